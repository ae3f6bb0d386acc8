package com.obretia.nice.atm;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class Atm$ErrorDialogFragment extends DialogFragment {

	private Dialog dialog = null;

	public final void setDialog(final Dialog dialog) {
		this.dialog = dialog;
	}

	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		return dialog;
	}

}
