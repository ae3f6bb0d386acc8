/*
 * Tap handler that shows a loading dialog and then asks the fragment's camera to take a picture,
 * using the fragment's three callbacks.
 */
package com.obretia.nice.rdc.fragment;

import android.app.ProgressDialog;
import android.view.View;

final class CameraCaptureListener implements View.OnClickListener{
	
	final CameraOverlayFragment fragment;
	
	CameraCaptureListener(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		
		// The dialog is indeterminate and not cancelable, so the user cannot dismiss it while the
		// capture runs.
		fragment.loadingDialog = ProgressDialog.show(fragment.getActivity(), "", "Loading image....", true, false);
		
		fragment.cameraPreview.camera.takePicture(fragment.shutterCallback, fragment.pictureCallback, fragment.jpegCallback);

	}

}
