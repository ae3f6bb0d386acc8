/*
 * Removes every field row from formLayout and calls loadForm, so after a successful submit the
 * form is rebuilt from a fresh load.
 */
package com.obretia.nice.menu.form;

import android.content.DialogInterface;

/**
 * Clears and reloads the form after the success message.
 */
final class RetryClickListener implements DialogInterface.OnClickListener 
{

	final FormMessageHandler handler;

	RetryClickListener(FormMessageHandler handler) 
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.handler.formBuilder.formLayout.removeAllViews();
		this.handler.formBuilder.loadForm();
	}
}
