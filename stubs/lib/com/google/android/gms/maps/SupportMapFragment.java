// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.SupportMapFragment: a
// support-library fragment whose view is a plain, empty map area (no tiles here) and whose map
// (getMap()) is a GoogleMap that keeps markers, camera and UI settings.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends android.support.v4.app.Fragment {

	/** The land colour of an empty map. */
	private static final int MAP_BACKGROUND = 0xFFE8E4DC;

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mapView = new View(inflater.getContext());
		mapView.setBackgroundColor(MAP_BACKGROUND);
		mapView.setContentDescription("Google Map");
		return mapView;
	}

	/**
	 * Never null here, unlike the real getMap, which can return null when the map is not ready.
	 */
	public final GoogleMap getMap() {
		return map;
	}
}
