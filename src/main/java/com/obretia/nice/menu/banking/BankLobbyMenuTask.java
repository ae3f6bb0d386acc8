/*
 * Runs off the UI thread to load the lobby menu. It GETs the server URL plus "User/Menu" with app
 * id, auth token, device ANDROID_ID and API key headers. It passes the parsed JSON to
 * BankLobby.parseMenu, dismisses the progress dialog and posts message 1, which BankLobbyHandler
 * turns into a BankLobby.showMenu call. I/O errors are printed and leave the stream null, and the
 * later steps still run.
 */
package com.obretia.nice.menu.banking;

import android.provider.Settings.Secure;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONObject;

import com.obretia.nice.core.JsonResponseParser;

/**
 * Async task to fetch from an API
 * 
 */
final class BankLobbyMenuTask implements Runnable {

	final ProgressDialog progressDialog;
	final BankLobby bankLobby;

	BankLobbyMenuTask(BankLobby bankLobby, ProgressDialog progressDialog) {
		this.bankLobby = bankLobby;
		this.progressDialog = progressDialog;
	}

	public final void run() {
		InputStream is = null;
		JsonResponseParser jsonParser = new JsonResponseParser();
		try {
			HttpClient httpclient = new DefaultHttpClient();
			// The base URL comes from bankingData, filled by BankingConfigLoader, and is joined to
			// "User/Menu" with no separator added.
			HttpGet httpget = new HttpGet((String) this.bankLobby.bankingData
					.get("NitroVirtualCoreServerURL") + "User/Menu");
			httpget.addHeader("AppIdentifier", bankLobby.preferences.getString("app_id", ""));
			httpget.addHeader("AuthToken", bankLobby.preferences.getString("AuthToken", ""));
			// The activity is read once; the fetch stops if the fragment is no longer attached.
			android.app.Activity activity = bankLobby.getActivity();
			if (activity == null) {
				return;
			}
			httpget.addHeader("DeviceIdentifier", Secure.getString(
					activity.getContentResolver(), Secure.ANDROID_ID));
			httpget.addHeader("ApiKey", (String) bankLobby.bankingData
					.get("NitroVirtualCoreAPIKey"));

			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
			System.out.println("is:::" + is);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// Reached with is still null when the request threw.
		JSONObject jsonObject = jsonParser.parse(is);
		BankLobby.parseMenu(bankLobby, jsonObject);

		System.out.println("jsonObject::" + jsonObject);
		progressDialog.dismiss();
		// what == 1 is the only code BankLobbyHandler acts on.
		bankLobby.handler.sendEmptyMessage(1);

	}
}
