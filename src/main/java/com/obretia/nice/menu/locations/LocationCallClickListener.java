package com.obretia.nice.menu.locations;

import android.view.View;

final class LocationCallClickListener implements View.OnClickListener {
	LocationDetails details;
	LocationCallClickListener(LocationDetails d) {
		details=d;
	}
	@Override
	public final void onClick(View v) {
			// Passes the phone text, as currently shown, to LocationDetails.callNumber.
			LocationDetails.callNumber(details ,details.phoneText.getText()
					.toString());

	}

}
