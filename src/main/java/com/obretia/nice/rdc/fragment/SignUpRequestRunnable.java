/*
 * Sends the sign-up form to the server off the UI thread. It collects the trimmed form fields, the
 * device id from preferences and the accounts array into a JSON object. It posts that object as
 * UTF-8 JSON to the User endpoint with a cid header and parses the message out of the reply. The
 * result goes to the fragment's resultHandler as message 0 with the text in obj, or as -1 on a
 * protocol, I/O or JSON failure, and the progress dialog is then dismissed.
 */
package com.obretia.nice.rdc.fragment;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.http.RDCHttpClient;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

final class SignUpRequestRunnable implements Runnable {

	final RDCSignUpFragment fragment;
	final ProgressDialog progressDialog;

	SignUpRequestRunnable(RDCSignUpFragment fragment, ProgressDialog progressDialog) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void run() {

		// Create JSON Object
		JSONObject jsonObject = new JSONObject();

		// Add values
		try {
			// A JSONException here is only printed, so the request still goes out with whatever
			// fields were added before it.
			jsonObject.put("username", fragment.requestedUserNameField.getText().toString().trim());
			jsonObject.put("password", fragment.passwordField.getText().toString().trim());
			jsonObject.put("accountNumber", "00000");
			jsonObject.put("firstName", fragment.firstNameField.getText().toString().trim());
			jsonObject.put("lastName", fragment.lastNameField.getText().toString().trim());
			jsonObject.put("emailAddress", fragment.emailField.getText().toString().trim());
			jsonObject.put("phoneNumber", fragment.phoneField.getText().toString().trim());
			jsonObject.put("did", fragment.preferences.getString("appUniqueID", ""));
			jsonObject.put("accounts", RDCSignUpFragment.buildAccountsJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RDCHttpClient httpClient = new RDCHttpClient();
		String signUpURL = "";

		try {

			String cidPrefix = RDCSessionData.config.baseUrl.toString().trim();
			String signUpRequestJSON = jsonObject.toString();

			SharedPreferences preferences = fragment.preferences;

			Utils.logMessage(false, "HttpRequestPhoenix", "Sign Up JSON String :: " + signUpRequestJSON);

			signUpURL = cidPrefix + "User";
			Utils.logMessage(false, "HttpRequestPhoenix", "Request Sign Up URL :: " + signUpURL);

			Utils.logMessage(false, "HttpRequestPhoenix", "CID :: "
					+ preferences.getString("AccountId", "").toString().trim() + "."
					+ preferences.getString("app_id", "").toString().trim());

			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			HttpPost postRequest = new HttpPost(signUpURL);

			// The cid header joins the AccountId and app_id preferences with a dot; for example,
			// AccountId "12" and app_id "7" give "12.7".
			postRequest.addHeader("cid", preferences.getString("AccountId", "").toString().trim() + "."
					+ preferences.getString("app_id", "").toString().trim());
			postRequest.addHeader("Content-type", "application/json");

			HttpEntity entity = new StringEntity(signUpRequestJSON, "UTF-8");
			postRequest.setEntity(entity);

			HttpClient client = RDCHttpClient.createHttpClient();

			// BasicResponseHandler returns the body as a string for success codes and throws
			// HttpResponseException, an IOException caught below, for status 300 or higher.
			String jsonResponse = client.execute(postRequest, responseHandler);

			Utils.logMessage(false, "RDCSignUpFragment", "Sign up response :: " + jsonResponse);
			String message = RdcParsing.parseMessage(jsonResponse);

			Message resultMessage = new Message();
			resultMessage.obj = message;
			resultMessage.what = 0;
			fragment.resultHandler.sendMessage(resultMessage);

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

		// Dismissed after the result message is posted, whether the request succeeded or one of
		// the caught exceptions occurred.
		progressDialog.dismiss();

	}

}
