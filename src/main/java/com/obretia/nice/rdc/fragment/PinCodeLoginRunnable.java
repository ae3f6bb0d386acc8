/*
 * Logs in with the user name and password read back from the fragment's login file instead of
 * typed input. It posts them to the User endpoint built from the base URL and parses the accounts
 * reply into the shared static RDCLoginFragment.settings. It signals the fragment's resultHandler
 * with 0 on success, or -1 on a protocol, I/O or JSON error, and then closes the progress dialog.
 */
package com.obretia.nice.rdc.fragment;

import java.io.IOException;

import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.http.RDCHttpClient;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;

final class PinCodeLoginRunnable implements Runnable {

	final RDCPinCodeFragment fragment;
	final ProgressDialog progressDialog;

	PinCodeLoginRunnable(RDCPinCodeFragment fragment, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void run() {

		RDCHttpClient httpClient = new RDCHttpClient();
		String loginURL = "";

		try {

			loginURL = RDCSessionData.config.baseUrl.toString().trim() + "User";

			String response = httpClient.rdcLogin(loginURL, RdcParsing.readUserName(fragment.loginFilePath),
					RdcParsing.readPassword(fragment.loginFilePath), fragment.getActivity());

			// RDCPinCodeHandler reads settings on message 0, so settings must be assigned before
			// that message is sent.
			RDCLoginFragment.settings = RdcParsing.parseAccountsResponse(response);

			fragment.resultHandler.sendEmptyMessage(0);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			fragment.resultHandler.sendEmptyMessage(-1);
		} catch (IOException e) {
			e.printStackTrace();
			fragment.resultHandler.sendEmptyMessage(-1);
		} catch (JSONException e) {
			e.printStackTrace();
			fragment.resultHandler.sendEmptyMessage(-1);
		}

		progressDialog.dismiss();
	}

}
