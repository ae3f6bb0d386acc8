/*
 * Dismisses the alert first, then forgets the saved login through deleteCredentials and empties
 * the password field.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

/**
 * OK of the expired-enrolment alert: the saved login no longer works, so it is forgotten and the
 * fields are cleared.
 */
final class SettingsAlertOkListener implements DialogInterface.OnClickListener {

	final RDCLoginFragment fragment;

	SettingsAlertOkListener(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Credentials are deleted before the field is cleared; this listener does not touch the
		// username field.
		fragment.deleteCredentials();
		fragment.passwordInput.setText("");
	}

}
