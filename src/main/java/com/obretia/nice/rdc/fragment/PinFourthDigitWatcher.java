/*
 * Watches the last PIN field. When it holds exactly one character, the digit is stored on the
 * fragment and the PIN is submitted if every digit is filled. Unlike the other three watchers, it
 * moves no focus.
 */
package com.obretia.nice.rdc.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PinFourthDigitWatcher implements TextWatcher {

	final RDCPinCodeFragment fragment;

	PinFourthDigitWatcher(RDCPinCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

		// An empty field skips everything, so a deleted digit keeps its old stored value.
		if (fragment.fourthDigitField.length() == 1) {
			fragment.fourthDigitText = fragment.fourthDigitField.getText().toString().trim();

			if (RDCPinCodeFragment.isPinComplete(fragment))
				RDCPinCodeFragment.onPinEntered(fragment);

		}

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
