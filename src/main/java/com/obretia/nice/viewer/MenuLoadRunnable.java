/*
 * Loads the menu tabs in the background, then tries push registration, and posts code 0 to the
 * activity's handler either way. A menu load failure skips registration but still posts 0, so the
 * loading dialog closes.
 */
package com.obretia.nice.viewer;

import com.obretia.nice.core.utils.HttpRequest;
import com.obretia.nice.core.utils.Parsing;

final class MenuLoadRunnable implements Runnable {
	final NiceViewerMainActivity activity;

	MenuLoadRunnable(NiceViewerMainActivity activityParams) {
		this.activity = activityParams;
	}

	@Override
	public final void run() {
		try {
			Parsing.getMenuTab(activity);
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendEmptyMessage(0);
			return;
		}
		try {
			HttpRequest request = new HttpRequest();
			request.registerDeviceForPush(activity);
		} catch (Exception e) {
			// push registration failures are ignored
		}
		activity.handler.sendEmptyMessage(0);
	}
}
