/*
 * On each "OnBackPressed" broadcast, runs the fragment's onBackPressed and replies with an
 * "acknowledgement" broadcast. The reply carries the fragment's acknowledged flag and the incoming
 * isBackAsUp value.
 */
package com.obretia.nice.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ListFragmentReceiver extends BroadcastReceiver {

    final BaseListFragment fragment;

    ListFragmentReceiver(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context paramContext, final Intent paramIntent) {
        // Runs before acknowledged is read, so a change made inside onBackPressed decides the
        // reply; its return value is ignored.
        fragment.onBackPressed();
        final Intent localIntent = new Intent("acknowledgement");
        final boolean isBackAsUp = paramIntent.getBooleanExtra("isBackAsUp", false);
        if (fragment.acknowledged) {
            localIntent.putExtra("acknowledgement", true);
        } else {
            localIntent.putExtra("acknowledgement", false);
        }
        localIntent.putExtra("isBackAsUp", isBackAsUp);
        fragment.getActivity().sendBroadcast(localIntent);
    }
}
