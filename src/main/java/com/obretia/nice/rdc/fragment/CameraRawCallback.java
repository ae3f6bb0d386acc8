/*
 * Receives the raw picture data and does nothing with it; the fragment it is given is never read.
 */
package com.obretia.nice.rdc.fragment;

import android.hardware.Camera;

final class CameraRawCallback implements Camera.PictureCallback {

	final CameraOverlayFragment fragment;

	CameraRawCallback(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPictureTaken(byte[] imageData, Camera camera) {
	}

}
