/*
 * Splash-style screen that shows a default image from the "path" folder and starts a
 * DelayedFinishTask thread as soon as its view is built. The image is chosen again on every
 * configuration change, so tablets switch between the landscape and portrait files.
 */
package com.obretia.nice.core;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

public class ShowDefaultImage extends BaseMainFragment{

	ImageView imageView;
	SharedPreferences prefs;

	/**
	 * Tablets choose default_landscap.png or default_portrait.png by orientation, and phones
	 * always use default.png. createFromPath returns null for a missing file, which leaves the
	 * view empty.
	 */
	private void setDefaultImage(int orientation){
		if(Utils.isTablet(this.getSupportActivity())){
			if(orientation == Configuration.ORIENTATION_LANDSCAPE){
				imageView.setImageDrawable(Drawable.createFromPath(prefs.getString("path", "") + "/default_landscap.png"));
			}else{
				imageView.setImageDrawable(Drawable.createFromPath(prefs.getString("path", "") + "/default_portrait.png"));
			}
		}else{
			imageView.setImageDrawable(Drawable.createFromPath(prefs.getString("path", "") + "/default.png"));
		}
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// super has already restarted the ad rotator with the new orientation before the image is
		// swapped.
		setDefaultImage(newConfig.orientation);

	}
	@Override   
	public View onCreateView(org.holoeverywhere.LayoutInflater inflater,
			ViewGroup container, Bundle data) {
		View v = inflater.inflate(LayoutIds.showimage, null, false);
		imageView = (ImageView)v.findViewById(ViewIds.imgShowImageDefualt);
		prefs = PreferenceManager.getDefaultSharedPreferences(getSupportActivity().getApplicationContext());
		setDefaultImage(Utils.getOrientation(getSupportActivity()));
		Utils.logMessage(false,"ShowDefualtImage","In the default image screen",null);

		Thread dalay = new Thread(new DelayedFinishTask(this));
		dalay.start();
		// The superclass builds its preferences and screenshot button, but this layout is what
		// gets returned.
		super.onCreateView(inflater, container, data);
		return v;
	}
	
}
