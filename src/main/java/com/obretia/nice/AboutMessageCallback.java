package com.obretia.nice;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

/**
 * Runs on the handler's looper and fills the About views from infoMap after AboutLoadTask has
 * stored every value.
 */
final class AboutMessageCallback implements Handler.Callback {
	final NiCEAbout fragment;
	
	AboutMessageCallback(NiCEAbout aboutFragment) {
	    fragment = aboutFragment;
    }	
	/**
	 * Handle message in ui threaf
	 * 
	 * @return false, event is not pass off
	 */
	@Override
	public final boolean handleMessage(Message msg) {
		// The load can end after the user has left the screen: then there is nothing to show.
		if (msg.what == 0 && fragment.getActivity() != null) {
			BitmapDrawable icon = null;
			SharedPreferences adsPref = PreferenceManager
					.getDefaultSharedPreferences(fragment.getActivity());
			String path = adsPref.getString("path", "");
			// AppIcon is a file name relative to the stored "path" preference.
			icon = new BitmapDrawable(fragment.getResources(), path + "/" + (String) fragment.infoMap.get("AppIcon"));

			DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();

			icon.setTargetDensity(metrics.densityDpi);

			fragment.iconView.setImageDrawable(icon);
			fragment.iconView.setOnClickListener(new VersionTapListener(fragment));

			fragment.appLongNameView.setText((String) fragment.infoMap.get("AppLongName"));
			// Assumes it is always included and is a string
			fragment.manifestView.setText("Manifest #" + (String) fragment.infoMap.get("ManifestVersionNumber"));		
			
			//Get the version using package manager
			try {
				// versionName comes from the installed package; if the lookup fails, the version
				// view keeps its layout text.
				fragment.versionView.setText("v." + fragment.getActivity().getPackageManager().getPackageInfo(fragment.getActivity().getPackageName(), 0).versionName);
				
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			// DisclaimerText is rendered as HTML.
			fragment.disclaimerView.loadDataWithBaseURL(null, (String) fragment.infoMap.get("DisclaimerText"), "text/html", "UTF-8", null);
			
		}
		
		// Returning false lets Handler.handleMessage run as well.
		return false;
	}
}
