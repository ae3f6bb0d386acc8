/*
 * Runnable that fetches ATM locations for the Atm's coordinates into its list, then sends empty
 * message 0 to its handler.
 */
package com.obretia.nice.atm;

final class AtmFetchTask implements Runnable {

	final Atm atm;

	AtmFetchTask (final Atm atm) {
		this.atm = atm;
	}

	public final void run() {
		atm.atmLocations = AtmFeedClient.fetchLocations(atm.location.getLatitude() , atm.location.getLongitude());
		atm.handler.sendEmptyMessage(0);
	}

}
