/*
 * Answers an "OnBackPressed" broadcast for a BaseFragment. It first runs the fragment's
 * handleBackPress, then sends an "acknowledgement" broadcast that carries the fragment's
 * acknowledgement flag and passes on the isBackAsUp and exit_app extras, each false when absent.
 */
package com.obretia.nice.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AcknowledgementReceiver extends BroadcastReceiver {

	final BaseFragment itm;
	
    AcknowledgementReceiver(BaseFragment basefragment)
    {
        super();
        itm = basefragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The boolean result is ignored. The reply reads acknowledgement only after this call, so
        // the handler can change the flag first.
        itm.handleBackPress();
        Intent intentToSend = new Intent("acknowledgement");
        boolean isBackAsUp = intent.getBooleanExtra("isBackAsUp", false);
		boolean exitApp = intent.getBooleanExtra("exit_app", false);
        intentToSend.putExtra("acknowledgement", itm.acknowledgement);
		intentToSend.putExtra("isBackAsUp", isBackAsUp);
		intentToSend.putExtra("exit_app", exitApp);
        itm.getActivity().sendBroadcast(intentToSend);
    }
}
