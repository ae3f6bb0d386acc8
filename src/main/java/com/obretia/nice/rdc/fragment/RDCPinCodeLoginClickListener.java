/*
 * Switches from the PIN screen to the username and password login screen. It passes the fragment's
 * arguments with the tabs flag, tab id, user name and password added.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Bundle;
import android.view.View;

final class RDCPinCodeLoginClickListener implements View.OnClickListener {

	final RDCPinCodeFragment fragment;

	RDCPinCodeLoginClickListener(RDCPinCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The same arguments bundle is modified in place, so these keys stay in it for this
		// fragment as well.
		Bundle args = fragment.getArguments();
		args.putBoolean("isRDCFromTabs", fragment.fromTabs);
		args.putInt("tabId", fragment.tabId);
		args.putString("userName", fragment.userName);
		args.putString("password", fragment.password);

		fragment.showFragment(new RDCLoginFragment(), args);

	}
}
