/*
 * Each language option view carries its culture code in its tag. A click stores the trimmed code
 * as "app_lan" in the default preferences, closes the language dialog and posts code 4 to the
 * login's handler.
 */
package com.obretia.nice.viewer;

import android.view.View;

import org.holoeverywhere.app.Dialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;

final class LanguageClickListener implements View.OnClickListener {
	final NiceViewerLogin login;
	final Dialog dialog;

	LanguageClickListener(NiceViewerLogin loginInstance, Dialog dialogParams) {
		this.login = loginInstance;
		this.dialog = dialogParams;
	}

	@Override
	public final void onClick(View v) {
		String language = v.getTag().toString().trim();
		SharedPreferences defSharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(login.getApplicationContext());
		SharedPreferences.Editor preferenceEditor = defSharedPreferences.edit();
		preferenceEditor.putString("app_lan", language);
		preferenceEditor.commit();
		dialog.dismiss();
		login.handler.sendEmptyMessage(4);
	}

}
