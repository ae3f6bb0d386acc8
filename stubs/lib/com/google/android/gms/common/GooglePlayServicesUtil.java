// Stand-in for Google Play services' com.google.android.gms.common.GooglePlayServicesUtil: the
// availability check. Play services here is this stand-in library itself, which is always present,
// so the check reports SUCCESS (0).
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

	/** ConnectionResult.SUCCESS. */
	static final int SUCCESS = 0;

	public static int isGooglePlayServicesAvailable(Context context) {
		if (context == null) {
			throw new NullPointerException("context");
		}
		return SUCCESS;
	}
}
