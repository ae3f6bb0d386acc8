/*
 * Watches the second PIN field. One character stores the digit on the fragment, submits the PIN if
 * all four digits are in, and moves focus to the third field.
 */
package com.obretia.nice.rdc.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PinSecondDigitWatcher implements TextWatcher {

	final RDCPinCodeFragment fragment;

	PinSecondDigitWatcher(RDCPinCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

		if (fragment.secondDigitField.length() == 1) {
			fragment.secondDigitText = fragment.secondDigitField.getText().toString().trim();

			// Completeness is checked before focus moves, so when this digit is entered last the
			// login starts at once, even though focus still shifts to the third field.
			if (RDCPinCodeFragment.isPinComplete(fragment))
				RDCPinCodeFragment.onPinEntered(fragment);

			/************************ Shift Focus ******************************/

			fragment.thirdDigitField.requestFocus();
		}

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		System.out.println("onTextChanged :::: 2");
	}

}
