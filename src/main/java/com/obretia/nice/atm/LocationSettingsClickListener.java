/*
 * Dialog button handler that dismisses the dialog and opens the system location settings, with
 * request code 0 for the result Atm gets back.
 */
package com.obretia.nice.atm;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

	final Atm atm;

	LocationSettingsClickListener (final Atm atm) {
		this.atm = atm;
	}

	public final void onClick(DialogInterface d, int id) {
		d.dismiss();
		atm.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
		
	}

}
