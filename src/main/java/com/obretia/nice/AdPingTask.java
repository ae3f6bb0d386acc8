/*
 * Runs on its own thread, started by AdRotator.openAd outside design mode, and hands
 * Parsing.setAdd an address carrying the opened ad's id and the stored app_id; any exception is
 * ignored.
 */
package com.obretia.nice;

import android.content.SharedPreferences;

import com.obretia.nice.core.utils.Parsing;

final class AdPingTask implements Runnable
{
	private final int index;
	private final SharedPreferences adsPref;
	private final AdRotator rotator;

	AdPingTask(AdRotator rotator_, int index_, SharedPreferences adsPref_) {
		rotator = rotator_;
		index = index_;
		adsPref = adsPref_;
	}

	@Override
	public final void run() {
		try
		{
			Parsing.setAdd("http://cdn.example/AdPing.html?ad=" + rotator.ads[index].adId + "&appid=" + adsPref.getString("app_id", ""));
		}
		catch(Exception ignored) { }

	}
}
