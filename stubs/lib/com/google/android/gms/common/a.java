// Stand-in for Google Play services' ConnectionResult under its obfuscated name
// com.google.android.gms.common.a: a() = hasResolution, a(Activity) = startResolutionForResult,
// b() = getErrorCode. location.d hands one to the OnConnectionFailedListener (common.e) when a
// connection can't be made.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class a {

	static final int SERVICE_MISSING = 1;
	static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
	static final int SERVICE_DISABLED = 3;
	static final int SERVICE_INVALID = 9;

	/** The request code of the resolution activity (the callers' CONNECTION_FAILURE_RESOLUTION_REQUEST). */
	static final int RESOLUTION_REQUEST = 9000;

	private final int errorCode;
	private final PendingIntent resolution;

	public a(int errorCode, PendingIntent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	/** hasResolution */
	public final boolean a() {
		return errorCode != GooglePlayServicesUtil.SUCCESS && resolution != null;
	}

	/** startResolutionForResult(activity, 9000) */
	public final void a(Activity activity) throws IntentSender.SendIntentException {
		if (!a()) {
			return;
		}
		activity.startIntentSenderForResult(resolution.getIntentSender(), RESOLUTION_REQUEST, null, 0, 0, 0);
	}

	/** getErrorCode */
	public final int b() {
		return errorCode;
	}
}
