package com.obretia.nice.core;

import android.util.DisplayMetrics;

import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Downloads manifest files that are new or changed compared with the backup list, then saves the
 * list and sends 10. Any exception sends 1 instead.
 */
final class DensityFileDownloadTask implements Runnable {
	final DownloadProgress progress;

	DensityFileDownloadTask(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void run() {
		try {
			// in design mode the files are taken from the assets folder
			boolean designMode = this.progress.settings.getInt("DesignMode", 0) == 1;

			// making metrics to get the width and hiehgt of teh default display
			DisplayMetrics metrics = new DisplayMetrics();
			this.progress.getSupportActivity().getWindowManager()
					.getDefaultDisplay().getMetrics(metrics);
			// getting the ImageSizePrefix like xhdpi,hdpi using the height and
			// the height of the metrics
			String imageSizePrefix = Utils.getDensityPrefix(metrics);

			// the app manifest (tabs, adverts) and the default image come with the update
			new ManifestCacheTask(this.progress).run();
			new DefaultImageDownloadTask(this.progress).run();

			String current = "";
			// downloading the density specific files
			for (int i = 0; i < this.progress.manifestFiles.length; i++) {
				// comparing the backupjsonFiles with the mainjson files with
				// name and version
				boolean upToDate = false;
				// Matching is by name, and the first backup entry with that name decides. A file
				// counts as up to date only if its version matches too.
				for (int k = 0; k < this.progress.backupFiles.length; k++) {
					if (this.progress.manifestFiles[i].name
							.equals(this.progress.backupFiles[k].name)) {
						if (this.progress.manifestFiles[i].version
								.equals(this.progress.backupFiles[k].version)) {
							upToDate = true;
						}
						break;
					}
				}

				// && binds tighter than ||, so a file qualifies if it is an android file with this
				// density's prefix, has none of the four density prefixes, or is shared.
				if (!upToDate) {
					// files for this density, files without a density prefix
					// and shared files
					if ("android".equals(this.progress.manifestFiles[i].group)
							&& this.progress.manifestFiles[i].name
									.startsWith(imageSizePrefix)
							|| !this.progress.manifestFiles[i].name
									.startsWith("xhdpi")
							&& !this.progress.manifestFiles[i].name
									.startsWith("hdpi")
							&& !this.progress.manifestFiles[i].name
									.startsWith("ldpi")
							&& !this.progress.manifestFiles[i].name
									.startsWith("mdpi")
							|| "shared".equals(this.progress.manifestFiles[i].group)) {
						current = this.progress.settings.getString("BASE_URL",
								"")
								+ "/";
						// if its in design mode do the following
						if (designMode) {
							// In design mode the file comes from assets/<group>/<name> under the
							// base URL, otherwise from <name> directly.
							current += "assets/"
									+ this.progress.manifestFiles[i].group
									+ "/";
							current += this.progress.manifestFiles[i].name;
						} else {
							current += this.progress.manifestFiles[i].name;
						}
						// Names that resolve outside the "path" folder, such as ones using "..",
						// are logged and skipped.
						if (isInsideDir(this.progress.settings.getString("path", ""),
								this.progress.manifestFiles[i].name)) {
							DownloadProgress.log(false, "DownloadProgress",
									"Attempting download - fileUrl: " + current
											+ " downloadName: "
											+ this.progress.manifestFiles[i].name
											+ " dir="
											+ this.progress.settings.getString(
													"path", ""));
							// a file that does not arrive ends the update with the network error
							if (!this.progress.utils.downloadFile(current,
									this.progress.manifestFiles[i].name,
									this.progress.settings.getString("path", ""))) {
								throw new IOException("Download failed: " + current);
							}
						} else {
							DownloadProgress.log(true, "DownloadProgress",
									"not downloading file "
											+ this.progress.manifestFiles[i].name
											+ " name points outside the download folder.");
						}
					}
					// Progress moves only for files that were not up to date, so the bar can jump.
					// For example, the 3rd of 4 files gives 75.
					float currentProgress = ((i + 1.0f) / this.progress.manifestFiles.length) * 100;
					this.progress.progressHandler.sendEmptyMessage((int) currentProgress);
					this.progress.progressBar.setProgress((int) currentProgress);
				} else {
					DownloadProgress.log(false, "DownloadProgress",
							"not downloading file "
									+ this.progress.manifestFiles[i].name
									+ " file is up to date.");
				}
			}

			DownloadProgress.saveUpdatedFiles(this.progress);
			this.progress.updateHandler.sendEmptyMessage(10);

		} catch (Exception e) {
			e.printStackTrace();
			DownloadProgress.log(true, "DownloadProgress", e.toString());
			this.progress.updateHandler.sendEmptyMessage(1);
		}
	}

	/**
	 * True only when name resolves strictly below base after canonicalising. An empty base means
	 * the working directory, and a name that resolves to the folder itself fails.
	 */
	private static boolean isInsideDir(String base, String name)
			throws IOException {
		File dir = new File(base.length() == 0 ? "." : base).getCanonicalFile();
		File target = new File(dir, name).getCanonicalFile();
		return target.getPath().startsWith(dir.getPath() + File.separator);
	}
}
