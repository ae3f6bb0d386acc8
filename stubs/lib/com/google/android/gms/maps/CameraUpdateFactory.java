// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

	/** newLatLng: moves the camera's target to latLng and keeps its zoom. */
	public static CameraUpdate newLatLng(LatLng latLng) {
		if (latLng == null) {
			throw new NullPointerException("latLng");
		}
		return new CameraUpdate(latLng);
	}
}
