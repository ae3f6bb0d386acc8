package com.obretia.nice.menu.locations;

import android.view.View;

final class LocationEmailClickListener implements View.OnClickListener {
	LocationDetails details;
	LocationEmailClickListener(LocationDetails d) {
		details=d;
	}
	@Override
	public final void onClick(View v) {
		// Passes the email text, as currently shown, to LocationDetails.sendEmail.
		LocationDetails.sendEmail(details,details.emailText.getText().toString());
	}
}
