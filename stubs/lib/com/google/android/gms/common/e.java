// Stand-in for Google Play services' GooglePlayServicesClient.OnConnectionFailedListener under its
// obfuscated name com.google.android.gms.common.e: a(ConnectionResult) = onConnectionFailed.
package com.google.android.gms.common;

public interface e {

	/** onConnectionFailed */
	void a(ConnectionResult result);
}
