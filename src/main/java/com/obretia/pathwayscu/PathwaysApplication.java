/*
 * Sets two statics that other classes read later, so onCreate must fill them before those classes
 * run.
 */
package com.obretia.pathwayscu;

import com.obretia.nice.core.utils.MyApplication;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.viewer.BuildConstants;
import com.obretia.nice.viewer.DownloadProgress;

/**
 * The Pathways CU build of the viewer: hands the launcher (viewer.DownloadProgress) this build's
 * settings before any activity is created, and RDC the key of its remote deposit settings.
 */
public class PathwaysApplication extends MyApplication {

	@Override
	public void onCreate() {
		// These are set before super.onCreate, so anything it starts already sees this build's
		// settings; as statics, they last for the life of the process.
		DownloadProgress.constants = new BuildConstants(getString(R.string.build_type),
				getString(R.string.content_base_url), getString(R.string.decrypt_key),
				getString(R.string.app_id));
		// RdcParsing reads this key when it parses the remote deposit settings.
		RdcParsing.settingsKey = getString(R.string.rdc_settings_key);
		super.onCreate();
	}
}
