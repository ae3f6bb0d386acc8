/*
 * Builds the cached manifest from the account, app id, design mode, base URL and folder kept in
 * settings; DensityFileDownloadTask runs it inline before its downloads.
 */
package com.obretia.nice.core;

import android.util.Log;

import com.obretia.nice.core.utils.Parsing;

final class ManifestCacheTask implements Runnable {
	
	final DownloadProgress progress;

	ManifestCacheTask(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void run() {
		try {
			Parsing.makeCachedManifest(this.progress.settings.getString("AccountId",
					""), this.progress.settings.getString("app_id", ""),
					this.progress.settings.getInt("DesignMode", 0),
					this.progress.settings.getString("BASE_URL", ""),
					this.progress.settings.getString("path", ""));

		} catch (Exception e) {
			DownloadProgress.log(true, "DownloadProgress",
					"Error making cache file: " + Log.getStackTraceString(e));
			// Code 1 makes DownloadResultHandler open the Retry/Close network-error dialog.
			this.progress.updateHandler.sendEmptyMessage(1);
		}
	}
}
