// Stand-in for Google Maps Android API v2's com.google.android.gms.maps.UiSettings (the code never
// names this type; it calls it through GoogleMap.getUiSettings()). The code calls only a(),
// b() and c(), setters whose constant boolean argument the shrinker folded in; which three they were
// can't be told from the callers. Here they are taken as setZoomControlsEnabled(true),
// setCompassEnabled(true) and setMyLocationButtonEnabled(true); the flags start at the real map's
// defaults.
package com.google.android.gms.maps;

public final class UiSettings {

	private boolean zoomControlsEnabled = true;
	private boolean compassEnabled = true;
	private boolean myLocationButtonEnabled = true;

	UiSettings() {
	}

	/** setZoomControlsEnabled(true) */
	public void a() {
		// Each of a(), b() and c() only sets true, and the flags already start true, so these
		// calls never change any state here.
		zoomControlsEnabled = true;
	}

	/** setCompassEnabled(true) */
	public void b() {
		compassEnabled = true;
	}

	/** setMyLocationButtonEnabled(true) */
	public void c() {
		myLocationButtonEnabled = true;
	}

	public boolean isZoomControlsEnabled() {
		return zoomControlsEnabled;
	}

	public boolean isCompassEnabled() {
		return compassEnabled;
	}

	public boolean isMyLocationButtonEnabled() {
		return myLocationButtonEnabled;
	}
}
