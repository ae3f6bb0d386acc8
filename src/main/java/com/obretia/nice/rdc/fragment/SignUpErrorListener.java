/*
 * Ok handler of the sign-up failure alert; it only dismisses the dialog and leaves the entered
 * fields for editing.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

final class SignUpErrorListener implements DialogInterface.OnClickListener {

	final RDCSignUpHandler signUpHandler;

	SignUpErrorListener(RDCSignUpHandler signUpHandler) {
		this.signUpHandler = signUpHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
