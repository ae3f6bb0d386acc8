/*
 * Runs off the UI thread and copies values parsed from the cached manifest into the activity's
 * shared preferences. It reads the manifest from under the stored "path" preference. The ad style
 * pair is written only when the rotator reports ads. The currency prefix is always attempted, and
 * a failure there is logged instead of thrown.
 */
package com.obretia.nice.viewer;

import android.content.SharedPreferences;

import com.obretia.nice.AdRotator;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;

final class CurrencyPrefixRunnable implements Runnable {
	final NiceViewerMainActivity activity;

	CurrencyPrefixRunnable(NiceViewerMainActivity activityParams) {
		this.activity = activityParams;
	}

	@Override
	public final void run() {

		if (AdRotator.getInstance(
				activity.preferences.getString("path", "")).hasAds()) {
			ArrayList adPrefs = Parsing
					.getAdvertiseStyle(activity.preferences.getString(
							"path", "")
							+ "/cachedManifest.json");
			SharedPreferences.Editor preferenceEditor = activity.preferences
					.edit();
			// Index 0 of the parsed list becomes the ad style and index 1 the first-random value,
			// so get(1) needs at least two entries.
			preferenceEditor.putString("AdStyle", (String) adPrefs.get(0));
			preferenceEditor.putString("FirstRandom", (String) adPrefs.get(1));
			preferenceEditor.commit();
		}
		try {
			String currencyPrefix = Parsing
					.getCurrencyPrefix(activity.preferences.getString(
							"path", "") + "/cachedManifest.json");
			SharedPreferences.Editor preferenceEditor = activity.preferences
					.edit();
			preferenceEditor
					.putString("currencyprefix", currencyPrefix);
			preferenceEditor.commit();
		} catch (Exception e) {
			Utils.logMessage(
					true,
					"MainActivitySliding",
					"Error putting currency into preferences "
							+ e.toString());
		}

	}
}
