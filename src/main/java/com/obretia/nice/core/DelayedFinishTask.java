/*
 * Waits three seconds and then, unless the isFirstTimeSetup preference is set, parses
 * cachedManifest.json from the "path" folder into BaseMainFragment.cachedItems and finishes the
 * host activity.
 */
package com.obretia.nice.core;

import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

final class DelayedFinishTask implements Runnable {

	final ShowDefaultImage image;

	DelayedFinishTask(ShowDefaultImage image) {
		this.image = image;
	}

	@Override
	public final void run() {
		try {
			// Sleep for 3 seconds
			Thread.sleep(3000);
		} catch (Exception e) {
			// An interrupted sleep is only logged; the rest still runs.
			ShowDefaultImage.log(true, "ShowDefualtImage", e.toString());
		}
		if (!this.image.prefs.getBoolean("isFirstTimeSetup", false)) {
			// get the manifest
			String currentThemeVersion;
			// Tablets request theme version 3, other devices version 2.
			currentThemeVersion = Utils.isTablet(this.image.getSupportActivity()) ? "3"
					: "2";
			try {
				// cached the data
				BaseMainFragment.cachedItems = Parsing.getTabsFromCachedManifest(
						this.image.prefs.getString("path", "")
								+ "/cachedManifest.json", currentThemeVersion,
						this.image.getSupportActivity());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// Reached even when parsing fails, so the activity closes with cachedItems unchanged.
			this.image.getSupportActivity().finish();
		}
	}
}
