/*
 * Turns the result codes from the download tasks into UI steps. Code 1 opens a network-error
 * dialog whose Retry and Close buttons go to progress.alertListener. Codes 10 and 11 hide the
 * progress bar and move on to the next screen, and any other code shows the shared network alert.
 * Code 11, and code 10 when loading is off and setup is done, rebuild BaseMainFragment.cachedItems
 * from cachedManifest.json (theme 3 on tablets, 2 otherwise) before showing RDCBetaFragment.
 */
package com.obretia.nice.core;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.resources.ResourceIds;

import org.holoeverywhere.app.AlertDialog;

final class DownloadResultHandler extends Handler {
	final DownloadProgress progress;

	DownloadResultHandler(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.progress.getSupportActivity());
			builder.setMessage(
					this.progress.getResources()
							.getString(ResourceIds.NetworkError))
					.setPositiveButton(this.progress.getResources().getString(
							ResourceIds.BtnRetry), this.progress.alertListener)
					.setNegativeButton(this.progress.getResources().getString(
							ResourceIds.BtnClose), this.progress.alertListener);

			builder.setTitle(this.progress.getResources().getString(
					ResourceIds.AlertTitle));
			builder.show();
		} else if (msg.what == 10) {
			DownloadProgress.hideProgressBar(this.progress);
			// isLoading defaults to true, so a missing preference shows the default image. With
			// isLoading false and isFirstTimeSetup true, nothing follows the hidden bar.
			if (this.progress.settings.getBoolean("isLoading", true)) {
				DownloadProgress.showLoading(progress);
				DownloadProgress.log(false, "DownloadProgress",
						"In the ShowDefaultImage condition");
				this.progress.showFragment(new ShowDefaultImage(), this.progress.getArguments());
			} else if (!this.progress.settings.getBoolean("isFirstTimeSetup", false)) {
				String currentThemeVersion;
				// get the manifest
				boolean isTablet = Utils.isTablet(this.progress
						.getSupportActivity());
				currentThemeVersion = isTablet ? "3" : "2";
				try {
					// cached the data
					BaseMainFragment.cachedItems = Parsing
							.getTabsFromCachedManifest(
									this.progress.settings.getString(
											"path", "")
											+ "/cachedManifest.json",
									currentThemeVersion,
									this.progress.getSupportActivity());
					Utils.logMessage(false, "DownloadProgress",
							"The lenght of the data"
									+ BaseMainFragment.cachedItems.size());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Shown even when parsing fails, because this call sits outside the try.
				this.progress.showFragment(
						DownloadProgress
								.createFragment("com.obretia.nice.rdc.fragment.RDCBetaFragment"),
						this.progress.getArguments());
			}
		} else if (msg.what == 11) {
			DownloadProgress.hideProgressBar(this.progress);
			try {
				// get the manifest
				boolean isTablet;
				isTablet = Utils.isTablet(this.progress.getSupportActivity());
				String currentThemeVersion = isTablet ? "3" : "2";

				BaseMainFragment.cachedItems = Parsing
						.getTabsFromCachedManifest(
								this.progress.settings
										.getString("path", "")
										+ "/cachedManifest.json",
								currentThemeVersion,
								this.progress.getSupportActivity());
				Utils.logMessage(false, "DownloadProgress",
						"The lenght of the data"
								+ BaseMainFragment.cachedItems.size());
				// Unlike code 10, a parse failure here skips the fragment and only logs the trace.
				this.progress.showFragment(
						DownloadProgress
								.createFragment("com.obretia.nice.rdc.fragment.RDCBetaFragment"),
						this.progress.getArguments());
			} catch (Exception e) {
				DownloadProgress.log(true, "DownloadProgress",
						Log.getStackTraceString(e));
			}
		} else {
			this.progress.alerts.showNetworkAlert();
		}
	}
}
