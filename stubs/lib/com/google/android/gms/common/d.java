// Stand-in for Google Play services' GooglePlayServicesClient.ConnectionCallbacks under its
// obfuscated name com.google.android.gms.common.d: a() = onConnected (its Bundle argument was
// removed by the shrinker; the callers implement only this method).
package com.google.android.gms.common;

public interface d {

	/** onConnected */
	void a();
}
