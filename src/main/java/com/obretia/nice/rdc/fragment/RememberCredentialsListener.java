/*
 * Reacts to the remember-credentials switch on the login screen, and always stores the new state
 * on the fragment. When loadCredentials is set, the box is checked and loginMode is "2", the typed
 * credentials and flags go into the arguments and the PIN code screen opens. When loadCredentials
 * is false, saved credentials are deleted on every change, checked or not.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.obretia.nice.rdc.auth.RDCSessionData;

final class RememberCredentialsListener implements CompoundButton.OnCheckedChangeListener {

	final RDCLoginFragment fragment;

	RememberCredentialsListener(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		fragment.shouldRemember = isChecked;

		System.out.println("on change");
		if (fragment.loadCredentials && isChecked && RDCSessionData.config.loginMode.toString().trim().equalsIgnoreCase("2")) {
			fragment.hideKeyboardCompletely();
			Bundle args = fragment.getArguments();
			args.putString("userName", fragment.userNameInput.getText().toString().trim());
			args.putString("password", fragment.passwordInput.getText().toString().trim());
			args.putBoolean("shouldRememberCredentials", fragment.shouldRemember);
			args.putBoolean("isChangeLogin", fragment.isChangeLogin);
			System.out.println("put::" + fragment.appTheme);
			// Both branches open the PIN screen; tabs mode only adds the tabs flag and tab id to
			// the arguments.
			if (fragment.fromTabs) {
				args.putBoolean("isRDCFromTabs", fragment.fromTabs);
				args.putInt("tabId", fragment.tabId);
				fragment.showFragment(new RDCPinCodeFragment(), args);
			} else {
				fragment.showFragment(new RDCPinCodeFragment(), args);
			}
		}

		if (!fragment.loadCredentials)
			fragment.deleteCredentials();

	}

}
