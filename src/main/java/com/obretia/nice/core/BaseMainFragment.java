/*
 * Shared base for the main content screens. On resume it finds the layout's two ad image views and
 * starts the AdRotator for the stored "path" with the current orientation; on rotation it restarts
 * the rotator with the new orientation. When resumed with the screen off, it wakes the screen,
 * shows over the lock screen and keeps the screen on. It also builds a screenshot button whose
 * ScreenshotClickListener reads preferences and screenshotButton from here. A
 * ManifestRefreshReceiver stays registered for "OnRestart" from onCreate to onDestroy.
 */
package com.obretia.nice.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obretia.nice.AdRotator;
import com.obretia.nice.TabManager;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.resources.DrawableResources;
import com.obretia.nice.resources.ViewIds;

import java.util.ArrayList;

public class BaseMainFragment extends BaseFragment{



	public static ArrayList recentItems = new ArrayList();
	public static ArrayList cachedItems = new ArrayList();
	public static ArrayList pendingItems = new ArrayList();

	/**
	 * Ad banner views, looked up again on each onResume; the rotator starts only when both are
	 * non-null.
	 */
	protected ImageView primaryImage;
	public SharedPreferences preferences;
	protected ImageView secondaryImage;
	private final String logTag = "BaseActivity";

	public ImageView screenshotButton;

	protected static void log(boolean isError, String method, String message){
		Utils.logMessage(isError, method, message, null);
	}
	
	@Override
	public boolean handleBackPress() {
		return false;
	}

	/**
	 * Handles the positive and negative buttons of a download prompt through
	 * DownloadDialogListener.
	 */
	DialogInterface.OnClickListener dialogListener = new DownloadDialogListener(this);
	BroadcastReceiver restartReceiver = new ManifestRefreshReceiver(this);

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Passes newConfig.orientation, since the configuration being applied is the one the
		// rotator should follow.
		AdRotator.getInstance(preferences.getString("path", "")).start2(getSupportActivity(), 
				primaryImage, secondaryImage, newConfig.orientation);
	}

	@Override
	public void onCreate(Bundle data) {
		super.onCreate(data);
		// "OnRestart" is sent while this screen is still paused, so it listens until destroyed
		// (registered once, as the view may be made again when the screen comes back from the back stack)
		getSupportActivity().registerReceiver(restartReceiver, new IntentFilter("OnRestart"));
	}

	@Override
	public View onCreateView(org.holoeverywhere.LayoutInflater inflater,
			ViewGroup container, Bundle data) {
		// Loaded here so the screenshot listener and onConfigurationChanged can use preferences
		// before onResume runs.
		this.preferences = PreferenceManager.getDefaultSharedPreferences(getSupportActivity());

		// Built in code and not attached to any layout here; onResume makes it visible when
		// allowScreenShot is true.
		this.screenshotButton = new ImageView(getSupportActivity());
		this.screenshotButton.setImageResource(DrawableResources.settinggarage);
		this.screenshotButton.setOnClickListener(new ScreenshotClickListener(this));
		return super.onCreateView(inflater, container, data);
	}

	@Override
	public void onDestroy() {
		// Matches the registration in onCreate, so the receiver lives exactly as long as the
		// fragment.
		getSupportActivity().unregisterReceiver(restartReceiver);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.preferences = PreferenceManager.getDefaultSharedPreferences(getSupportActivity());
		// the ad banner of the screen's layout (layout advertisement), where it has one
		if (getView() != null) {
			this.primaryImage = (ImageView) getView().findViewById(ViewIds.imgAdAnimFirst);
			this.secondaryImage = (ImageView) getView().findViewById(ViewIds.imgAdAnimSecond);
		}
		// The rotator starts only when path is non-empty and both ad views exist. For example, a
		// layout without imgAdAnimSecond gets no rotation.
		if(!preferences.getString("path", "").equalsIgnoreCase("") && this.primaryImage != null && this.secondaryImage != null){
			AdRotator.getInstance(
					preferences.getString("path", "")).start2(getSupportActivity(), 
							primaryImage, secondaryImage, Utils.getOrientation(getSupportActivity()));
		}
		PowerManager mngr = (PowerManager)getSystemService(Context.POWER_SERVICE);

		// wake the screen and show over the lock screen while it is off
		if (!mngr.isScreenOn())
			getSupportActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			getSupportActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// only system apps may poke the power manager (DEVICE_POWER)
		try {
			// The event time passed is elapsedRealtime minus TabManager.lastLoadTime. false lets
			// the call change the lights.
			mngr.userActivity(SystemClock.elapsedRealtime() - TabManager.lastLoadTime, false);
		} catch (SecurityException e) {
			log(false, logTag, "userActivity: " + e);
		}

		// allowScreenShot defaults to false, so the button is only made visible when the
		// preference is set.
		if(preferences.getBoolean("allowScreenShot", false))
			screenshotButton.setVisibility(View.VISIBLE);
		
	}



}
