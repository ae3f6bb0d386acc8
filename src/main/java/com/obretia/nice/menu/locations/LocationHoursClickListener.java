/*
 * Opens LocationHoursList for the location shown by LocationDetails. It passes the extras and
 * imageUrl of details.si, and the whole of details.si, plus every extra already on the current
 * intent.
 */
package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.view.View;

final class LocationHoursClickListener implements View.OnClickListener {
	LocationDetails details;
	LocationHoursClickListener(LocationDetails d) {
		details=d;
	}

	@Override
	public final void onClick(View v) {
		details.startActivity(new Intent(details, LocationHoursList.class)
		.putExtra("selected_hours_model",
				details.si.extras).putExtra(
						"locationName",
						details.si.imageUrl)
						.putExtra("selected_location", details.si).putExtras(
								details.getIntent()));

	}
}
