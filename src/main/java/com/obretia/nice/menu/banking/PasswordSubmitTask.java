/*
 * Second login step: posts the trimmed password to User/Login/Password with the AuthToken saved by
 * LoginRequestTask, and reports to CheckPassword's handler. A payload with UnsuccessfulMessage
 * becomes a code -1 message with that text in obj. Otherwise the challenge fields are copied into
 * pendingData and code 1 is sent, which CheckPasswordHandler uses to open BankingQuestion. A JSON
 * error sends code 2, and the dialog is dismissed last.
 */
package com.obretia.nice.menu.banking;

import android.os.Message;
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
import org.json.JSONException;
import org.json.JSONObject;

final class PasswordSubmitTask implements Runnable {
    final CheckPassword password;
    final ProgressDialog progressDialog;

    PasswordSubmitTask(CheckPassword password2, ProgressDialog progressDialog2) {
        this.password = password2;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void run() {
        com.obretia.nice.core.JsonResponseParser parser = new com.obretia.nice.core.JsonResponseParser();
        InputStream is = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            List<NameValuePair> nameValuePairs = new ArrayList<>(1);
            nameValuePairs.add(new BasicNameValuePair("Password", this.password.passwordField.getText().toString().trim()));
            // The base URL from bankingData is joined directly with the path, so it must end with
            // a separator.
            HttpPost post = new HttpPost(this.password.bankingData.get("NitroVirtualCoreServerURL") + "User/Login/Password");
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            post.addHeader("AppIdentifier", this.password.preferences.getString("app_id", ""));
            post.addHeader("AuthToken", this.password.preferences.getString("AuthToken", ""));
            post.addHeader("DeviceIdentifier", Settings.Secure.getString(this.password.getActivity().getContentResolver(), "android_id"));
            post.addHeader("ApiKey", (String) this.password.bankingData.get("NitroVirtualCoreAPIKey"));
            HttpResponse httpResponse = httpClient.execute(post);
            is = httpResponse.getEntity().getContent();
            System.out.println("is:::" + is);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        try {
            JSONObject jsonObject = parser.parse(is);
            System.out.println("jsonObject::" + jsonObject);
            JSONObject payLoadObj = jsonObject.getJSONObject("Payload");
            // The presence of UnsuccessfulMessage alone decides failure, and its text is shown as
            // it is.
            if (payLoadObj.has("UnsuccessfulMessage")) {
                String errorMsg = payLoadObj.getString("UnsuccessfulMessage");
                Message msg = new Message();
                // The text travels in obj because sendEmptyMessage can carry only a code.
                msg.obj = errorMsg;
                msg.what = -1;
                this.password.handler.sendMessage(msg);
            } else {
                // All five keys must be present. A missing one throws JSONException partway
                // through, which leaves pendingData partly updated and sends 2 instead of 1.
                this.password.pendingData.put("AllowRegisterDeviceOption", payLoadObj.getString("AllowRegisterDeviceOption"));
                this.password.pendingData.put("ChallengeQuestion", payLoadObj.getString("ChallengeQuestion"));
                this.password.pendingData.put("ChallengeRequired", payLoadObj.getString("ChallengeRequired"));
                this.password.pendingData.put("ValidPassword", payLoadObj.getString("ValidPassword"));
                this.password.pendingData.put("ChallengeQuestionID", payLoadObj.getString("ChallengeQuestionID"));
                // pendingData is filled before the message, so the handler sees the complete map.
                this.password.handler.sendEmptyMessage(1);
            }
        } catch (JSONException e4) {
            // CheckPasswordHandler has no branch for code 2, so no alert is shown for it there.
            this.password.handler.sendEmptyMessage(2);
            e4.printStackTrace();
        }
        this.progressDialog.dismiss();
    }
}
