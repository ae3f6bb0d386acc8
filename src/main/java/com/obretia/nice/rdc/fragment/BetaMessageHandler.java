/*
 * Main-thread side of the beta load: it closes any showing progress dialog, then continues only on
 * code 0; code -1 and any other code do nothing more.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Handler;
import android.os.Message;

final class BetaMessageHandler extends Handler {
	final RDCBetaFragment fragment;

	BetaMessageHandler(RDCBetaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
			this.fragment.progressDialog.dismiss();
		}
		if (msg.what == 0) {
			RDCBetaFragment.onLoadSuccess(this.fragment);
		}
	}
}
