// Stand-in for Google Maps Android API v2's GoogleMap under its obfuscated name
// com.google.android.gms.maps.c: the same map as GoogleMap, plus a(MarkerOptions) = addMarker.
// SupportMapFragment makes its map as a c, so both names reach the same markers and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class c extends GoogleMap {

	c() {
	}

	/** addMarker */
	public final Marker a(MarkerOptions options) {
		return addMarker(options);
	}
}
