// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.model.MarkerOptions: keeps
// the position and icon it is given. a(LatLng) is the obfuscated position(LatLng) and
// a(BitmapDescriptor) the obfuscated icon(BitmapDescriptor).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

	private LatLng position;
	private BitmapDescriptor icon;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	/** position */
	public MarkerOptions a(LatLng position) {
		return position(position);
	}

	/** icon */
	public MarkerOptions a(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public LatLng getPosition() {
		return position;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}
}
