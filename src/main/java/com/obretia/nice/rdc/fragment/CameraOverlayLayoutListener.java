/*
 * Copies the frame image's measured height and width onto the fragment after a layout pass, when
 * measured sizes are available.
 */
package com.obretia.nice.rdc.fragment;

import android.view.ViewTreeObserver;

final class CameraOverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final CameraOverlayFragment fragment;

	CameraOverlayLayoutListener(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {

		// Unregistering first makes this run only once, so later layout passes never overwrite the
		// stored size.
		fragment.frameImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		fragment.frameHeight = fragment.frameImage.getMeasuredHeight();
		fragment.frameWidth = fragment.frameImage.getMeasuredWidth();

	}

}
