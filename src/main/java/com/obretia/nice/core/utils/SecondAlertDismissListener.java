/*
 * Dialog button listener whose click just dismisses the dialog; onClick does not read the
 * AlertMessages reference it holds.
 */
package com.obretia.nice.core.utils;

import android.content.DialogInterface;

final class SecondAlertDismissListener implements android.content.DialogInterface.OnClickListener {
	final AlertMessages alertMessages;

	SecondAlertDismissListener(AlertMessages alertmessages) {
		alertMessages = alertmessages;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();

	}
}
