package com.obretia.nice.rdc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast finishes the hosting activity, but only while the fragment is interactive.
 */
final class ActivityFinishReceiver extends BroadcastReceiver {
	final RDCBaseFragment fragment;

	private ActivityFinishReceiver(RDCBaseFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The byte argument is ignored; this constructor is the package-visible entry point.
	 */
	ActivityFinishReceiver(RDCBaseFragment fragment, byte unused) {
		this(fragment);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (this.fragment.interactive) {
			this.fragment.getSupportActivity().finish();
		}
	}
}
