// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult. LocationClient
// hands one to the GooglePlayServicesClient.OnConnectionFailedListener when a connection can't be
// made. startResolutionForResult takes only the activity: the request code the real method takes
// is always 9000 here (RESOLUTION_REQUEST).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult {

	/**
	 * These codes are public in Play services but package-private here.
	 */
	static final int SERVICE_MISSING = 1;
	static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
	static final int SERVICE_DISABLED = 3;
	static final int SERVICE_INVALID = 9;

	/** The request code of the resolution activity (the callers' CONNECTION_FAILURE_RESOLUTION_REQUEST). */
	static final int RESOLUTION_REQUEST = 9000;

	private final int errorCode;
	private final PendingIntent resolution;

	public ConnectionResult(int errorCode, PendingIntent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	public final boolean hasResolution() {
		return errorCode != GooglePlayServicesUtil.SUCCESS && resolution != null;
	}

	/** startResolutionForResult(activity, 9000) */
	public final void startResolutionForResult(Activity activity) throws IntentSender.SendIntentException {
		if (!hasResolution()) {
			return;
		}
		activity.startIntentSenderForResult(resolution.getIntentSender(), RESOLUTION_REQUEST, null, 0, 0, 0);
	}

	public final int getErrorCode() {
		return errorCode;
	}
}
