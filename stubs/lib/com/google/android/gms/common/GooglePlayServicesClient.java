// Stand-in for Google Play services' com.google.android.gms.common.GooglePlayServicesClient, here
// only the holder of its nested callback interfaces. ConnectionCallbacks.onConnected takes no
// argument here: the real one's Bundle argument was removed by the shrinker, and the callers
// implement it without it (and implement only this method).
package com.google.android.gms.common;

public interface GooglePlayServicesClient {

	/**
	 * The real interface also declares onDisconnected, absent here.
	 */
	public static interface ConnectionCallbacks {

		void onConnected();
	}

	public static interface OnConnectionFailedListener {

		void onConnectionFailed(ConnectionResult result);
	}
}
