/*
 * Dialog button handler that dismisses the dialog and has the Atm recheck its location provider.
 */
package com.obretia.nice.atm;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {

	final Atm atm;

	RetryClickListener (final Atm atm) {
		this.atm = atm;
	}

	public final void onClick(DialogInterface d, int id) {
		d.dismiss();
		atm.checkLocationProvider();
	}

}
