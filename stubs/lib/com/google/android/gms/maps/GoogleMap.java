// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.GoogleMap: a map with no
// tiles that keeps what it is given: the markers added (getMarkers()), the camera position
// (getCameraPosition()) and its UiSettings.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0));

	GoogleMap() {
	}

	public final UiSettings getUiSettings() {
		return uiSettings;
	}

	public final Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public final void moveCamera(CameraUpdate update) {
		// The real CameraPosition also carries zoom, tilt and bearing; this stub keeps only the
		// target.
		cameraPosition = new CameraPosition(update.target);
	}

	/** The markers added so far, oldest first. */
	public final List<Marker> getMarkers() {
		return Collections.unmodifiableList(markers);
	}

	public final CameraPosition getCameraPosition() {
		return cameraPosition;
	}
}
