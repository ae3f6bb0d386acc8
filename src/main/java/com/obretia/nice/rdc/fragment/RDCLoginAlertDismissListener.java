/*
 * Alert button handler that only dismisses its dialog, leaving the login screen as it was.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

final class RDCLoginAlertDismissListener implements DialogInterface.OnClickListener {

	final RDCLoginFragment fragment;

	RDCLoginAlertDismissListener(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
