package com.obretia.nice.menu.form;

import android.view.View;

import org.holoeverywhere.app.AlertDialog;

/**
 * Shows the given alert dialog when clicked.
 */
final class DialogShowClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		// Every click shows the same dialog instance, passed in when this listener is built.
		this.alertDialog.show();
	}

	/** The alert dialog. */
	final AlertDialog alertDialog; 

	final FormBuilder formBuilder;

	DialogShowClickListener(FormBuilder fragment, AlertDialog ad) {
		this.formBuilder = fragment;
		this.alertDialog = ad;
	}

}
