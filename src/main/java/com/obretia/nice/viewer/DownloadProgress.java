/*
 * Startup screen that branches on the build type read from the static constants. For a "Publish"
 * build it prepares the storage folders, saves the media path and the build values into default
 * shared preferences, and keeps or deletes the debug log marker. It then asks its handler for
 * message 4 after three seconds. Any other build type sends message 5 at once, without touching
 * storage or preferences.
 */
package com.obretia.nice.viewer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;

public class DownloadProgress extends Activity {
	String									action;
	/**
	 * Static and shared by all instances; it must be assigned before onCreate, which reads it with
	 * no null check.
	 */
	public static BuildConstants			constants;
	SharedPreferences						preferences;

	DialogInterface.OnClickListener			dismissListener;

	Handler									handler;

	/**
	 * The listener and handler are built here, so the handler already exists when onCreate posts
	 * to it.
	 */
	public DownloadProgress() {
		this.dismissListener = new DownloadDialogClickListener(this);
		this.handler = new DownloadProgressHandler(this);
	}

	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("DownloadProgress: onCreate");
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.home);

		// get intent action
		Intent intent = getIntent();
		if (intent.getAction() != null) {
			action = intent.getAction();
		}

		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		System.out.println("DownloadProgress: checkBuildType");
		
		String str_BUILD_TYPE = constants.getBuildType();
		String baseUrl = constants.getBaseUrl();
		String decryptKey = constants.getDecryptKey();
		System.out.println("DownloadProgress: checkBuildType: str_BUILD_TYPE: " + str_BUILD_TYPE);
		
		if (str_BUILD_TYPE.equals("Publish")) {
			File cacheDir;
			// Uses the external folder when storage is mounted, otherwise the app cache directory.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				cacheDir = new File(Environment.getExternalStorageDirectory() + File.separator + "NiCEViewer");
			} else {
				cacheDir = getCacheDir();
			}
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			// The media path sits under the internal files directory, whichever cacheDir was
			// chosen.
			String DIR_PATH = getFilesDir().getAbsolutePath() + File.separator + "NiCEViewer/Media/";
			// save path to preference
			System.out.println("DIR PATH :: " + DIR_PATH);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("path", DIR_PATH);
			Log.i("NiceViewerLogin", "Constants.Path = " + DIR_PATH);
			editor.commit();
			File path = new File(DIR_PATH);
			if (!path.exists()) {
				path.mkdirs();
				System.out.println("Full Path Exists");
			} else {
				// Only checked when the media folder already existed; a folder just created holds
				// no marker yet.
				File writeLog = new File(preferences.getString("path", "") + "/writeLog.cbs");
				if (writeLog.exists()) {
					Calendar calendar = Calendar.getInstance();
					calendar.add(Calendar.HOUR_OF_DAY, -1);
					long lastModified = writeLog.lastModified();
					Date calDate = calendar.getTime();
					long currentTime = calDate.getTime();
					// The cutoff is one hour before now: a marker changed 90 minutes ago is
					// deleted, and one changed 20 minutes ago turns debug logging on.
					if (lastModified < currentTime) {
						writeLog.delete();
					} else {
						Utils.writeDebug = "true";
						Utils.logMessage(false, DownloadProgress.class.getSimpleName(), "Turning on logging");
					}
				}
			}
			SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
			System.out.println("appid::" + constants.getAppId());
			editor2.putString("BUILD_TYPE", str_BUILD_TYPE);
			editor2.putString("app_id", constants.getAppId());
			editor2.putString("BASE_URL", baseUrl);
			editor2.putString("DECRYPT_KEY", decryptKey);
			editor2.commit();
			Message message = new Message();
			message.what = 4;
			this.handler.sendMessageDelayed(message, 3000l);
		} else {
			this.handler.sendEmptyMessage(5);
		}
	}
}
