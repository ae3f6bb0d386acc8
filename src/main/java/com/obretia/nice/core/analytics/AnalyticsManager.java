/*
 * Entry point for analytics: sendEvent logs the event and starts a new thread running an
 * AnalyticsEventTask. That task calls back into getAppSKUKey and getPublicIp and reads and writes
 * the static session fields here. getAppSKUKey caches the token from the app's JSON config into
 * preferences.
 */
package com.obretia.nice.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.obretia.nice.core.utils.Parsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple class meant only to encapsulate the sending of events to our analytics server.
 */
public final class AnalyticsManager {

    /**
     * Session state shared by every AnalyticsEventTask thread; sessionExpiry is in milliseconds
     * since the epoch and starts at 0, so the first event opens a new session.
     */
    static String sessionId;
    static long sessionExpiry;
    public static int eventType0 = 0;
    public static int eventType1 = 1;
    public static int eventType2 = 2;
    public static int eventType3 = 3;
    public static int eventType4 = 4;
    public static int eventType5 = 5;
    public static int eventType6 = 6;
    public static int eventType7 = 7;
    public static int eventType8 = 8;
    public static int eventType9 = 9;

    /**
     * Returns at once, because each call starts its own thread; the event is sent there, or
     * dropped if no key is available.
     */
    public static void sendEvent(Context context, SharedPreferences preferences, String actionType, String actionSection, String actionView, String actionMetaData) {
        System.out.println("meta data::" + actionMetaData);
        System.out.println("screenName data::" + actionSection + ":::" + actionType);
        System.out.println("appSKUKey: " + getAppSKUKey(preferences, context));
        //send the event on a background thread
        (new Thread(new AnalyticsEventTask(preferences, context, actionType, actionSection, actionView, actionMetaData))).start();
    }

    static String getAppSKUKey(SharedPreferences preferences, Context context) {
        String eCommerceToken = "";
        // A stored value that is the literal string "null" counts as missing, so the JSON config
        // is read again.
        if (preferences.contains("AnalyticsToken") && !preferences.getString("AnalyticsToken", "").equals("null")) {
            System.out.println("AnalyticsManager: getAppSKUKey: already have token: " + preferences.getString("AnalyticsToken", ""));
            eCommerceToken = preferences.getString("AnalyticsToken", "");
        } else {
            try {
                JSONObject mainJson = Parsing.getMainJsonObj(context);
                // getString throws JSONException when the key is absent; the catch then leaves the
                // token as "", and nothing is stored.
                eCommerceToken = mainJson.getString("AnalyticsToken");
                System.out.println("AnalyticsManager: getAppSKUKey: didn't have token: " + eCommerceToken);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("AnalyticsToken", eCommerceToken);
                editor.commit();

            } catch (JSONException | IOException e) {
            }
        }
        return eCommerceToken;
    }

    static String getPublicIp() {
        String publicIp = "0.0.0.0";
        try {
            URL publicIpUrl = new URL("http://checkip.amazonaws.com/");
            URLConnection connection = publicIpUrl.openConnection();
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String ip = in.readLine(); //you get the IP as a String
            publicIp = ip;
            System.out.println(ip);
        } catch (IOException e) {
        }
        return publicIp;
    }
}
