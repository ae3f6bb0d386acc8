// Stand-in for Google Maps Android API v2's CameraUpdateFactory under its obfuscated name
// com.google.android.gms.maps.b: a(LatLng) = newLatLng.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class b {

	/** newLatLng: moves the camera's target to latLng and keeps its zoom. */
	public static CameraUpdate a(LatLng latLng) {
		if (latLng == null) {
			throw new NullPointerException("latLng");
		}
		return new CameraUpdate(latLng);
	}
}
