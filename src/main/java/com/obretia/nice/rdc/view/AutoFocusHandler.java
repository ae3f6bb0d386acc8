/*
 * Receives the camera's autofocus result after Preview starts a focus pass, and only logs whether
 * focusing succeeded under Preview's tag.
 */
package com.obretia.nice.rdc.view;

import android.hardware.Camera;

import com.obretia.nice.core.utils.Utils;

final class AutoFocusHandler implements Camera.AutoFocusCallback {

	final Preview	handler;

	AutoFocusHandler(Preview handler) {
		this.handler = handler;
	}

	public final void onAutoFocus(boolean focused, Camera camera) {
		Utils.logMessage(false, Preview.class.getSimpleName(),"Auto Focus Completed :: " + focused);
	}
}
