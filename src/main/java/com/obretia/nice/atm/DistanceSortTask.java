/*
 * When the location client is connected and a location is known, this recomputes each ATM's
 * distance from the current location. It then sorts the list nearest first and signals the
 * handler.
 */
package com.obretia.nice.atm;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;

final class DistanceSortTask implements Runnable {

	final Atm atm;

	DistanceSortTask (final Atm atm) {
		this.atm = atm;
	}

	public final void run() {

		boolean isOn = false;
		if (atm.locationClient.isConnected() ) {
			if (atm.location != null) {
				isOn = true;
			}
		}
	
		if (isOn) {
			for (final AtmLocation loc : atm.atmLocations ) {
				final Location locB = new Location("");
				locB.setLatitude(loc.getLatitude());
				locB.setLongitude(loc.getLongitude());
				// metres to miles
				loc.setDistance( locB.distanceTo(atm.location) / 1609.344 );
			}
	
		}
		// The sort runs even without a location, so the order then rests on earlier distances.
		Collections.sort(atm.atmLocations, new AtmLocation() );
		atm.handler.sendEmptyMessage(0);
	}

}
