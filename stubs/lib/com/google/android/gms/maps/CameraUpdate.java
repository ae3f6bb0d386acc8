// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.CameraUpdate (the code never
// names this type; it passes what CameraUpdateFactory.newLatLng(LatLng) returns to GoogleMap): a
// camera move to a target.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

	final LatLng target;

	CameraUpdate(LatLng target) {
		this.target = target;
	}
}
