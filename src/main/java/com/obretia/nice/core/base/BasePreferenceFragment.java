/*
 * Preference fragment base that listens for the "OnBackPressed" broadcast only while resumed;
 * PreferenceFragmentReceiver calls onBackPressed and broadcasts the acknowledged flag.
 */
package com.obretia.nice.core.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.holoeverywhere.preference.PreferenceFragment;

public abstract class BasePreferenceFragment extends PreferenceFragment {

    public boolean acknowledged = true;

    BroadcastReceiver receiver = new PreferenceFragmentReceiver(this);

    public abstract boolean onBackPressed();

    @Override
    public void onPause() {
        // Registration and unregistration must pair across onResume and onPause, because Android
        // throws IllegalArgumentException when unregistering a receiver that is not registered.
        this.getActivity().unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        this.getActivity().registerReceiver(receiver, new IntentFilter("OnBackPressed"));
        super.onResume();
    }

}
