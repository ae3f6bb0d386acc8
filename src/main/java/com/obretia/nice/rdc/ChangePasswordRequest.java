/*
 * Runs on a worker thread and posts the username, current password and new password as a
 * URL-encoded form to the base API URL plus "UserPassword", with a "cid" header built from saved
 * preferences. The JSON reply decides what is sent to the activity's handler. A statusCode of 100,
 * or no statusCode at all, sends 0. Any other statusCode sends -1 with the reply's message. A JSON
 * or IO failure sends -2. The progress dialog is always dismissed before the message is sent.
 */
package com.obretia.nice.rdc;

import android.content.SharedPreferences;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.http.RDCHttpClient;
import com.obretia.nice.rdc.auth.RDCSessionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.json.JSONException;
import org.json.JSONObject;

final class ChangePasswordRequest implements Runnable {
	final ChangePasswordClickListener clickListener;
	final String username;
	final String oldPassword;
	final String newPassword;
	final ProgressDialog progressDialog;
	
    ChangePasswordRequest(ChangePasswordClickListener changepasswordclicklistener, String strUsername, String strOldPass, String strNewPass, ProgressDialog progressdialog)
    {
    	clickListener=changepasswordclicklistener;
    	username = strUsername;
    	oldPassword = strOldPass;
    	newPassword = strNewPass;
    	progressDialog = progressdialog;
    	
    }

    @Override
    public final void run()
    {
        RDCHttpClient rdcHttpClient = new RDCHttpClient();
        PreferenceManager.getDefaultSharedPreferences(clickListener.activity);
        
        try {
        	// No separator is inserted, so the path depends on how the stored base URL ends.
        	String apiUrl = (String.valueOf(RDCSessionData.ApiEndpoints.baseUrl.toString()).trim() + "UserPassword").trim();
        	String strUsername = username;
        	String strCurrentPass = oldPassword;
        	String strNewPass = newPassword;
        	SharedPreferences shrdPref = clickListener.activity.getDefaultSharedPreferences();
        	Utils.logMessage(false, "RDCHttpClient", "RDC Change Password URL :: " + apiUrl);
        	
    		HttpPost httpPost = new HttpPost(apiUrl);
    		
    		// The client id is AccountId, a dot, then app_id; for example, AccountId "42" and
    		// app_id "mobile" give "42.mobile".
    		String strClientID = (String.valueOf(shrdPref.getString("AccountId", "").toString().trim()) + ".").trim();
    		strClientID = (strClientID + shrdPref.getString("app_id", "").toString().trim()).trim();
    		httpPost.addHeader("cid", strClientID);

    		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
    		nameValuePairs.add(new BasicNameValuePair("currentPassword", strCurrentPass));
    		nameValuePairs.add(new BasicNameValuePair("newPassword", strNewPass));
    		nameValuePairs.add(new BasicNameValuePair("username", strUsername));
    		
    		// Building the form entity can throw UnsupportedEncodingException, an IOException, so
    		// an encoding failure also ends in the -2 path.
    		httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
    		
    		HttpResponse response = RDCHttpClient.createHttpClient().execute(httpPost);
    		String strResponse = EntityUtils.toString(response.getEntity());
    		Utils.logMessage(false, "RDCHttpClient", "RESPONSE Change Password :: " + strResponse);
    		System.out.println("response: "+ strResponse);
    		// A reply that is not a JSON object throws JSONException here and is reported as -2.
    		JSONObject jObject = new JSONObject(strResponse);
    		
    		// A reply without statusCode falls through to the success branch below.
    		if (jObject.has("statusCode") != false) {
    			int statusCode = jObject.getInt("statusCode");
    			if (statusCode != 100) {
    				Message msg = new Message();
    				msg.what = -1;
    				// If statusCode is present but "message" is missing, getString throws and the
    				// catch below sends -2 instead of -1.
    				String errorMessage = jObject.getString("message");
    				msg.obj = errorMessage;
    				progressDialog.dismiss();
		            clickListener.activity.handler.sendMessage(msg);
    			} else {
					progressDialog.dismiss();
    	            this.clickListener.activity.handler.sendEmptyMessage(0);
    			}
    		} else {
    			progressDialog.dismiss();
	            this.clickListener.activity.handler.sendEmptyMessage(0);
    		}
        } catch (JSONException e) {
        	e.printStackTrace();
			progressDialog.dismiss();
            clickListener.activity.handler.sendEmptyMessage(-2);
        } catch (IOException e) {
        	e.printStackTrace();
			progressDialog.dismiss();
            clickListener.activity.handler.sendEmptyMessage(-2);
        }
	}
	
}
