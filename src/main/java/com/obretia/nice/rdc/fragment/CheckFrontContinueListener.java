package com.obretia.nice.rdc.fragment;

import android.view.View;

import com.obretia.nice.rdc.auth.RDCUrlConfig;
import com.obretia.nice.rdc.auth.RdcParsing;

final class CheckFrontContinueListener implements View.OnClickListener {
	final RDCCheckFrontFragment fragment;

	CheckFrontContinueListener(RDCCheckFrontFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		RDCUrlConfig config = RdcParsing.parseRdcSettings(this.fragment.preferences.getString("path", "") + "/cachedManifest.json");
		// When the flag is enabled, the instruction is stored and the check-back screen opens with it.
		// Otherwise the check-back screen opens with the same extras.
		if (config.enabledFlag) {
			this.fragment.extras.putString("Instruction", config.secondaryValue);
			this.fragment.showFragment(new RDCCheckBackFragment(), this.fragment.extras);
		}
		else {
			this.fragment.showFragment(new RDCCheckBackFragment(), this.fragment.extras);
		}
	}
}
