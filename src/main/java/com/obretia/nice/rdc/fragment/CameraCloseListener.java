/*
 * Closes the camera overlay by finishing the host activity, not just the fragment it was built
 * with.
 */
package com.obretia.nice.rdc.fragment;

import android.view.View;

final class CameraCloseListener implements View.OnClickListener {

	final CameraOverlayFragment fragment;

	CameraCloseListener(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.getActivity().finish();
	}

}
