/*
 * Broadcast receiver that restarts the fragment's idle timer for every intent it gets, whatever
 * the action or contents.
 */
package com.obretia.nice.rdc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BaseFragmentRefreshReceiver extends BroadcastReceiver {
	final RDCBaseFragment fragment;

	BaseFragmentRefreshReceiver(RDCBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		fragment.restartIdleTimer();
	}

}
