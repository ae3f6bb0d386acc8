/*
 * Main-thread receiver for DepositTask results: code 0 carries the response map in obj and shows
 * the result dialog, -1 shows the network alert, and other codes are ignored.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

final class DepositMessageHandler extends Handler {
	final RDCDepositFragment fragment;

	DepositMessageHandler(RDCDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			@SuppressWarnings("unchecked")
			HashMap<String, String> params = (HashMap<String, String>) msg.obj;
			RDCDepositFragment.showDepositResultDialog(this.fragment, params);
		}
		else {
			if (msg.what == -1) {
				this.fragment.alertMessages.showNetworkAlert();
			}
		}
	}
}
