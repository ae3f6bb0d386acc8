/*
 * Main-thread dispatcher for the security check. It closes any showing progress dialog. Then code
 * 0 starts the settings load, -1 shows the network alert, -2 reports RDC as unavailable, 4 opens
 * the security screen, and any other code is ignored.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

final class SecurityMessageHandler extends Handler {
	final RDCCheckSecurityFragment fragment;

	SecurityMessageHandler(RDCCheckSecurityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
			this.fragment.progressDialog.dismiss();
		}
		if (msg.what == 0) {
			RDCCheckSecurityFragment.startLoadingTask(this.fragment);
		}
		else if (msg.what == -1) {
			this.fragment.alertMessages.showNetworkAlert();
		}
		else if (msg.what == -2) {
			Utils.displayMessage("RDC Not Available", this.fragment.getActivity());
		}
		else if (msg.what == 4) {
			RDCCheckSecurityFragment.openSecurityScreen(this.fragment);
		}
	}
}
