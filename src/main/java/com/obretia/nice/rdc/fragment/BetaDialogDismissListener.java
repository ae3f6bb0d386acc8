/*
 * Dialog button handler that only dismisses the dialog; the stored fragment is never used.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

final class BetaDialogDismissListener implements DialogInterface.OnClickListener {
	final RDCBetaFragment fragment;

	BetaDialogDismissListener(RDCBetaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
