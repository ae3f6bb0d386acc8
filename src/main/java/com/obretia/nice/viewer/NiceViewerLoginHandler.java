/*
 * Reacts on the login activity's thread to codes posted by the pin request and the language
 * dialog, and closes a showing progress dialog first. Code 1 opens the splash screen as logged in.
 * Code 2 shows the language choice or moves on to 4. Code 3 resets the keypad after an invalid
 * pin, 4 opens the download screen, and -1 and -2 show error alerts.
 */
package com.obretia.nice.viewer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;

import org.holoeverywhere.LayoutInflater;

final class NiceViewerLoginHandler extends Handler {
	final NiceViewerLogin login;

	NiceViewerLoginHandler(NiceViewerLogin loginInstance) {
		this.login = loginInstance;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (login.progressDialog != null && login.progressDialog.isShowing()) {
			login.progressDialog.dismiss();
		}
		if (msg.what == 1) {
			Intent intent = new Intent(login, SplashScreen.class);
			intent.putExtra("isLoggedIn", true);
			intent.putExtra("DirPath", login.preferences.getString("path", ""));
			
			intent.setAction(login.action);
			login.startActivity(intent);
			login.finish();
		} else if (msg.what == 2) {
			if (login.languages.size() > 0) {
				login.showLanguageDialog();

			} else {
				// With no languages to choose from, posting 4 to this same handler skips the
				// dialog and opens the download screen directly.
				sendEmptyMessage(4);
			}
		} else if (msg.what == 3) {
			Utils.showAlert(login, "Alert", "Invalid Pin Enter.");
			login.keypadLayout.setVisibility(View.VISIBLE);
			login.loadingLayout.setVisibility(View.GONE);
			login.clearPasscode();
		} else if (msg.what == 4) {
			Intent intent = new Intent(login, DownloadProgress.class)
					.setAction(login.action);
			login.startActivity(intent);

		} else if (msg.what == -1) {
			AlertMessages msgs = new AlertMessages(login);
			msgs.showCustomAlert(LayoutInflater.from(login.getLayoutInflater()),
					"Something went wrong. Please try again.");

		} else if (msg.what == -2) {
			AlertMessages msgs = new AlertMessages(login);
			msgs.showNetworkAlert(LayoutInflater.from(login.getLayoutInflater()));

		}

	}
}
