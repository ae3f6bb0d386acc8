package com.obretia.nice.core;

import android.util.DisplayMetrics;

import com.obretia.nice.core.utils.Utils;

/**
 * Downloads the startup image or images every time, without checking versions. Errors are only
 * printed.
 */
final class DefaultImageDownloadTask implements Runnable {
	final DownloadProgress progress;

	DefaultImageDownloadTask(DownloadProgress progress) {
		this.progress = progress;
	}

	@Override
	public final void run() {
		DisplayMetrics metrics = new DisplayMetrics();
		this.progress.getSupportActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		// getting the ImageSizePrefix like xhdpi,hdpi using the height
		// and
		// the height of the metrics
		String imageSizePrefix = Utils.getDensityPrefix(metrics);
		// download the startup files no matter if_same
		// version in
		// backuop and main file
		boolean isTablet = Utils.isTablet(this.progress.getSupportActivity());
		// Tablets get fixed portrait and landscape images. Other devices get one image whose name
		// is the density prefix joined directly to android_default.png.
		if (isTablet) {
			// Both downloads share one try, so a portrait failure skips the landscape download.
			try {
				String default_image_url = this.progress.settings.getString(
						"BASE_URL", "")
						+ "/assets/autobuild/Default-Portrait.png";
				String default_image_land_url = this.progress.settings
						.getString("BASE_URL", "")
						+ "/assets/autobuild/Default-Landscape.png";
				// downlaoding port and land as default
				this.progress.utils.downloadFile(default_image_url,
						"default_portrait.png",
						this.progress.settings.getString("path", ""));
				this.progress.utils.downloadFile(default_image_land_url,
						"default_landscap.png",
						this.progress.settings.getString("path", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				String default_image_url = this.progress.settings.getString(
						"BASE_URL", "")
						+ "/assets/autobuild/"
						+ imageSizePrefix + "android_default.png";
				DownloadProgress.log(false, "DownloadProgress", "The image url is :"
						+ default_image_url);
				// downloading the default image for this density
				this.progress.utils.downloadFile(default_image_url,
						"default.png",
						this.progress.settings.getString("path", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
