package com.obretia.nice.menu.form;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the keyboard when the view is touched.
 */
final class HideKeyboardTouchListener implements View.OnTouchListener {

	/* 
	 * (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// The keyboard is hidden on every touch event. Returning false lets the view still handle
		// the touch.
		this.formBuilder.hideKeyboard(v.getWindowToken());

		return false;
	}

	final FormBuilder formBuilder;

	HideKeyboardTouchListener(FormBuilder fragment) {

		this.formBuilder = fragment;

	}

}
