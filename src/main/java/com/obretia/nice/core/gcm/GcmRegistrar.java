/*
 * Returns a GCM registration id for the app. It reuses the id cached in the
 * "com.google.android.gcm" preferences while the app's versionCode is unchanged. Otherwise it
 * registers afresh and caches the new id together with the current version. The sender id comes
 * from the default preferences.
 */
package com.obretia.nice.core.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public final class GcmRegistrar {

    private static final String TAG = "GCMRegister";

    /**
     * Reads versionCode for the app's own package; NameNotFoundException becomes an unchecked
     * RuntimeException.
     */
    private static int getAppVersion(final Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Created on the first registration with the application context and reused by later calls on
     * this instance.
     */
    private GoogleCloudMessaging gcm;

    public final String getRegistrationId(final Context context) {
        String id = null;
        final SharedPreferences preferences = context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
        final String oldId = preferences.getString(GcmKey.regId.name(), null);
        if (oldId != null) {
            // A missing stored version reads as 0; a stored 3 against a current 4 leaves id null,
            // so registration runs again.
            if (preferences.getInt(GcmKey.appVersion.name(), 0) != getAppVersion(context)) {
                Log.i(TAG, "App version changed.");
            } else {
                id = oldId;
            }
        }

        if (id == null) {
            // A result of 0 is ConnectionResult.SUCCESS; any other code skips registration, and
            // the method returns null.
            boolean isSupported = (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0);
            if (!isSupported) {
                Log.i(TAG, "This device is not supported.");
            }

            if (isSupported) {
                // Not cached, or app version changed so register with Google Play to get an id.
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(context.getApplicationContext());
                }

                try {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    final String senderId = sharedPreferences.getString("GCMSenderID", "");
                    // A blocking network request; a missing "GCMSenderID" preference is passed as
                    // an empty string.
                    id = gcm.register(senderId);

                    // Save this id for future reference.
                    final SharedPreferences preferences1 = context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
                    int appVersion = getAppVersion(context);
                    SharedPreferences.Editor editor = preferences1.edit();
                    editor.putString(GcmKey.regId.name(), id);
                    editor.putInt(GcmKey.appVersion.name(), appVersion);
                    editor.commit();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            } else {
                Log.i(TAG, "No valid Google Play Services APK found.");
            }
        }
        return id;
    }

}
