/*
 * Keeps one process-wide FileSyncer, created on the first startSync and reused afterwards. Each
 * startSync first applies a finished background download and starts a new background sync only
 * when there was none to apply.
 */
package com.obretia.nice.core.sync;

import android.content.Context;
import android.os.Handler;

public final class SyncManager
{
	private static SyncManager instance;
	private FileSyncer syncer;

	public static SyncManager getInstance()
	{
		SyncManager instance;
		if (com.obretia.nice.core.sync.SyncManager.instance != null) {
			return com.obretia.nice.core.sync.SyncManager.instance;
		}
		instance = new SyncManager();
		SyncManager.instance = instance;
		return com.obretia.nice.core.sync.SyncManager.instance;
	}

	public final void startSync(Context context, Handler handler, String targetDir)
	{
		FileSyncer syncer;
		if (this.syncer == null) {
			syncer = new FileSyncer();
			this.syncer = syncer;
		}
		// When files are transferred, no new sync starts in the same call.
		boolean transfer = this.syncer.transferBackgroundFilesIfNeeded();
		if (!transfer) {
			this.syncer.startInBackground(context, handler, targetDir);
		}
	}

	public final void cancelSync()
	{
		FileSyncer syncer;
		syncer = this.syncer;
		// Before the first startSync there is no syncer, so this does nothing.
		if (syncer != null) {
			syncer.cancel();
		}
		return;
	}

}
