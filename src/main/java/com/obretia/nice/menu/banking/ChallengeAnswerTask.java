/*
 * Posts the user's challenge answer to User/Login/Challenge and reports the outcome to
 * BankingQuestion's handler. The form carries the trimmed answer, the question ID from
 * questionData and a fixed RegisterDeviceRequested of 0. The headers carry the app ID, the
 * AuthToken saved by the login step, the Android ID and the API key. An authenticated payload
 * sends code 0. Otherwise the payload's retry fields are copied into answerData before code 1,
 * which BankingQuestionHandler reads from there. The progress dialog is dismissed at the end of
 * run.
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
import org.json.JSONException;
import org.json.JSONObject;

final class ChallengeAnswerTask implements Runnable {
    final BankingQuestion question;
    final ProgressDialog progressDialog;

    ChallengeAnswerTask(BankingQuestion question2, ProgressDialog progressDialog2) {
        this.question = question2;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void run() {
        com.obretia.nice.core.JsonResponseParser parser = new com.obretia.nice.core.JsonResponseParser();
        InputStream is = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // The capacity of 1 is only an initial size; the list grows to hold the three fields.
            List<NameValuePair> nameValuePairs = new ArrayList<>(1);
            nameValuePairs.add(new BasicNameValuePair("ChallengeAnswer", this.question.answerInput.getText().toString().trim()));
            nameValuePairs.add(new BasicNameValuePair("ChallengeQuestionID", (String) this.question.questionData.get("ChallengeQuestionID")));
            nameValuePairs.add(new BasicNameValuePair("RegisterDeviceRequested", "0"));
            HttpPost httpPost = new HttpPost(this.question.bankingData.get("NitroVirtualCoreServerURL") + "User/Login/Challenge");
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            httpPost.addHeader("AppIdentifier", this.question.preferences.getString("app_id", ""));
            httpPost.addHeader("AuthToken", this.question.preferences.getString("AuthToken", ""));
            httpPost.addHeader("DeviceIdentifier", Settings.Secure.getString(this.question.getActivity().getContentResolver(), "android_id"));
            httpPost.addHeader("ApiKey", (String) this.question.bankingData.get("NitroVirtualCoreAPIKey"));
            // execute blocks until a response arrives; any transport failure is only printed and
            // leaves is null for the parser.
            HttpResponse httpResponse = httpClient.execute(httpPost);
            is = httpResponse.getEntity().getContent();
            System.out.println("is:::" + is);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        JSONObject jsonObject = parser.parse(is);
        System.out.println("jsonObject::" + jsonObject);
        try {
            // StatusCode, MessageInfo and Message are read only to require them: a missing key
            // throws JSONException, and then neither handler message is sent.
            jsonObject.getString("StatusCode");
            jsonObject.getString("MessageInfo");
            JSONObject payLoadObj = jsonObject.getJSONObject("Payload");
            String authenticated = payLoadObj.getString("Authenticated");
            jsonObject.getString("Message");
            // Only a case-insensitive "true" counts as authenticated; any other text takes the
            // retry path.
            if (Boolean.parseBoolean(authenticated)) {
                this.question.handler.sendEmptyMessage(0);
            } else {
                // answerData must be complete before the message is sent, because the handler
                // reads these keys when it runs.
                this.question.answerData.put("AllowRegisterDeviceOption", payLoadObj.getString("AllowRegisterDeviceOption"));
                this.question.answerData.put("ChallengeQuestion", payLoadObj.getString("ChallengeQuestion"));
                this.question.answerData.put("UnsuccessfulMessage", payLoadObj.getString("UnsuccessfulMessage"));
                this.question.answerData.put("AllowFurtherAttempts", payLoadObj.getString("AllowFurtherAttempts"));
                this.question.answerData.put("ChallengeQuestionID", payLoadObj.getString("ChallengeQuestionID"));
                this.question.handler.sendEmptyMessage(1);
            }
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        // Still runs after a JSON error, since JSONException is caught above.
        this.progressDialog.dismiss();
    }
}
