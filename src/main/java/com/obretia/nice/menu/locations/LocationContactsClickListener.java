/*
 * Opens ContactsList for the location shown by LocationDetails. It passes the children and
 * imageUrl of details.si, and the whole of details.si, plus every extra already on the current
 * intent.
 */
package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.view.View;

final class LocationContactsClickListener implements View.OnClickListener {
	LocationDetails details;
	LocationContactsClickListener(LocationDetails d) {
		details=d;
	}

	@Override
	public final void onClick(View v) {
		details.startActivity(new Intent(details, ContactsList.class)
		.putExtra("selected_contact_model",
				details.si.children).putExtra(
						"locationName",
						details.si.imageUrl)
						.putExtra("selected_location", details.si).putExtras(
								details.getIntent()));
	}
}
