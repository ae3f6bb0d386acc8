/*
 * Dialog button handler for deposit information that only dismisses the dialog; which button was
 * pressed makes no difference.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

final class DepositInfoDismissListener implements DialogInterface.OnClickListener {
	final RDCDepositFragment fragment;

	DepositInfoDismissListener(RDCDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
