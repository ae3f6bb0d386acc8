/*
 * Runs as a Runnable that fetches the user's deposits and hands the outcome to the activity's
 * handler. It reads stored credentials, calls the Deposits endpoint, and parses the JSON array
 * into one string map per deposit in the activity's deposits field. It then dismisses the progress
 * dialog and posts 0, or -1 on a protocol, I/O or JSON error.
 */
package com.obretia.nice.rdc;

import com.obretia.nice.rdc.http.RDCHttpClient;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DepositLoader implements Runnable {
	final RDCDepositActivity activity;
	final ProgressDialog progressDialog;
	DepositLoader(RDCDepositActivity depositActivity, ProgressDialog pDlg) {
		activity = depositActivity;
		progressDialog = pDlg;
    }

	@Override
	public void run() {
		RDCHttpClient httpClient = new RDCHttpClient();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// the login saved encrypted at log-in (rdc/rdcLogin.json), which a PIN login uses as well
		String username = RdcParsing.readUserName(prefs.getString("path", "") + "/rdc/rdcLogin.json");
		String password = RdcParsing.readPassword(prefs.getString("path", "") + "/rdc/rdcLogin.json");
		try {
			// Deposits is appended to the trimmed base URL with no separator, so a base ending in
			// api/ yields api/Deposits.
			String apiUrl = RDCSessionData.ApiEndpoints.baseUrl.toString().trim() + "Deposits";	
			String response = httpClient.rdcLogin(apiUrl, username, password, activity);
			JSONArray jArray = new JSONArray(response);
			// A fresh list replaces the old one; the handler reads it only after message 0.
			activity.deposits = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < jArray.length(); i++) {
				HashMap<String, String> deposit = new HashMap<String, String>();
				JSONObject jObject = jArray.getJSONObject(i);
				// getString throws JSONException when a key is missing, which fails the whole load
				// with -1.
				deposit.put("TransactionID", jObject.getString("TransactionID"));
				deposit.put("AccountNickName", jObject.getString("AccountNickName"));
				deposit.put("ApprovedAmountInCents", jObject.getString("ApprovedAmountInCents"));
				deposit.put("CheckNumber", jObject.getString("CheckNumber"));
				deposit.put("EnteredAmountInCents", jObject.getString("EnteredAmountInCents"));
				deposit.put("OperatorMessage", jObject.getString("OperatorMessage"));
				deposit.put("Status", jObject.getString("Status"));
				deposit.put("SubmittedDate", jObject.getString("SubmittedDate"));
				activity.deposits.add(deposit);
			}
			System.out.println(jArray);
			// The dialog is dismissed before the handler is messaged, on success and on each
			// failure path.
			progressDialog.dismiss();
			activity.handler.sendEmptyMessage(0);
		} catch (ClientProtocolException e) {
			progressDialog.dismiss();
			e.printStackTrace();
			activity.handler.sendEmptyMessage(-1);
		} catch (IOException e) {
			progressDialog.dismiss();
			e.printStackTrace();
			activity.handler.sendEmptyMessage(-1);
		} catch (JSONException e) {
			progressDialog.dismiss();
			e.printStackTrace();
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
