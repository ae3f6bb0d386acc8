/*
 * Shows the percentage carried in each message's what field, as AssetDownloadTask sends it, as
 * text such as "40% Complete".
 */
package com.obretia.nice.core;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	final DownloadProgress progress;

	ProgressHandler(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void handleMessage(Message msg) {
		this.progress.progressValueText.setText(msg.what + "% Complete");
	}
}
