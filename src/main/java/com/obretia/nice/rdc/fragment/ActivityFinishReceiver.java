/*
 * Finishes the host activity when any broadcast reaches this receiver, but only while the
 * fragment's interactive flag is set; otherwise the broadcast is ignored.
 */
package com.obretia.nice.rdc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ActivityFinishReceiver extends BroadcastReceiver {
	final RDCBaseFragment fragment;

	ActivityFinishReceiver(RDCBaseFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onReceive(Context context, Intent intent) {
		if (this.fragment.interactive) {
			this.fragment.getSupportActivity().finish();
		}
	}
}
