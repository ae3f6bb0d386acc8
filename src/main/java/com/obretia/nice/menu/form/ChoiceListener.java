package com.obretia.nice.menu.form;

import android.content.DialogInterface;

/**
 * Keeps no state. The chosen entries are read by ChoiceConfirmListener on confirm.
 */
final class ChoiceListener implements DialogInterface.OnMultiChoiceClickListener
{
	final FormBuilder formBuilder;

	ChoiceListener(FormBuilder formBuilder) {
		this.formBuilder = formBuilder;
	}
	/**
	 * Nothing to do when a single choice is toggled.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which, boolean isChecked) 
	{
		
	}
}
