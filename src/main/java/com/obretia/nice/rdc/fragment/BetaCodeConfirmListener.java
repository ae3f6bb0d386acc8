/*
 * Dialog button handler that checks the typed beta code and, on a match, opens the login screen
 * with a beta flag added to the fragment's arguments; otherwise it shows "Invalid code".
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.util.LocalizationKey;

final class BetaCodeConfirmListener implements DialogInterface.OnClickListener {
	final RDCBetaFragment fragment;
	final EditText text;

	BetaCodeConfirmListener(RDCBetaFragment fragment, EditText text) {
		this.fragment = fragment;
		this.text = text;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Surrounding spaces are trimmed and case is ignored, so " abc " matches a configured
		// "ABC"; a null configured code never matches.
		if (this.text.getText().toString().trim().equalsIgnoreCase(RDCSessionData.config.betaCode)) {
			Bundle extras = this.fragment.getArguments();
			extras.putBoolean(LocalizationKey.Beta.name(), true);
			this.fragment.showFragment(new RDCLoginFragment(), extras);
		}
		else {
			Utils.displayMessage("Invalid code", this.fragment.activity);
		}
	}
}
