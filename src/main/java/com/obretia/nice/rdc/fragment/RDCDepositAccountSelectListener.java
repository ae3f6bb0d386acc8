/*
 * Handles a pick in the deposit account dialog. The chosen EnrollmentAccount's trimmed type name
 * becomes the fragment's selected account and is shown in the deposit-to field, and Continue is
 * re-evaluated.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;

import com.obretia.nice.rdc.auth.EnrollmentAccount;
import com.obretia.nice.rdc.auth.RDCSessionData;

import java.util.ArrayList;

final class RDCDepositAccountSelectListener implements DialogInterface.OnClickListener {

	final RDCDepositFragment fragment;
	final ArrayList accounts;

	RDCDepositAccountSelectListener(RDCDepositFragment fragment, ArrayList accounts) {
		this.fragment = fragment;
		this.accounts = accounts;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// which is the tapped item's position, so accounts must hold the entries in the same order
		// the dialog lists them.
		fragment.selectedAccount = ((EnrollmentAccount) accounts.get(which)).getAccountTypeName().toString().trim();
		fragment.depositToValue.setText(fragment.selectedAccount);
		fragment.updateContinueButtonState();
		RDCSessionData.password = fragment.selectedAccount;
	}

}
