/*
 * A Runnable that reads the cached manifest at the directory saved under "path" in
 * fragment.preferences9, then writes one static ApiEndpoints field.
 */
package com.obretia.nice.rdc.fragment;

import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RDCUrlConfig;
import com.obretia.nice.rdc.auth.RdcParsing;

/**
 * Reads the RDC settings of the cached manifest (its encrypted "RDC2") and keeps the endorsement
 * instructions the back-of-check capture shows, when the settings turn them on.
 */
final class RemoteDepositSettingsRunnable implements Runnable {

	final RDCLoginFragment fragment;

	RemoteDepositSettingsRunnable(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		RDCUrlConfig settings = RdcParsing.parseRdcSettings(fragment.preferences9.getString("path", "") + "/cachedManifest.json");
		// When the flag is off, an empty string is stored, so text from an earlier manifest never
		// lingers.
		RDCSessionData.ApiEndpoints.backInstructionsExtraText = settings.enabledFlag ? settings.secondaryValue : "";
	}

}
