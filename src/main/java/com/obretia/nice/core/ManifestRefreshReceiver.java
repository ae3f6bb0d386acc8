/*
 * On each broadcast while online, backs up the cached summary manifest, downloads
 * android_files.json from BASE_URL over cachedSummaryManifest.json, and reads the new summary.
 * Status -1 and 3 show not-published and not-licensed messages. Status 2 compares the summary
 * version with the backup's; when they differ, updateType "0" asks the user and "1" starts
 * DownloadProgress at once. Each step logs its own failure so the next still runs, and offline
 * nothing happens.
 */
package com.obretia.nice.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obretia.nice.core.theme.ManifestSummary;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.resources.ResourceIds;

import java.io.File;
import java.io.FileInputStream;

import org.holoeverywhere.app.AlertDialog;

final class ManifestRefreshReceiver extends BroadcastReceiver {
	final BaseMainFragment fragment;

	ManifestRefreshReceiver(BaseMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ManifestSummary summary_ = null;
		if (AlertMessages.isOnline(this.fragment.getSupportActivity())) {
			new Utils();
			try {
				// The current summary is copied to cachedSummaryManifestBAK.json before the
				// download overwrites it, so the version check below compares against the previous
				// version. If the file is missing, the exception skips the backup only.
				File oldVersion = new File(this.fragment.preferences
						.getString("path", "") + "/cachedSummaryManifest.json");
				FileInputStream fis = new FileInputStream(oldVersion);
				if (Utils.copyFile(fis, this.fragment.preferences.getString(
						"path", ""), "cachedSummaryManifestBAK.json")) {
					Utils.logMessage(false, "BaseActivity",
							"Succesfully made a backup of Path: "
									+ this.fragment.preferences.getString(
											"path", "")
									+ "/cachedSummaryManifest.json");
				} else {
					Utils.logMessage(false, "BaseActivity",
							"Failed to make a backup of Path: "
									+ this.fragment.preferences.getString(
											"path", "")
									+ "/cachedSummaryManifest.json");
				}
			} catch (Exception e) {
				Utils.logMessage(true, "BaseActivity",
						"Error creating cachedSummaryManifestBAK.json "
								+ e.toString(), null);
			}
			try {
				Utils.logMessage(false, "BaseActivity",
						"About to downlaod android_files.json, base url is :"
								+ this.fragment.preferences.getString(
										"BASE_URL", ""), null);
				// If this download fails, the read below sees the old summary; when the backup
				// succeeded, its version then matches and no update is offered.
				Parsing.makeNewFile(this.fragment.preferences.getString(
						"BASE_URL", "") + "/android_files.json",
						this.fragment.preferences.getString("path", ""),
						"cachedSummaryManifest.json");
			} catch (Exception e) {
				Utils.logMessage(true, "BaseActivity",
						"Error downloading android_files.json "
								+ e.toString(), null);
			}

			try {
				// A parse failure leaves summary_ null, which skips every status branch below.
				summary_ = Parsing
						.readTheDataFromCachedSummaryMani(this.fragment.preferences
								.getString("path", "")
								+ "/cachedSummaryManifest.json",
								this.fragment.getSupportActivity());

				Utils.logMessage(false, "BaseActivity",
						"the status :" + summary_.status);
				Utils.logMessage(false, "BaseActivity",
						"the version :" + summary_.version);
			} catch (Exception e) {
				Utils.logMessage(true, "BaseActivity", e.toString());
			}
			if (summary_ != null) {
				// Any status other than -1, 2 or 3 shows nothing.
				if (summary_.status == -1) {
					Utils.displayMessage(
							this.fragment.getResources().getString(
									ResourceIds.NotPublish),
							this.fragment.getSupportActivity());
				} else if (summary_.status == 3) {
					Utils.displayMessage(
							this.fragment.getResources().getString(
									ResourceIds.NotLicence),
							this.fragment.getSupportActivity());
				} else if (summary_.status == 2) {
					// Stays empty when the backup cannot be read, so any non-empty summary
					// version, e.g. "5" against "", counts as new and an update is offered.
					String backUpVesion = "";
					try {
						backUpVesion = Parsing
								.getVersion(this.fragment.preferences
										.getString("path", "")
										+ "/cachedSummaryManifestBAK.json");
						Utils.logMessage(false, "BaseActivity",
								"the backup version is :" + backUpVesion);
					} catch (Exception e) {
						Utils.logMessage(true, "BaseActivity", e.toString());
					}
					// if the current and backup version does not match
					if (!summary_.version.equals(backUpVesion)) {
						Utils.logMessage(false, "BaseActivity",
								"in the version condition");
						if (summary_.updateType.equals("0")) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									this.fragment.getSupportActivity());
							// The Yes/No answer is handled by fragment.dialogListener, not here.
							builder.setMessage(
									this.fragment.getResources().getString(
											ResourceIds.ForUpdate))
									.setPositiveButton(this.fragment.getResources().getString(
											ResourceIds.BtnYes),
											this.fragment.dialogListener)
									.setNegativeButton(this.fragment.getResources().getString(
											ResourceIds.BtnNo),
											this.fragment.dialogListener);
							builder.setTitle("");
							builder.show();
						} else if (summary_.updateType.equals("1")) {
							// start the update without asking
							Intent intent_ = FragmentHostActivity.intentFor(
									this.fragment.getSupportActivity(),
									DownloadProgress.class);
							Bundle extras = new Bundle();
							// DownloadDialogClickListener reads this value: "Main" sends its
							// positive button to checkForUpdates instead of downloadFiles.
							extras.putString("Class", "Main");
							intent_.putExtras(extras);
							this.fragment.startActivity(intent_);
							// The current activity is finished so the update screen replaces it.
							this.fragment.getSupportActivity().finish();
						}
					}

				}
			}
		}
	}
}
