/*
 * Watches the third PIN field. A single character stores the digit, triggers the PIN login when
 * all digits are present, and moves focus to the fourth field.
 */
package com.obretia.nice.rdc.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PinThirdDigitWatcher implements TextWatcher {

	final RDCPinCodeFragment fragment;

	PinThirdDigitWatcher(RDCPinCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

		// Only an exact length of one acts, so emptying the field neither clears the saved digit
		// nor shifts focus.
		if (fragment.thirdDigitField.length() == 1) {
			fragment.thirdDigitText = fragment.thirdDigitField.getText().toString().trim();

			if (RDCPinCodeFragment.isPinComplete(fragment))
				RDCPinCodeFragment.onPinEntered(fragment);

			/************************ Shift Focus ******************************/

			fragment.fourthDigitField.requestFocus();
		}

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
