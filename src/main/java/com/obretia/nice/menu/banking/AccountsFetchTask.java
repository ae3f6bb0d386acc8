/*
 * Runs off the UI thread to fetch the account list. It GETs the server URL plus "User/" plus the
 * configured accounts extension, sending the app id, auth token, device ANDROID_ID and API key as
 * headers. It then passes the parsed JSON to Accounts.parseAccounts, dismisses the progress dialog
 * and posts message 1 to the Accounts handler. Network errors are only printed and leave the
 * stream null; the parse, dismiss and message steps still run afterwards.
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
import org.json.JSONException;
import org.json.JSONObject;

import com.obretia.nice.core.JsonResponseParser;

/**
 * Async task to fetch from Accounts API
 * 
 */
final class AccountsFetchTask implements Runnable {

	final ProgressDialog progressDialog;
	final Accounts accounts;

	AccountsFetchTask(Accounts accounts, ProgressDialog progressDialog) {
		this.accounts = accounts;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void run() {
		InputStream inputStream = null;
		JsonResponseParser parser = new JsonResponseParser();
		try {
			HttpClient httpclient = new DefaultHttpClient();
			// Key written by BankingConfigLoader from the Accounts section's URLExtension.
			String urlExtension = (String) accounts.bankingData
					.get("Accounts_URLExtension");
			// Plain concatenation with no separator added, so the server URL must end with a slash
			// for the path to come out as User/<extension>.
			HttpGet httpget = new HttpGet((String) accounts.bankingData
					.get("NitroVirtualCoreServerURL")
					+ "User/" + urlExtension);
			httpget.addHeader("AppIdentifier",
					accounts.preferences4.getString("app_id", ""));
			httpget.addHeader("AuthToken",
					accounts.preferences4.getString("AuthToken", ""));
			httpget.addHeader("DeviceIdentifier", Secure.getString(accounts.getContentResolver(),
                    Secure.ANDROID_ID));
			httpget.addHeader("ApiKey",
					(String) accounts.bankingData.get("NitroVirtualCoreAPIKey"));

			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();
			System.out.println("Accounts: inputStream" + inputStream);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Also reached after a failed request, when inputStream is still null.
		JSONObject jsonObject = parser.parse(inputStream);

		try {
			// A JSONException is ignored so that the dialog is still dismissed and the handler
			// still notified.
			Accounts.parseAccounts(accounts, jsonObject);
		} catch (JSONException e) {
		}

		System.out.println("Account: " + jsonObject);
		progressDialog.dismiss();

		accounts.handler.sendEmptyMessage(1);

	}

}
