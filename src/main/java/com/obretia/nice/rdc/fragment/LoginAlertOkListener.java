/*
 * Dismisses the refused-login alert, then empties the fragment's passwordInput; no other field is
 * touched here.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

/**
 * OK of a refused login: the password is cleared for the next try.
 */
final class LoginAlertOkListener implements DialogInterface.OnClickListener {

	final RDCLoginFragment fragment;

	LoginAlertOkListener(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.passwordInput.setText("");
	}

}
