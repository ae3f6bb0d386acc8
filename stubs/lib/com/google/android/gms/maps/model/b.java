// Stand-in for Google Maps Android API v2's BitmapDescriptorFactory under its obfuscated name
// com.google.android.gms.maps.model.b: a() = defaultMarker().
package com.google.android.gms.maps.model;

public final class b {

	private static final BitmapDescriptor DEFAULT_MARKER = new BitmapDescriptor("defaultMarker");

	/** defaultMarker */
	public static BitmapDescriptor a() {
		return DEFAULT_MARKER;
	}
}
