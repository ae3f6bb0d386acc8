/*
 * Dialog button listener that dismisses the clicked dialog and then sends an empty message with
 * code 1 to the handler it was built with.
 */
package com.obretia.nice.core.utils;

import android.content.DialogInterface;
import android.os.Handler;

final class AlertRetryListener implements DialogInterface.OnClickListener {
	final AlertMessages alertMessages;
	final Handler handler;

	AlertRetryListener(final AlertMessages alertmessages, Handler handler) {
		alertMessages = alertmessages;
		this.handler = handler;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		handler.sendEmptyMessage(1);
	}

}
