/*
 * Handles pull-to-refresh. With configured data it re-runs requestLocation to refresh distances;
 * otherwise, when a fix exists, it fetches remotely if online or shows the network alert.
 */
package com.obretia.nice.atm;

import com.obretia.nice.core.utils.PullToRefreshListView;
import com.obretia.nice.core.utils.Utils;

final class AtmRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final Atm atm;

	AtmRefreshListener(Atm atm) {
		this.atm = atm;
	}

	@Override
	public final void onRefresh() {
		if (!atm.dataLoaded) {
			if (atm.location != null) {
				if (Utils.isOnline(atm.getActivity()))
					atm.loadAtmLocations();
				else if (!atm.dataLoaded)
					atm.alertMessages.showNetworkAlert();
			}
		} else {
			atm.requestLocation();
		}
	}
}
