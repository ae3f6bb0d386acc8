/*
 * Watches the first of four single-digit PIN fields. Once the field holds one character, the digit
 * is stored on the fragment and a login starts if all four digits are present; focus then moves to
 * the second field.
 */
package com.obretia.nice.rdc.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PinFirstDigitWatcher implements TextWatcher {

	final RDCPinCodeFragment fragment;

	PinFirstDigitWatcher(RDCPinCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

		// Tests the field's length, not the edited text, so clearing the field leaves the stored
		// digit and the focus unchanged.
		if (fragment.firstDigitField.length() == 1) {
			fragment.firstDigitText = fragment.firstDigitField.getText().toString().trim();

			if (RDCPinCodeFragment.isPinComplete(fragment))
				RDCPinCodeFragment.onPinEntered(fragment);

			/************************ Shift Focus ******************************/

			fragment.secondDigitField.requestFocus();
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		System.out.println("onTextChanged :::: 1");
	}

}
