/*
 * Base for the RDC deposit screens. It connects each fragment to shared preferences, to finish and
 * screen-state broadcasts and to a session idle timer, and it offers helpers for login, geo-zone
 * checks, framework-version checks and choosing the start screen. onCreateView must run first,
 * because it loads preferences, loginFilePath and the static accountKey that the later helpers
 * read. onResume and onPause pair the interaction receiver with the idle timer, and onDestroy
 * releases the receivers registered at creation. A subclass calls attachHandler, which either asks
 * the handler for a location check or marks loaded and sends message 3.
 */
package com.obretia.nice.rdc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.obretia.nice.core.BaseMainFragment;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.rdc.auth.AllowedGeoZone;
import com.obretia.nice.rdc.auth.RdcConfig;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.auth.RDCSessionData;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.holoeverywhere.LayoutInflater;
import org.json.JSONException;

public class RDCBaseFragment extends BaseMainFragment {

	/**
	 * Becomes true when no location check applies or when the user is found inside an allowed geo
	 * zone.
	 */
	protected boolean loaded = false;

	private Handler messageHandler;
	protected boolean interactive = true;
	private final String logTag = "RDCBaseFragment";
	protected boolean dataLoaded = false;
	// for session timeout auto recognition
	private CountDownTimer idleTimer;
	protected boolean locked = false;
	private ScreenStateReceiver screenReceiver;
	
	protected boolean fromTabs = false;
	/**
	 * Minus one means no tab id came with the launching intent; subclasses read it and fromTabs
	 * from that intent.
	 */
	protected int tabId = -1;
	// static variables
	public static RdcConfig rdcSession;
	/**
	 * Static, so every RDC fragment shares it; it holds AccountId and app_id joined by a dot and
	 * is the key used to decrypt the saved PIN.
	 */
	public static String accountKey;
	protected String loginFilePath;
	protected SharedPreferences preferences;

	// for activity finishing
	private LocalBroadcastManager localBroadcastManager;

	private ActivityFinishReceiver finishReceiver;

	/**
	 * Method for user login for deposits
	 * 
	 * @param amount
	 * @param accountName
	 * @return response json objects
	 * @throws JSONException
	 */
	protected final HashMap requestLogin(String accountName, String amount) throws JSONException, IOException {
		// Rebuilt from the stored base path on each call so that a changed path setting is picked
		// up; the user name and password are read from this file.
		loginFilePath = preferences.getString("path", "") + "/rdc/rdcLogin.json";
		HashMap inputs = new HashMap();
		inputs.put("accountName", accountName);
		inputs.put("amount", amount);
		inputs.put("deviceId", Build.SERIAL);
		inputs.put("applicationId", preferences.getString("app_id", "").toString().trim());
		inputs.put("accountId", preferences.getString("AccountId", "").toString().trim());
		inputs.put("userName", RdcParsing.readUserName(loginFilePath));
		inputs.put("password", RdcParsing.readPassword(loginFilePath));
		// The request goes to the session login URL, and amount and accountName are added back
		// into the parsed reply so callers get them together with the response fields.
		String res = RdcParsing.buildDepositsRequest(RDCSessionData.loginUrl.toString().trim(), inputs);
		System.out.println("res::" + res);
		HashMap resMap = RdcParsing.parseResponseMap(res);
		resMap.put("amount", amount);
		resMap.put("accountName", accountName);
		return resMap;
	}

	/**
	 * Registered for the OnUserInteraction broadcast in onResume and unregistered in onPause.
	 */
	BroadcastReceiver interactionReceiver = new BaseFragmentRefreshReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preferences = PreferenceManager.getDefaultSharedPreferences(getSupportActivity());
		loginFilePath = preferences.getString("path", "") + "/rdc/rdcLogin.json";
		// For example, AccountId "42" and app_id "7" give the key "42.7".
		accountKey = preferences.getString("AccountId", "") + "." + preferences.getString("app_id", "");
		IntentFilter intf = new IntentFilter("FinishRDCActivities");
		localBroadcastManager = LocalBroadcastManager.getInstance(getSupportActivity());
		finishReceiver = new ActivityFinishReceiver(this);
		// The finish receiver listens on the local broadcast manager, but the screen on/off
		// receiver has to be registered with the activity because those are system broadcasts and
		// are not sent locally.
		localBroadcastManager.registerReceiver(finishReceiver, intf);

		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		screenReceiver = new ScreenStateReceiver(this);
		getSupportActivity().registerReceiver(screenReceiver, filter);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// localBroadcastManager is assigned only in onCreateView, so this guard skips
		// unregistering when the view was never created.
		if (localBroadcastManager != null) {
			localBroadcastManager.unregisterReceiver(finishReceiver);
			getSupportActivity().unregisterReceiver(screenReceiver);
		}
		// Cancelling keeps a pending timeout from firing after the fragment is destroyed.
		if (idleTimer != null) {
			idleTimer.cancel();
			idleTimer = null;
		}
	}

	/**
	 * Method checks user location with valid allowed geoZones
	 * 
	 * @param latitude
	 * @param longitude
	 */
	protected final void checkNearbyLocation(double latitude, double longitude) {

		int i = 0;
		float[] results = new float[3];

		// Each zone gets one distance, converted from metres to miles by dividing by 1609.34; for
		// example, 3218.68 m becomes 2.0, which is inside a zone of radius 2.5.
		float[] distance = new float[RDCSessionData.geoZones.size()];
		for (int j = 0; j < RDCSessionData.geoZones.size(); j++) {
			Location.distanceBetween(latitude, longitude,
					Double.parseDouble(RDCSessionData.geoZones.get(j).latitude),
					Double.parseDouble(RDCSessionData.geoZones.get(j).longitude), results);
			distance[i] = results[0] / 1609.34F;
			i++;
		}
		// The first zone whose radius, compared in miles, exceeds the distance sets loaded; if no
		// zone matches, loaded keeps its previous value.
		for (int k = 0; k < distance.length; k++) {
			if (distance[k] < Float.parseFloat(RDCSessionData.geoZones.get(k).radius.toString().trim())) {
				loaded = true;
				break;
			}
		}

	}

	/**
	 * checks framework version is supported or not
	 * 
	 * @return true/false supports/not supports
	 */
	protected final boolean isFrameworkVersionSupported() {
		// DesignMode 1 skips the check and reports the version as supported.
		if (preferences.getInt("DesignMode", 0) != 1) {
			try {
				InputStream is = getSupportActivity().getAssets().open("cbs.json");
				String frameworkVerison = Parsing.getFrameworkVersionFromCBS(is);
				// The version in cbs.json is split on dots into four numbers; fewer parts or a
				// non-number throw, and the catches below then lead to returning true.
				StringTokenizer tokenizer = new StringTokenizer(frameworkVerison, ".");
				int majVersion = Integer.parseInt(tokenizer.nextToken().toString().trim());
				int minVersion = Integer.parseInt(tokenizer.nextToken().toString().trim());
				int fixVersion = Integer.parseInt(tokenizer.nextToken().toString().trim());
				int patchVersion = Integer.parseInt(tokenizer.nextToken().toString().trim());

				int supportedMajVersion = Integer.parseInt(RDCSessionData.supportedMajorVersion.toString().trim());
				int supportedMinVersion = Integer.parseInt(RDCSessionData.supportedMinorVersion.toString().trim());
				int supportedFixVersion = Integer.parseInt(RDCSessionData.supportedFixVersion.toString().trim());
				int supportedPatchVersion = Integer.parseInt(RDCSessionData.supportedPatchVersion.toString().trim());

				// compared part by part, major first: 1.9.9.9 is below 2.0.0.0
				if ((majVersion < supportedMajVersion) || (majVersion == supportedMajVersion && ((minVersion < supportedMinVersion)
						|| (minVersion == supportedMinVersion && ((fixVersion < supportedFixVersion)
						|| (fixVersion == supportedFixVersion && patchVersion < supportedPatchVersion)))))) {

					return false;
				}
			} catch (JSONException e1) {

				e1.printStackTrace();
			} catch (IOException e1) {

				e1.printStackTrace();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		getSupportActivity().unregisterReceiver(interactionReceiver);
		// The timer is dropped here so that onResume builds a new one, which restarts the
		// countdown each time the screen returns.
		idleTimer.cancel();
		idleTimer = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		getSupportActivity().registerReceiver(interactionReceiver, new IntentFilter("OnUserInteraction"));
		if (idleTimer != null) {
			idleTimer.start();
		} else {
			createIdleTimer();
			idleTimer.start();
		}
	}

	/**
	 * Method for attaching a handler and sending it an empty message
	 * 
	 * @param handler
	 */
	protected void attachHandler(Handler handler) {
		messageHandler = handler;
		// When checkLocation has posted a location message, loaded stays false and the handler's
		// response drives the next step.
		if (checkLocation(handler)) {
			return;
		}
		loaded = true;
		// Message 3 goes out only when no location check applies.
		messageHandler.sendEmptyMessage(3);
	}

	/**
	 * When the RDC config turns GPS radius detection on ("1"), sends the handler the device's last
	 * known location as message 1 (latitude, longitude), or message 2 when there is none, and
	 * returns true; loaded then waits for checkNearbyLocation. Returns false otherwise.
	 */
	protected final boolean checkLocation(Handler handler) {
		if (RDCSessionData.config == null || !RDCSessionData.config.gpsRadiusDetection.trim().equals("1")) {
			return false;
		}
		loaded = false;
		Location best = null;
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		try {
			// Of the enabled providers, the last known fix with the newest timestamp is kept.
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (best == null || location.getTime() > best.getTime())) {
					best = location;
				}
			}
		} catch (SecurityException e) {
			// without the location permission there is no location
		}
		if (best == null) {
			handler.sendEmptyMessage(2);
		} else {
			Message msg = handler.obtainMessage(1);
			msg.getData().putDouble("latitude", best.getLatitude());
			msg.getData().putDouble("longitude", best.getLongitude());
			handler.sendMessage(msg);
		}
		return true;
	}

	/**
	 * session timer initialization
	 */
	private void createIdleTimer() {
		idleTimer = new SessionTimeoutTimer(this);
	}

	/**
	 * Method restarts session idle timer
	 */
	public final void restartIdleTimer() {
		// Calling cancel and then start runs the countdown again from its full length, so each
		// call pushes the session timeout back.
		if (idleTimer != null) {
			idleTimer.cancel();
			idleTimer.start();
		} else {
			createIdleTimer();
			idleTimer.start();
		}
	}
	
	protected final void openStartScreen(){
		// accountKey is refreshed before the PIN lookup below because it is the decryption key; it
		// reads the preferences field that onCreateView already set.
		accountKey = preferences.getString("AccountId", "") + "." + preferences.getString("app_id", "");
		preferences = PreferenceManager.getDefaultSharedPreferences(this.getSupportActivity());
		loginFilePath = preferences.getString("path", "") + "/rdc/rdcLogin.json";
		 if (!RdcParsing.readRememberCredentials(loginFilePath)) { // If not saved
			 showFragment(new RDCLoginFragment(), getArguments());
		} else {
			// Login type 1 means username and password; type 2 opens the PIN screen only when the
			// decrypted PIN is non-empty; every other case falls back to the login screen.
			if (RDCSessionData.loginType.toString().trim().equals("1")) { // If username & password
				showFragment(new RDCLoginFragment(), getArguments());
			} else if (RDCSessionData.loginType.toString().trim().equals("2")) {
				if (!RdcParsing.readDecryptedPin(loginFilePath, RDCBaseFragment.accountKey).toString().trim()
						.equalsIgnoreCase("")) { // If pin code saved
					showFragment(new RDCPinCodeFragment(), getArguments());
				} else {
					showFragment(new RDCLoginFragment(), getArguments());
				}
			} else {
				showFragment(new RDCLoginFragment(), getArguments());
			}

		}
	}
}
