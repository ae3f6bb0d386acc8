/*
 * Fetches one message's full content with a GET to User/Message. The message is named by the
 * MESSAGEID entry of MessagesDetail's messageDetails, sent in a MessageIdentifier header with the
 * app, token, device and API key headers. The JSON goes to MessagesDetail.parseMessageDetails. The
 * dialog is then dismissed, and code 1 tells MessagesDetailHandler to show the details.
 */
package com.obretia.nice.menu.banking;

import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;
import org.json.JSONObject;

final class MessageDetailFetchTask implements Runnable {
    final MessagesDetail detail;
    final ProgressDialog progressDialog;

    MessageDetailFetchTask(MessagesDetail messagesDetail, ProgressDialog progressDialog2) {
        this.detail = messagesDetail;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void run() {
        com.obretia.nice.core.JsonResponseParser parser = new com.obretia.nice.core.JsonResponseParser();
        InputStream is = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // Here the preferences come from the detail object's getDefaultSharedPreferences, not
            // from a preferences field.
            SharedPreferences sharedPreferences = this.detail.getDefaultSharedPreferences();
            HttpGet httpGet = new HttpGet(this.detail.bankingData.get("NitroVirtualCoreServerURL") + "User/Message");
            httpGet.addHeader("MessageIdentifier", (String) this.detail.messageDetails.get(MessageField.MESSAGEID.toString()));
            httpGet.addHeader("AppIdentifier", sharedPreferences.getString("app_id", ""));
            httpGet.addHeader("AuthToken", sharedPreferences.getString("AuthToken", ""));
            httpGet.addHeader("DeviceIdentifier", Settings.Secure.getString(this.detail.getContentResolver(), "android_id"));
            httpGet.addHeader("ApiKey", (String) this.detail.bankingData.get("NitroVirtualCoreAPIKey"));
            // A transport failure is only printed and leaves is null for the parser.
            HttpResponse httpResponse = httpClient.execute(httpGet);
            is = httpResponse.getEntity().getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        JSONObject jsonObject = parser.parse(is);
        try {
            MessagesDetail.parseMessageDetails(this.detail, jsonObject);
        } catch (JSONException e4) {
        }
        System.out.println("Messages: " + jsonObject);
        this.progressDialog.dismiss();
        // Sent last, after the dialog is dismissed, so the handler runs once this thread is done
        // with messageDetails.
        this.detail.handler.sendEmptyMessage(1);
    }
}
