/*
 * List fragment base that listens for the "OnBackPressed" broadcast only while resumed, so
 * ListFragmentReceiver can call onBackPressed and report acknowledged back.
 */
package com.obretia.nice.core.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.holoeverywhere.app.ListFragment;

public abstract class BaseListFragment extends ListFragment {

    /**
     * ListFragmentReceiver reads this after onBackPressed returns, so onBackPressed may change it
     * first.
     */
    public boolean acknowledged = true;

    BroadcastReceiver receiver = new ListFragmentReceiver(this);

    public abstract boolean onBackPressed();

    @Override
    public void onPause() {
        this.getActivity().unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        this.getActivity().registerReceiver(receiver, new IntentFilter("OnBackPressed"));
        super.onResume();
    }
}
