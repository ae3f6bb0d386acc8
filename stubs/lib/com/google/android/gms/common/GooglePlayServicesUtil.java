// Stand-in for Google Play services' com.google.android.gms.common.GooglePlayServicesUtil: the
// availability check and its error dialog. Play services here is this stand-in library itself,
// which is always present, so the check reports SUCCESS (0).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

	/** ConnectionResult.SUCCESS. */
	static final int SUCCESS = 0;

	public static int isGooglePlayServicesAvailable(Context context) {
		if (context == null) {
			throw new NullPointerException("context");
		}
		// This stub always returns SUCCESS once the context is non-null, unlike the real method,
		// which reports codes such as SERVICE_MISSING or SERVICE_VERSION_UPDATE_REQUIRED when Play
		// services is absent or out of date.
		return SUCCESS;
	}

	/**
	 * getErrorDialog(errorCode, activity, requestCode): null for SUCCESS, otherwise a dialog that tells
	 * the user what is wrong with Google Play services. There is no store to send the user to here,
	 * so the dialog only has an OK button, and requestCode is not used.
	 */
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		if (errorCode == GooglePlayServicesUtil.SUCCESS) {
			return null;
		}
		return new AlertDialog.Builder(activity)
				.setTitle("Google Play services")
				.setMessage(message(errorCode))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	private static String message(int errorCode) {
		switch (errorCode) {
		case ConnectionResult.SERVICE_MISSING:
			return "This app won't run without Google Play services, which are missing from your phone.";
		case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
			return "This app won't run unless you update Google Play services.";
		case ConnectionResult.SERVICE_DISABLED:
			return "This app won't work unless you enable Google Play services.";
		case ConnectionResult.SERVICE_INVALID:
			return "The version of Google Play services installed on your phone is not authentic.";
		default:
			return "Google Play services error " + errorCode + ".";
		}
	}
}
