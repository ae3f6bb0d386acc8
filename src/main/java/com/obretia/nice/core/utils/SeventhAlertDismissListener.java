/*
 * Dialog button listener whose click only dismisses the dialog; onClick does not read the
 * AlertMessages reference it holds.
 */
package com.obretia.nice.core.utils;

import android.content.DialogInterface;

final class SeventhAlertDismissListener implements android.content.DialogInterface.OnClickListener {
	final AlertMessages alertMessages;

	SeventhAlertDismissListener(AlertMessages alertmessages) {
		alertMessages = alertmessages;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();

	}

}
