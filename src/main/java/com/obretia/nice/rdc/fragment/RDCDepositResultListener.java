/*
 * Button handler for the deposit result dialog: it closes the dialog, and it finishes the activity
 * only when the reply map has retCode "1".
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

import java.util.HashMap;

final class RDCDepositResultListener implements DialogInterface.OnClickListener {

	final RDCDepositFragment fragment;
	final HashMap response;

	RDCDepositResultListener(RDCDepositFragment fragment, HashMap response) {
		this.fragment = fragment;
		this.response = response;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// Dismissed before the check so the dialog closes on failure too; a missing or different
		// retCode leaves the user on the deposit screen.
		dialog.dismiss();

		// If the deposit was successful
		if (response.containsKey("retCode") && ((String) response.get("retCode")).equals("1")) {
			fragment.getActivity().finish();
		}
	}

}
