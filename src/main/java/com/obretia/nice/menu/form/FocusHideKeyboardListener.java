package com.obretia.nice.menu.form;

import android.view.View;

/**
 *  Hides keyboard when moving off of current focused control.
 */
final class FocusHideKeyboardListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// The keyboard is hidden only when focus is lost; gaining focus leaves it alone.
		if (!hasFocus) {
			this.formBuilder.hideKeyboard(v.getWindowToken());
		}
	}

	final FormBuilder formBuilder;

	FocusHideKeyboardListener(FormBuilder fragment) {

		this.formBuilder = fragment;

	}

}
