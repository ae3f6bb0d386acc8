/*
 * Routes background results, keyed by msg.what, back to the PIN-code fragment. Each message first
 * dismisses the fragment's progress dialog. Code 0 opens the deposit screen if the login settings
 * list accounts. Codes 1 to 3 update state and call checkRadiusAndContinue. Code -1 shows a
 * server-error alert.
 */
package com.obretia.nice.rdc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.RDCDepositActivity;
import com.obretia.nice.rdc.RdcConstants;
import com.obretia.nice.rdc.auth.RDCSessionData;

import org.holoeverywhere.app.AlertDialog;

final class RDCPinCodeHandler extends Handler {

	final RDCPinCodeFragment fragment;

	RDCPinCodeHandler(RDCPinCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {

		// This runs before any branch, so the dialog also closes for codes no branch handles.
		if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
			fragment.progressDialog.dismiss();

		if (msg.what == 0) {

			// the server refused the saved login (an expired enrolment, a changed password)
			if (RDCLoginFragment.settings.getAccounts() == null || RDCLoginFragment.settings.getAccounts().size() <= 0) {
				Utils.showAlert(fragment.getActivity(), RDCSessionData.config.errorTitle, RDCLoginFragment.settings.getMessage());
				return;
			}
			Bundle args = fragment.getArguments();
			// The fragment's own arguments bundle is changed in place, so the flag stays on the
			// fragment as well.
			args.putBoolean("isRDCFromTabs", fragment.fromTabs);

			Intent depositIntent = new Intent(fragment.getActivity(), RDCDepositActivity.class);
			depositIntent.putExtras(args);
			fragment.startActivity(depositIntent);

		} else if (msg.what == 1) { // Location received

			Bundle bundle = msg.getData();
			// Bundle.getDouble returns 0.0 for a missing key.
			fragment.checkNearbyLocation(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
			RDCPinCodeFragment.checkRadiusAndContinue(fragment);
		} else if (msg.what == 2) {

			// loaded is false only when the trimmed flag equals "1". For example, " 1 " gives
			// false and "0" gives true.
			if (RDCSessionData.config.depositHistoryFlag.toString().trim().equals("1"))
				fragment.loaded = false;
			else
				fragment.loaded = true;

			RDCPinCodeFragment.checkRadiusAndContinue(fragment);

		} else if (msg.what == 3) {
			RDCPinCodeFragment.checkRadiusAndContinue(fragment);
		} else if (msg.what == -1) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
			alertDialogBuilder.setTitle(RDCSessionData.config.errorTitle);
			alertDialogBuilder.setMessage(RdcConstants.SERVER_ERROR_MESSAGE);
			// Pressing Ok hands this handler to RDCPinCodeRetryListener.
			alertDialogBuilder.setNeutralButton("Ok", new RDCPinCodeRetryListener(this));
			alertDialogBuilder.show();
		}
	}

}
