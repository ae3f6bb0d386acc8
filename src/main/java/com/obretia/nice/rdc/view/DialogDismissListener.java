/*
 * Closes the dialog when its button is pressed; Preview uses it for the alert saying the rear
 * camera is not available.
 */
package com.obretia.nice.rdc.view;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	final Preview	handler;

	DialogDismissListener(Preview handler){
		this.handler = handler;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
