/*
 * Puts a new LocationsAdapter on the Locations list view when a message with what 0 arrives, and
 * ignores other messages. Returning false lets the Handler's own handleMessage run as well.
 */
package com.obretia.nice.menu.locations;

import android.os.Handler;
import android.os.Message;

final class LocationsHandlerCallback implements Handler.Callback {
	final Locations locations;
	LocationsHandlerCallback(Locations l) {
 		locations=l;
	}
	@Override
	public final boolean handleMessage(Message message) {
		if (message.what == 0) {
			locations.listView.setAdapter(new LocationsAdapter(locations
					.getActivity(), locations.locations, locations.theme));
		}
		return false;
	}
}
