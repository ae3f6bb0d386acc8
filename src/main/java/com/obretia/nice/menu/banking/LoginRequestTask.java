/*
 * First login step: posts the trimmed username to User/Login and stores the payload's AuthToken in
 * preferences. The password, challenge and message requests send that token as a header. Banking's
 * handler then gets 1 for a valid username and 2 otherwise. This request sends no AuthToken header
 * itself; the token arrives in its response.
 */
package com.obretia.nice.menu.banking;

import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;

final class LoginRequestTask implements Runnable {
    final Banking banking;
    final ProgressDialog progressDialog;

    LoginRequestTask(Banking banking2, ProgressDialog dialog) {
        this.banking = banking2;
        this.progressDialog = dialog;
    }

    @Override
    public final void run() {
        com.obretia.nice.core.JsonResponseParser parser = new com.obretia.nice.core.JsonResponseParser();
        InputStream is = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            List<NameValuePair> nameValuePairs = new ArrayList<>(1);
            nameValuePairs.add(new BasicNameValuePair("Username", this.banking.userNameInput.getText().toString().trim()));
            // The base URL from bankingData is joined directly with the path, so it must end with
            // a separator.
            HttpPost post = new HttpPost(this.banking.bankingData.get("NitroVirtualCoreServerURL") + "User/Login");
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            post.addHeader("AppIdentifier", this.banking.preferences.getString("app_id", ""));
            post.addHeader("DeviceIdentifier", Settings.Secure.getString(this.banking.getActivity().getContentResolver(), "android_id"));
            post.addHeader("ApiKey", (String) this.banking.bankingData.get("NitroVirtualCoreAPIKey"));
            // Transport errors below are only printed; is then stays null for the parser.
            HttpResponse httpResponse = httpClient.execute(post);
            is = httpResponse.getEntity().getContent();
            System.out.println("Banking: APP_ID" + this.banking.preferences.getString("app_id", ""));
            System.out.println("Banking: ANDROID_ID " + Settings.Secure.getString(this.banking.getActivity().getContentResolver(), "android_id"));
            System.out.println("Banking: NITRO_URL " + this.banking.bankingData.get("NitroVirtualCoreServerURL"));
            System.out.println("is:::" + is);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        JSONObject jsonObject = parser.parse(is);
        try {
            JSONObject payload = jsonObject.getJSONObject("Payload");
            // ValidUsername is read first, so a missing key throws before anything is written to
            // preferences.
            String string = payload.getString("ValidUsername");
            SharedPreferences.Editor editor = this.banking.preferences.edit();
            // The token is saved even for an invalid username, as long as the payload has an
            // AuthToken key; a missing key throws before commit and keeps the old token.
            editor.putString("AuthToken", payload.getString("AuthToken"));
            // commit finishes before the handler is signalled, so the next step reads the new
            // token.
            editor.commit();
            // Only a case-insensitive "true" yields 1; for example "false" or "1" yields 2.
            if (Boolean.parseBoolean(string)) {
                this.banking.handler.sendEmptyMessage(1);
            } else {
                this.banking.handler.sendEmptyMessage(2);
            }
        } catch (JSONException e4) {
            // A malformed or incomplete payload is reported the same way as an invalid username.
            this.banking.handler.sendEmptyMessage(2);
            e4.printStackTrace();
        }
        this.progressDialog.dismiss();
    }
}
