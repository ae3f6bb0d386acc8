/*
 * Runs off the UI thread to submit a transfer. It POSTs to the server URL plus
 * "User/Account/Transfer" with a form-encoded body holding the from and to account identifiers and
 * the amount, plus the same four headers as the other requests. The parsed response goes to
 * Transfers.buildTransferMessage, that message is sent to the Transfers handler, and then the
 * dialog is dismissed. I/O errors leave the stream null, and the remaining steps still run.
 */
package com.obretia.nice.menu.banking;

import android.os.Message;
import android.provider.Settings.Secure;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONObject;

import com.obretia.nice.core.JsonResponseParser;

/**
 * Background task that submits a transfer to the API
 * 
 */
final class TransferSubmitTask implements Runnable {
	final Transfers transfers;
	final ProgressDialog progressDialog;

	TransferSubmitTask(Transfers transfers, ProgressDialog progressDialog) {
		this.transfers = transfers;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void run() {
		InputStream inputStream = null;
		JsonResponseParser parser = new JsonResponseParser();
		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost((String) this.transfers.bankingData
					.get("NitroVirtualCoreServerURL") + "User/Account/Transfer");
			// Sized for the three form fields added below.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

			String transferFrom = transfers.fromAccountView.getText().toString();
			// Strips the display label to get the account name, so "Transfer From: Checking"
			// becomes "Checking"; replace removes every occurrence, not only a leading one.
			transferFrom = transferFrom.replace("Transfer From: ", "");

			String transferTo = transfers.toAccountView.getText().toString();
			transferTo = transferTo.replace("Transfer To: ", "");

			// look up the account identifier from the nickname we have

			String transferFromID = Transfers.getAccountIdentifier(transfers, transferFrom);
			// Identifiers are looked up from those displayed names, not read from the views
			// themselves.
			String transferToID = Transfers.getAccountIdentifier(transfers, transferTo);
			nameValuePairs.add(new BasicNameValuePair("FromAccountIdentifier",
					transferFromID));
			nameValuePairs.add(new BasicNameValuePair("ToAccountIdentifier",
					transferToID));
			// The amount is sent exactly as typed; nothing here checks that it is numeric.
			nameValuePairs.add(new BasicNameValuePair("AmountToTransfer", transfers.amountField
					.getText().toString()));

			// Building the form entity can throw UnsupportedEncodingException, handled by the
			// first catch.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			httppost.addHeader("AuthToken",
					transfers.preferences5.getString("AuthToken", ""));
			httppost.addHeader("AppIdentifier",
					transfers.preferences5.getString("app_id", ""));
			httppost.addHeader("DeviceIdentifier", Secure.getString(
					transfers.getContentResolver(), Secure.ANDROID_ID));
			httppost.addHeader("ApiKey", (String) transfers.bankingData
					.get("NitroVirtualCoreAPIKey"));

			HttpResponse response = httpclient.execute(httppost);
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
		// Also reached when the request failed, with inputStream still null.
		JSONObject jsonObject = parser.parse(inputStream);

		Message msg = Transfers.buildTransferMessage(jsonObject);
		// The result message is queued before the dialog is dismissed.
		transfers.handler.sendMessage(msg);
		progressDialog.dismiss();

	}

}
