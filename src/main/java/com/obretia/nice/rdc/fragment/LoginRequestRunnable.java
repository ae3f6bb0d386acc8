/*
 * Runs a username and password login off the UI thread. It builds the User endpoint from the
 * session config's base URL and sends the trimmed typed inputs through RDCHttpClient. It then
 * parses the accounts reply into RDCLoginFragment.settings and posts 0 to the fragment's handler,
 * or posts -1 on a protocol, I/O or JSON failure. The progress dialog is dismissed after either
 * outcome.
 */
package com.obretia.nice.rdc.fragment;

import java.io.IOException;

import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.http.RDCHttpClient;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;

final class LoginRequestRunnable implements Runnable {

	final RDCLoginFragment fragment;
	final ProgressDialog progressDialog;

	LoginRequestRunnable(RDCLoginFragment fragment, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void run() {

		RDCHttpClient httpClient = new RDCHttpClient();
		String loginURL = "";

		try {

			loginURL = RDCSessionData.config.baseUrl.toString().trim() + "User";

			String response = httpClient.rdcLogin(loginURL, fragment.userNameInput.getText().toString().trim(),
					fragment.passwordInput.getText().toString().trim(), fragment.getActivity());

			System.out.println("requestLogin :: response received");

			// Assigned before the message is sent, because RDCLoginHandler reads settings as soon
			// as it receives 0.
			RDCLoginFragment.settings = RdcParsing.parseAccountsResponse(response);

			fragment.handler.sendEmptyMessage(0);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			fragment.handler.sendEmptyMessage(-1);
		} catch (IOException e) {
			e.printStackTrace();
			fragment.handler.sendEmptyMessage(-1);
		} catch (JSONException e) {
			e.printStackTrace();
			fragment.handler.sendEmptyMessage(-1);
		}

		progressDialog.dismiss();
	}

}
