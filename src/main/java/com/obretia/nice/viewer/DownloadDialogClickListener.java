/*
 * Handles the two buttons of a download dialog: positive only dismisses it, and negative dismisses
 * it and also finishes the DownloadProgress activity. Any other button code is ignored.
 */
package com.obretia.nice.viewer;

import android.content.DialogInterface;

final class DownloadDialogClickListener implements
		DialogInterface.OnClickListener {
	final DownloadProgress progress;

	DownloadDialogClickListener(DownloadProgress progressInstance) {
		this.progress = progressInstance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			dialog.dismiss();
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			progress.finish();
			break;

		}

	}

}
