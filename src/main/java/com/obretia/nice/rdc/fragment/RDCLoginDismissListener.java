/*
 * Dialog button handler that just dismisses the dialog; it takes no other action on the login
 * fragment.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

final class RDCLoginDismissListener implements DialogInterface.OnClickListener {

	final RDCLoginFragment fragment;

	RDCLoginDismissListener(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
