/*
 * Ok handler of the sign-up success alert: it closes the dialog and empties the form through
 * RDCSignUpFragment.clearTextFields.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

final class SignUpSuccessListener implements DialogInterface.OnClickListener {

	final RDCSignUpHandler signUpHandler;

	SignUpSuccessListener(RDCSignUpHandler signUpHandler) {
		this.signUpHandler = signUpHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();
		RDCSignUpFragment.clearTextFields(signUpHandler.fragment);
	}

}
