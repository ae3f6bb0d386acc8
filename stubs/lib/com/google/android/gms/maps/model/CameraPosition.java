// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.model.CameraPosition: where
// the camera of a GoogleMap points (GoogleMap.getCameraPosition()).
package com.google.android.gms.maps.model;

public final class CameraPosition {

	/**
	 * Unlike the real class, there are no zoom, tilt or bearing fields.
	 */
	public final LatLng target;

	public CameraPosition(LatLng target) {
		this.target = target;
	}
}
