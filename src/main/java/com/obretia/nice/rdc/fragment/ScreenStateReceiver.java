/*
 * Broadcast receiver that, when the screen turns off or on, decides whether to reopen an RDC
 * screen and whether to finish the host activity; other actions return at once.
 */
package com.obretia.nice.rdc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obretia.nice.TabFragmentFactory;

import org.holoeverywhere.app.Fragment;

final class ScreenStateReceiver extends BroadcastReceiver {
	final RDCBaseFragment fragment;

	ScreenStateReceiver(RDCBaseFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onReceive(Context context, Intent intent) {
		TabFragmentFactory navigator = new TabFragmentFactory();
		// Screen off finishes the activity only when the fragment is interactive and not locked.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			if (!this.fragment.interactive || this.fragment.locked) {
				return;
			}
		}
		else {
			if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				// From tabs, loaded data reopens the deposit fragment with a new tab bundle and
				// keeps the activity; unloaded and locked does nothing; unloaded and unlocked
				// finishes without opening anything.
				if (this.fragment.fromTabs) {
					if (this.fragment.dataLoaded) {
						Fragment deposit = TabFragmentFactory.getRdcFragment(this.fragment.getSupportActivity());
						Bundle extras = new Bundle();
						extras.putBoolean("isRDCFromTabs", this.fragment.fromTabs);
						extras.putInt("tabId", this.fragment.tabId);
						this.fragment.showFragment(deposit, extras);
						return;
					}
					else {
						if (this.fragment.locked) {
							return;
						}
					}
				}
				else {
					// Outside tabs a screen is always opened, either the deposit fragment or the
					// start screen, and the activity is still finished afterwards.
					if (this.fragment.dataLoaded) {
						Fragment deposit = TabFragmentFactory.getRdcFragment(this.fragment.getSupportActivity());
						this.fragment.showFragment(deposit, this.fragment.getArguments());
					}
					else {
						this.fragment.openStartScreen();
					}
				}
			}
			else {
				return;
			}
		}
		this.fragment.getSupportActivity().finish();
	}
}
