/*
 * Turns background results into UI actions for the login fragment on the looper this handler was
 * created on. Message 0 means the login reply is in RDCLoginFragment.settings, and 1 carries a
 * latitude and longitude bundle. Messages 2 and 3 resume the pending action, 2 after setting
 * loaded, and -1 shows the network alert. Any progress dialog still showing is closed first.
 */
package com.obretia.nice.rdc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.rdc.RDCDepositActivity;
import com.obretia.nice.rdc.auth.RDCSessionData;

final class RDCLoginHandler extends Handler {

	final RDCLoginFragment fragment;

	RDCLoginHandler(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {

		if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
			fragment.progressDialog.dismiss();

		if (msg.what == 0) { // Login response received

			// A null or empty account list counts as a failed login: status "301" opens the
			// settings alert with the message, and any other status shows the code, a line break
			// and the message.
			if (RDCLoginFragment.settings.getAccounts() == null || RDCLoginFragment.settings.getAccounts().size() <= 0) { // No accounts

				if (RDCLoginFragment.settings.getStatusCode().toString().trim().equals("301"))
					fragment.showSettingsAlert(RDCLoginFragment.settings.getMessage().toString().trim());
				else
					fragment.showLoginAlert(RDCLoginFragment.settings.getStatusCode() + "\n"
							+ RDCLoginFragment.settings.getMessage().toString().trim());
			} else {

				// Credentials are saved and the success hook runs before the deposit activity
				// starts; the intent carries depositData under "depositeData" and the theme only
				// when one is set.
				fragment.saveLoginCredentials();
				fragment.onLoginSuccess();

				Intent depositIntent = new Intent(fragment.getActivity(), RDCDepositActivity.class);
				depositIntent.putExtra("depositeData", fragment.depositData);
				System.out.println("put::" + fragment.appTheme);
				if (fragment.appTheme != null) {
					depositIntent.putExtra("app_theme", fragment.appTheme);
				}
				fragment.startActivity(depositIntent);
			}

		} else if (msg.what == 1) { // Location received

			Bundle bundle = msg.getData();
			fragment.checkNearbyLocation(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
			fragment.continuePendingAction();
		} else if (msg.what == 2) {

			// loaded is the inverse of the history flag: "1" gives false, and any other value
			// gives true.
			if (RDCSessionData.config.depositHistoryFlag.toString().trim().equals("1"))
				fragment.loaded = false;
			else
				fragment.loaded = true;

			fragment.continuePendingAction();

		} else if (msg.what == 3) {
			fragment.continuePendingAction();
		} else if (msg.what == -1) { // Failure
			fragment.alertMessages.showNetworkAlert();
		}
	}

}
