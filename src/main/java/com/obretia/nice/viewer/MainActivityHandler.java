/*
 * Finishes background work on the main activity's thread. Any message first closes a loading
 * dialog that is still showing. Code 0 then builds the drawer menu, and code 1 shows the first
 * top-level item, which needs menuItems already set by setupMenu.
 */
package com.obretia.nice.viewer;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.theme.SelectedMainObj;

final class MainActivityHandler extends Handler {
	final NiceViewerMainActivity activity;

	MainActivityHandler(NiceViewerMainActivity activityParams) {
		this.activity = activityParams;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		if (msg.what == 0) {
			this.activity.setupMenu();
		} else if (msg.what == 1) {
			activity.displayView((SelectedMainObj) activity.menuItems.get(0), 0);
		}
	}

}
