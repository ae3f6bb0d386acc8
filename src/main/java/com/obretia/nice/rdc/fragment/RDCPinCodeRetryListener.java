/*
 * Ok handler of the PIN server-error alert: it closes the dialog and shows
 * RDCCheckSecurityFragment.
 */
package com.obretia.nice.rdc.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

final class RDCPinCodeRetryListener implements DialogInterface.OnClickListener {

	final RDCPinCodeHandler pinHandler;

	RDCPinCodeRetryListener(RDCPinCodeHandler pinHandler) {
		this.pinHandler = pinHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// In tabs mode a fresh bundle with only the tabs flag and tab id is sent, so other
		// arguments are dropped; otherwise the fragment's own arguments are reused.
		if (pinHandler.fragment.fromTabs) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isRDCFromTabs", pinHandler.fragment.fromTabs);
			bundle.putInt("tabId", pinHandler.fragment.tabId);
			pinHandler.fragment.showFragment(new RDCCheckSecurityFragment(), bundle);
		} else {
			pinHandler.fragment.showFragment(new RDCCheckSecurityFragment(), pinHandler.fragment.getArguments());
		}
	}

}
