/*
 * Posts one analytics event to a remote endpoint as a URL-encoded form, on the thread that
 * AnalyticsManager.sendEvent starts. run gets the app key from AnalyticsManager.getAppSKUKey and
 * the public IP from AnalyticsManager.getPublicIp. It adds device fields from Build, the language
 * from preferences and the four action strings held by the instance. It also reads and updates the
 * session id and expiry that AnalyticsManager keeps in static fields, so every event in the
 * process shares one session.
 */
package com.obretia.nice.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.obretia.nice.core.JsonResponseParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Holds one event's action strings plus the context and preferences needed to build it; each
 * instance is a single-use Runnable.
 */
final class AnalyticsEventTask implements Runnable {

    final Context context;
    final String actionMetaData;
    final String actionView;
    final String actionSection;
    final String actionType;
    final SharedPreferences preferences;

    AnalyticsEventTask(SharedPreferences preferences,
                       Context context,
                       String actionType,
                       String actionSection,
                       String actionView,
                       String actionMetaData) {
        this.preferences = preferences;
        this.context = context;
        this.actionType = actionType;
        this.actionSection = actionSection;
        this.actionView = actionView;
        this.actionMetaData = actionMetaData;
    }

    @Override
    public final void run() {
        try {
            // An empty key means no token was cached or found in the app JSON, and then nothing is
            // sent. The key is looked up a second time on the next line.
            if (!AnalyticsManager.getAppSKUKey(preferences, context).equals("")) {
                List<NameValuePair> nameValuePairs = new ArrayList<>(1);
                nameValuePairs.add(new BasicNameValuePair("AppSKUKey", AnalyticsManager.getAppSKUKey(preferences, context)));
                nameValuePairs.add(new BasicNameValuePair("IPAddress", AnalyticsManager.getPublicIp()));
                nameValuePairs.add(new BasicNameValuePair("DeviceString", "Android OS-" + Build.VERSION.RELEASE));

                nameValuePairs.add(new BasicNameValuePair("DeviceIdentifier", Build.SERIAL));
                String p = Build.MODEL;
                nameValuePairs.add(new BasicNameValuePair("DeviceModel", p));
                nameValuePairs.add(new BasicNameValuePair("CultureCode", preferences.getString("app_lan", "en-US")));
                nameValuePairs.add(new BasicNameValuePair("PlatformType", "Android"));

                //add action type
                nameValuePairs.add(new BasicNameValuePair("ActionType", actionType));
                nameValuePairs.add(new BasicNameValuePair("ActionSection", actionSection));
                nameValuePairs.add(new BasicNameValuePair("ActionView", actionView));
                nameValuePairs.add(new BasicNameValuePair("ActionMetaData", actionMetaData));
                // Seconds since the epoch, truncated: 12,345 ms becomes "12".
                nameValuePairs.add(new BasicNameValuePair("POSIXUTCTime", String.valueOf(System.currentTimeMillis() / 1000)));
                boolean validSession = false;
                // The session is kept while now is at or before the stored expiry; the first event
                // in a process sees an expiry of 0 and so gets a fresh UUID.
                if (System.currentTimeMillis() <= AnalyticsManager.sessionExpiry) {
                    validSession = true;
                }
                if (!validSession) {
                    AnalyticsManager.sessionId = UUID.randomUUID().toString();
                }
                //20 mins
                AnalyticsManager.sessionExpiry = System.currentTimeMillis() + 1200000L;
                nameValuePairs.add(new BasicNameValuePair("SessionID", AnalyticsManager.sessionId));


                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost("https://analytics.example/Analytics/Event2/CreateEvent");

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                System.out.println("post entity should contain: " + nameValuePairs.toString());
                httppost.setHeader("ApiKey", "YOUR_API_KEY");
                HttpResponse htpResponse = httpClient.execute(httppost);
                HttpEntity entity = htpResponse.getEntity();
                InputStream is = entity.getContent();
                System.out.println("is:::" + is);
                // The parsed reply is only printed; nothing is returned to the caller.
                JSONObject jsonObj = (new JsonResponseParser()).parse(is);
                System.out.println("json Obj123::" + jsonObj);
            }
        } catch (Exception eeeeee) {
        }

    }

}
