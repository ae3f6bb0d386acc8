/*
 * Opens the camera overlay to photograph the back of a check, passing a fresh bundle that gives
 * the output file name and marks the back side.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Bundle;
import android.view.View;

final class CheckBackClickListener implements View.OnClickListener {
	final RDCCheckBackFragment fragment;

	CheckBackClickListener(RDCCheckBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View arg0) {
		Bundle extras = new Bundle();
		extras.putString("fileName", "checkBack.jpg");
		extras.putBoolean("isCheckBack", true);
		this.fragment.showFragment(new CameraOverlayFragment(), extras);
	}

}
