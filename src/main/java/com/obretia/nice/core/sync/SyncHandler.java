/*
 * Turns DownloadTask codes into listener messages on the thread that created the FileSyncer. Code
 * 0 sends 1, after first fetching Files.json when any download happened. Code 9 opens the progress
 * dialog and 502 is passed on, while any other code, including background completion's 1, becomes
 * 2.
 */
package com.obretia.nice.core.sync;

import android.os.Handler;
import android.os.Message;

final class SyncHandler extends Handler {
	final FileSyncer syncer;

	SyncHandler(FileSyncer owner) {
		super();
		this.syncer = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			if (this.syncer.needsManifestDownload) {
				System.out.println("NiceSyncNew: downloadFile");
				// the next screen's background sync hashes Files.json, so it goes on once the file is saved
				final FileDownloader download = new FileDownloader(this.syncer, "Files.json");
				new Thread(new Runnable() {
					@Override
					public void run() {
						download.run();
						// Sent from the worker thread, so the listener receives 1 only after the
						// download returns, even if it failed.
						syncer.listener.sendEmptyMessage(1);
					}
				}).start();
			} else {
				this.syncer.listener.sendEmptyMessage(1);
			}
		} else if (msg.what == 9) {
			this.syncer.showProgressDialog("Downloading files..",
					this.syncer.context);
		} else if (msg.what == 502) {
			this.syncer.listener.sendEmptyMessage(502);

		} else {
			this.syncer.listener.sendEmptyMessage(2);
		}

		return;
	}
}
