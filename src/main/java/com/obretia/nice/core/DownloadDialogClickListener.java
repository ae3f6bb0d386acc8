/*
 * Handles the two buttons of a download dialog: negative closes the dialog and the host activity,
 * and positive closes the dialog and then either checks for updates or downloads files.
 */
package com.obretia.nice.core;

import android.content.DialogInterface;

final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

	final DownloadProgress progress;

	DownloadDialogClickListener(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			progress.getSupportActivity().finish();
			break;

		case DialogInterface.BUTTON_POSITIVE:
			dialog.dismiss();
			// A launch carrying Class "Main", as ManifestRefreshReceiver sets it, rechecks for
			// updates; any other value downloads directly.
			if (progress.launchData.getString("Class").equalsIgnoreCase("Main")) { // from
																					// Main
																					// screen
				progress.checkForUpdates();
			} else {
				progress.downloadFiles();
			}
			break;
		}
	}
}
