package com.obretia.nice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obretia.nice.core.theme.TabInfo;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Helpers for tab data loaded from the cached manifest
 */
public final class TabManager {

	/*
	 * Static tab maps
	 */
	public static HashMap tabsByName = new HashMap();
	public static HashMap tabsById = new HashMap();
	public static HashMap tabsCache = new HashMap();

	public static long lastLoadTime = 0;

	/**
	 * Matches tabText without regard to case and returns the first match, or -1 if none matches;
	 * tabs must not be null.
	 */
	public static int indexOfTab(String name, ArrayList<TabInfo> tabs) {
		for (int i = 0; i < tabs.size(); i++) {
			if (tabs.get(i).tabText.equalsIgnoreCase(name))
				return i;
		}
		return -1;

	}

	// Utility function to return arraylist of TabInfo from the cached manifest
	@SuppressWarnings("unchecked")
	public static ArrayList<TabInfo> loadTabs(Activity act) {
		// Get the SharedPreferences for constants such as the app directory
		// from which to access the manifest file
		SharedPreferences p = PreferenceManager
				.getDefaultSharedPreferences(act);
		// Stays null if parsing throws, so callers get null rather than an empty list.
		ArrayList<TabInfo> tabs = null;
		// Load tabs from manifest in phone directory
		try {
			String tabType;
			// Tablets ask the manifest for tab type 3, phones for type 2.
			if (Utils.isTablet(act))
				tabType = "3";
			else
				tabType = "2";
			tabs = (ArrayList<TabInfo>) Parsing.getTabsFromCachedManifest(
					p.getString("path", "") + "/cachedManifest.json", tabType,
					act);
			Utils.logMessage(false, "Util",
					"The lenght of the data" + tabs.size());
		} catch (Exception e) {
			e.printStackTrace();
			Utils.logMessage(true, "Util", e.toString());
		}

		return tabs;
	}

}
