// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.model.BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

	private static final BitmapDescriptor DEFAULT_MARKER = new BitmapDescriptor("defaultMarker");

	public static BitmapDescriptor defaultMarker() {
		return DEFAULT_MARKER;
	}
}
