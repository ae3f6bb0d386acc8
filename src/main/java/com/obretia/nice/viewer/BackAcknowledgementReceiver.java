/*
 * Holds the back action as a Runnable the caller supplies and runs it only when the reply's extra
 * is true.
 */
package com.obretia.nice.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Acts on the showing screen's answer to "OnBackPressed": with "acknowledgement" true the activity
 * goes back as the platform does (the fragment back stack pops, else the activity finishes); with
 * false the screen has handled the back itself.
 */
final class BackAcknowledgementReceiver extends BroadcastReceiver {

	private final Runnable platformBack;

	BackAcknowledgementReceiver(Runnable platformBack) {
		this.platformBack = platformBack;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A reply without the extra counts as false, meaning the screen handled the back itself.
		if (intent.getBooleanExtra("acknowledgement", false)) {
			platformBack.run();
		}
	}
}
