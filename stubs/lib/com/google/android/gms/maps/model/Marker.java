// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.model.Marker: a marker that
// GoogleMap.addMarker put on the map, made from its MarkerOptions.
package com.google.android.gms.maps.model;

public final class Marker {

	private final LatLng position;
	private final BitmapDescriptor icon;

	public Marker(MarkerOptions options) {
		if (options.getPosition() == null) {
			throw new IllegalArgumentException("latlng cannot be null - a position is required.");
		}
		this.position = options.getPosition();
		this.icon = options.getIcon() != null ? options.getIcon() : BitmapDescriptorFactory.defaultMarker();
	}

	public LatLng getPosition() {
		return position;
	}

	/** The image drawn for the marker: the options' icon, or the default marker. */
	public BitmapDescriptor getIcon() {
		return icon;
	}
}
