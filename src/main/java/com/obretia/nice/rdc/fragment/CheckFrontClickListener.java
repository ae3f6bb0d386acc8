/*
 * Opens the camera overlay to photograph the front of a check, passing a fresh bundle that gives
 * the output file name and marks the front side.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Bundle;
import android.view.View;

final class CheckFrontClickListener implements View.OnClickListener {
	final RDCCheckFrontFragment fragment;

	CheckFrontClickListener(RDCCheckFrontFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View arg0) {
		Bundle extras = new Bundle();
		extras.putString("fileName", "checkFront.jpg");
		extras.putBoolean("isCheckFront", true);
		this.fragment.showFragment(new CameraOverlayFragment(), extras);
	}

}
