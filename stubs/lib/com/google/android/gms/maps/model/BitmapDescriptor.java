// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.model.BitmapDescriptor
// (the code never names this type; it only passes on what BitmapDescriptorFactory.defaultMarker()
// returns): says which marker image to draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

	private final String image;

	BitmapDescriptor(String image) {
		this.image = image;
	}

	@Override
	public String toString() {
		return image;
	}
}
