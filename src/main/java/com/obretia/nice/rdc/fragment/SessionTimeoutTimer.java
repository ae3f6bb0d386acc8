/*
 * Twenty-minute countdown whose expiry resets the RDC flow by reopening the deposit or start
 * screen and finishing the activity, with the same branching as the screen-on case.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.obretia.nice.TabFragmentFactory;

import org.holoeverywhere.app.Fragment;

final class SessionTimeoutTimer extends CountDownTimer {
	final RDCBaseFragment fragment;
	TabFragmentFactory navigator;

	SessionTimeoutTimer(RDCBaseFragment fragment) {
		// Both the total and the tick interval are 1,200,000 ms, which is 20 minutes.
		super(1200000L, 1200000L);
		this.fragment = fragment;
		this.navigator = new TabFragmentFactory();
	}

	@Override
	public final void onFinish() {
		// From tabs, loaded data reopens the deposit fragment with a new tab bundle and keeps the
		// activity; locked and unloaded does nothing; otherwise the activity finishes.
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
			// Outside tabs, the deposit fragment (with the current arguments) or the start screen
			// opens, and the activity then finishes.
			if (this.fragment.dataLoaded) {
				Fragment deposit = TabFragmentFactory.getRdcFragment(this.fragment.getSupportActivity());
				this.fragment.showFragment(deposit, this.fragment.getArguments());
			}
			else {
				this.fragment.openStartScreen();
			}
		}
		this.fragment.getSupportActivity().finish();

	}

	@Override
	public final void onTick(long millisUntilFinished) {

	}
}
