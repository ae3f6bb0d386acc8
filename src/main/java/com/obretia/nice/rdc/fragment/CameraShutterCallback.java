/*
 * Shutter callback for the fragment's takePicture call; its onShutter performs no action.
 */
package com.obretia.nice.rdc.fragment;

import android.hardware.Camera;

final class CameraShutterCallback implements Camera.ShutterCallback {

	final CameraOverlayFragment fragment;

	CameraShutterCallback(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onShutter() {
		// Does nothing.
	}
}
