/*
 * Carries worker completion back to Atm: message 0 dismisses the loading dialog, rebuilds the
 * adapter when a list exists and ends the refresh; any other message is ignored.
 */
package com.obretia.nice.atm;

import android.os.Handler;
import android.os.Message;

final class AtmHandler extends Handler {
	final Atm atm;

	AtmHandler(Atm atm) {
		super();
		this.atm = atm;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			if (atm.progressDialog != null
					&& atm.progressDialog.isShowing())
				atm.progressDialog.dismiss();
			if (atm.atmLocations != null) {
				atm.refreshAdapter();
			}
			atm.listView.onRefreshComplete();
		}
	}
}
