/*
 * Downloads each file in updatedFiles that is missing from the backup list or has a different
 * version there, keeping only files meant for this screen density, files without a density prefix,
 * and files in the shared group. After each entry, the percentage goes to progressHandler and to
 * the progress bar. At the end the file lists are saved and updateHandler gets 11; an exception
 * outside the per-file block sends 1 instead.
 */
package com.obretia.nice.core;

import android.util.DisplayMetrics;
import android.util.Log;

import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.io.IOException;

final class AssetDownloadTask implements Runnable {
	final DownloadProgress progress;

	AssetDownloadTask(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void run() {
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			this.progress.getSupportActivity().getWindowManager()
					.getDefaultDisplay().getMetrics(metrics);
			// getting the ImageSizePrefix like xhdpi,hdpi using the height and
			// the height of the metrics
			String imageSizePrefix = Utils.getDensityPrefix(metrics);

			DownloadProgress.log(false, "DownloadProgress", "in the run method");
			for (int i = 0; i < this.progress.updatedFiles.length; i++) {
				// comparing the backupjsonFiles with the mainjson files with
				// name and version
				boolean upToDate = false;
				// Only the first backup entry with the same name counts; a different version
				// there, or no entry at all, leaves upToDate false.
				for (int k = 0; k < this.progress.backupFiles.length; k++) {
					if (this.progress.updatedFiles[i].name
							.equals(this.progress.backupFiles[k].name)) {
						if (this.progress.updatedFiles[i].version
								.equals(this.progress.backupFiles[k].version)) {
							upToDate = true;
						}
						break;
					}
				}

				if (!upToDate) {
					// && binds tighter than ||, so the test reads (android group and this
					// density's prefix) or (no xhdpi/hdpi/ldpi/mdpi prefix) or shared group; with
					// prefix "xhdpi", "hdpi_logo.png" in group "android" is skipped, while
					// "logo.png" passes in any group. An exception for one file, including an
					// IOException from isInsideDir, is printed and the loop goes on.
					try {
						// files for this density, files without a density
						// prefix and shared files
						if ("android".equals(this.progress.updatedFiles[i].group)
								&& this.progress.updatedFiles[i].name
										.startsWith(imageSizePrefix)
								|| !this.progress.updatedFiles[i].name
										.startsWith("xhdpi")
								&& !this.progress.updatedFiles[i].name
										.startsWith("hdpi")
								&& !this.progress.updatedFiles[i].name
										.startsWith("ldpi")
								&& !this.progress.updatedFiles[i].name
										.startsWith("mdpi")
								|| "shared".equals(this.progress.updatedFiles[i].group)) {
							String current = this.progress.settings.getString(
									"BASE_URL", "")
									+ "/";
							current += this.progress.updatedFiles[i].name;
							if (isInsideDir(this.progress.settings.getString("path", ""),
									this.progress.updatedFiles[i].name)) {
								this.progress.utils.downloadFile(current,
										this.progress.updatedFiles[i].name,
										this.progress.settings.getString("path", ""));
							} else {
								DownloadProgress.log(true, "DownloadProgress",
										"not downloading file "
												+ this.progress.updatedFiles[i].name
												+ " name points outside the download folder.");
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					DownloadProgress.log(false, "DownloadProgress",
							"not downloading file "
									+ this.progress.updatedFiles[i].name
									+ " file is up to date.");
				}
				// With 3 files this yields 33.33, 66.67 and 100, which the int casts truncate to
				// 33, 66 and 100.
				float currentProgress = ((i + 1.0f) / this.progress.updatedFiles.length) * 100;
				this.progress.progressHandler.sendEmptyMessage((int) currentProgress);
				this.progress.progressBar.setProgress((int) currentProgress);
			}

			DownloadProgress.saveUpdatedFiles(this.progress);

			// Code 11 makes DownloadResultHandler load the cached manifest and show the main
			// fragment.
			this.progress.updateHandler.sendEmptyMessage(11);
		} catch (Exception e) {
			this.progress.updateHandler.sendEmptyMessage(1);
			DownloadProgress.log(true, "DownloadProgress", Log.getStackTraceString(e));
		}

	}

	/**
	 * Resolves both paths canonically and requires the target to start with the folder plus a
	 * separator: for base /data/files, "../x.png" becomes /data/x.png and is refused. A name that
	 * resolves to the folder itself is also refused.
	 */
	private static boolean isInsideDir(String base, String name)
			throws IOException {
		File dir = new File(base.length() == 0 ? "." : base).getCanonicalFile();
		File target = new File(dir, name).getCanonicalFile();
		return target.getPath().startsWith(dir.getPath() + File.separator);
	}
}
