/*
 * Drives DownloadProgress startup as a message-coded sequence on the handler's thread. Code 5
 * checks for a stored user pin and either hands over to login or posts code 4. Code 4 starts a
 * file sync when online, or falls back to the local manifest. Code 1 sends analytics events and
 * opens the next screen. Every other code shows the network alert.
 */
package com.obretia.nice.viewer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.analytics.AnalyticsManager;
import com.obretia.nice.core.sync.FileSyncer;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;

import org.holoeverywhere.preference.SharedPreferences;

final class DownloadProgressHandler extends Handler {
	final DownloadProgress progress;

	DownloadProgressHandler(DownloadProgress progressInstance) {
		this.progress = progressInstance;
	}

	@Override
	public final void handleMessage(Message msg) {
		System.out.println("DownloadProgress: handler: handleMessage");
		System.out.println("DownloadProgress: msg.what: " + msg.what);
		if (msg.what == 1) {
			System.out.println("Download Progress Handler");
			Intent mainIntent = null;
			// Publish builds go straight to the main activity; any other build type, including the
			// "Draft" default when the key is unset, goes through the splash screen.
			if (progress.preferences.getString("BUILD_TYPE", "Draft").equals(
					"Publish")) {
				mainIntent = new Intent(progress, NiceViewerMainActivity.class);
			} else {
				mainIntent = new Intent(progress, SplashScreen.class);
			}
			AnalyticsManager.sendEvent(progress, progress.preferences,
					"AppOpen", "AppViewer", "", "App");
			// An empty FirstRun value marks a first launch, and storing "Yes" afterwards means the
			// FirstRun event is sent only until that flag exists.
			if (progress.preferences.getString("FirstRun", "").equals("")) {
				AnalyticsManager.sendEvent(progress, progress.preferences,
						"FirstRun", "AppViewer", "", "App");
				SharedPreferences.Editor preferenceEditor = progress.preferences.edit();
				preferenceEditor.putString("FirstRun", "Yes");
				preferenceEditor.commit();
			}
			mainIntent.setAction(progress.action);
			mainIntent
					.putExtra("DirPath", progress.preferences.getString("path", ""));
			progress.startActivity(mainIntent);
			progress.finish();
		} else if (msg.what == 4) {
			System.out.println("DownloadProgress: msg.what: 4");
			FileSyncer syncer = new FileSyncer();
			syncer.setContext(progress);
			if (Utils.isOnline(progress)) {
				try {
					syncer.start(progress, progress.handler,
							progress.preferences.getString("path", ""));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Offline with a local manifest counts as ready and loops back to code 1; offline
				// without one posts -1, which falls into the last branch and shows the network
				// alert.
				if (syncer.hasLocalManifest()) {
					progress.handler.sendEmptyMessage(1);
					return;
				}
				progress.handler.sendEmptyMessage(-1);
			}
		} else if (msg.what == 5) {
			// With no stored pin, the login screen takes over with the same action and this
			// activity finishes, so code 4 is never reached.
			if (progress.preferences.getString("enter_user_pin", "").equals("")) {
				progress.startActivity(new Intent(progress,
						NiceViewerLogin.class).setAction(progress.action));
				progress.finish();
				return;
			}
			progress.handler.sendEmptyMessage(4);
		} else {
			System.out.println("DownloadProgress: messages.showNetworkAlert");
			new AlertMessages(progress)
					.showNetworkAlert(progress.getLayoutInflater());
		}

	}
}
