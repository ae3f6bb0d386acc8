package com.obretia.nice.rdc.fragment;

import android.hardware.Camera;

final class CameraPictureCallback implements Camera.PictureCallback {

	final CameraOverlayFragment fragment;

	CameraPictureCallback(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPictureTaken(byte[] imageData, Camera camera) {
	}

}
