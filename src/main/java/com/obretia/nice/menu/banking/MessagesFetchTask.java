/*
 * Loads the user's message list with a GET to User/Messages, using the app ID, saved AuthToken,
 * Android ID and API key headers. The parsed JSON goes to Messages.parseMessages. The dialog is
 * then dismissed, and code 1 tells MessagesHandler to call Messages.showMessages.
 */
package com.obretia.nice.menu.banking;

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

final class MessagesFetchTask implements Runnable {
    final Messages messages;
    final ProgressDialog progressDialog;

    MessagesFetchTask(Messages messages2, ProgressDialog progressDialog2) {
        this.messages = messages2;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void run() {
        com.obretia.nice.core.JsonResponseParser parser = new com.obretia.nice.core.JsonResponseParser();
        InputStream is = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // The base URL from bankingData is joined directly with the path, so it must end with
            // a separator.
            HttpGet httpGet = new HttpGet(this.messages.bankingData.get("NitroVirtualCoreServerURL") + "User/Messages");
            httpGet.addHeader("AppIdentifier", this.messages.preferences.getString("app_id", ""));
            httpGet.addHeader("AuthToken", this.messages.preferences.getString("AuthToken", ""));
            httpGet.addHeader("DeviceIdentifier", Settings.Secure.getString(this.messages.getActivity().getContentResolver(), "android_id"));
            httpGet.addHeader("ApiKey", (String) this.messages.bankingData.get("NitroVirtualCoreAPIKey"));
            // A transport failure is only printed and leaves is null for the parser.
            HttpResponse httpResponse = httpClient.execute(httpGet);
            is = httpResponse.getEntity().getContent();
            System.out.println("Messages: inputStream" + is);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        JSONObject jsonObject = parser.parse(is);
        try {
            Messages.parseMessages(this.messages, jsonObject);
        } catch (JSONException e4) {
        }
        System.out.println("Messages: " + jsonObject);
        this.progressDialog.dismiss();
        // Sent after the dismissal, so the list is shown once loading has finished.
        this.messages.handler.sendEmptyMessage(1);
    }
}
