package com.obretia.nice.menu.form;

import android.content.Intent;
import android.view.View;

/**
 * Opens the signature activity for a signature control.
 */
final class SignatureActivityClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(this.formBuilder.getActivity(), Signature.class);
		intent.putExtra("index", this.index);
		intent.putExtra("form", this.formBuilder.formConfig.getFormName());
		// Request code 2 identifies this result. Because the activity starts it, the result
		// arrives in the activity's onActivityResult, not the fragment's.
		this.formBuilder.getActivity().startActivityForResult(intent, 2);

	}

	/** The index of the signature control relative to the other controls. */
	final int index;

	final FormBuilder formBuilder;

	SignatureActivityClickListener(FormBuilder fragment, int i) {

		this.formBuilder = fragment;

		this.index = i;

	}

}
