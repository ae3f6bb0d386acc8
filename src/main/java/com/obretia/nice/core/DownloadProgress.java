/*
 * Download screen that shows a seek bar used as a progress meter and starts background work chosen
 * by the "Class" argument. "Main" runs checkForUpdates, which reads the cached summary manifest
 * and its backup, then starts a DensityFileDownloadTask thread. Any other value runs
 * downloadFiles, which reads the same manifests and starts an AssetDownloadTask. onCreateView must
 * run first, because it sets settings, alerts, launchData and the views these steps use. The
 * handlers and the static helpers take this screen as their argument, so the task classes can
 * reach its state, start the online manifest or default image task, back up the manifest and
 * change the views.
 */
package com.obretia.nice.core;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obretia.nice.core.theme.FileEntry;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

import java.io.File;
import java.io.FileInputStream;

import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.widget.SeekBar;
import org.holoeverywhere.widget.TextView;

public class DownloadProgress extends BaseMainFragment  {

	SeekBar progressBar;
	TextView progressValueText;
	SharedPreferences settings;
	/**
	 * Filled from cachedSummaryManifest.json by downloadFiles; checkForUpdates fills manifestFiles
	 * from the same file instead.
	 */
	FileEntry[] updatedFiles;
	/**
	 * Filled from the backup cachedSummaryManifestBAK.json on both paths.
	 */
	FileEntry[] backupFiles;
	FileEntry[] manifestFiles;
	AlertMessages alerts;
	Utils utils;
	/**
	 * Must be non-null and hold "Class", since onActivityCreated calls equalsIgnoreCase on that
	 * value.
	 */
	Bundle launchData;
	ImageView downloadImage;
	

	/**
	 * Listener for this screen's alert dialogs, handled by DownloadDialogClickListener.
	 */
	DialogInterface.OnClickListener alertListener = new DownloadDialogClickListener(this);

	// returns null when the class cannot be found or instantiated
	static Fragment createFragment(String clsName) {
		// Needs a public no-argument constructor. For a class that is not a Fragment, asSubclass
		// throws ClassCastException, which is not caught here.
		Fragment fragment = null;
		try {
			Class<? extends Fragment> cls = Class.forName(clsName).asSubclass(Fragment.class);
			fragment = cls.newInstance();
		} catch (ClassNotFoundException e) {
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
		return fragment;
	}


	Handler progressHandler = new ProgressHandler(this);

	Handler updateHandler = new DownloadResultHandler(this);

	/**
	 * If reading a manifest fails, the network alert is shown but the download thread still
	 * starts, with the arrays left as they were.
	 */
	final void downloadFiles(){

		try {
			// Both manifests are read from directly under the folder stored as "path".
			updatedFiles = Parsing.getFilesFromCacheSummaryManifest(settings.getString("path", "")+"/cachedSummaryManifest.json", "file");
			backupFiles = Parsing.getFilesFromCacheSummaryManifest(settings.getString("path", "")+"/cachedSummaryManifestBAK.json", "file");
		} catch(Exception e) {
			e.printStackTrace();
			Utils.logMessage(true,"DownloadProgress",e.toString(),null);
			this.alerts.showNetworkAlert();
		}

		Utils.logMessage(false,"DownloadProgress","In the downloading screen",null);

		// every file, then (11) the start screen
		Thread thread = new Thread(new AssetDownloadTask(this));
		thread.start();
	}

	/**
	 * Reads like downloadFiles but into manifestFiles, and logs a failure with its full stack
	 * trace.
	 */
	final void checkForUpdates() {
		Utils.logMessage(false,"DownloadProgress","in the update",null);
		try {
			manifestFiles = Parsing.getFilesFromCacheSummaryManifest(settings.getString("path", "")+"/cachedSummaryManifest.json","file");
			backupFiles = Parsing.getFilesFromCacheSummaryManifest(settings.getString("path", "")+"/cachedSummaryManifestBAK.json","file");
		} catch (Exception e) {
			Utils.logMessage(true,"DownloadProgress",Log.getStackTraceString(e),null);
			this.alerts.showNetworkAlert();
		}

		// the changed files of this density, then (10) the default image and back to the menu
		Thread thread = new Thread(new DensityFileDownloadTask(this));
		thread.start();

	}

	/**
	 * Checks connectivity first; when offline, only the network alert appears and no thread
	 * starts.
	 */
	static void startOnlineDownload(DownloadProgress progress) {
		if (AlertMessages.isOnline(progress.getSupportActivity())) {
			new Thread(new ManifestCacheTask(progress)).start();
		} else {
			progress.alerts.showNetworkAlert();
		}
	}

	/**
	 * Runs DefaultImageDownloadTask on a new thread, with no connectivity check.
	 */
	static void startProgressTask(DownloadProgress progress) {
		new Thread(new DefaultImageDownloadTask(progress)).start();
	}

	// copies the cached manifest to its backup file and removes the json folder
	static void saveUpdatedFiles(DownloadProgress progress) {
		try {
			String manifestPath = progress.settings.getString("path", "") + "/cachedSummaryManifest.json";
			Utils.logMessage(false, "DownloadProgress", "CachedSummaryManifest path " + manifestPath, null);
			File manifestFile = new File(manifestPath);
			// The backup is written next to the original. The boolean result is only logged, and
			// the json folder is removed whether it is true or false.
			if (Utils.copyFile(new FileInputStream(manifestFile), progress.settings.getString("path", ""),
					"cachedSummaryManifestBAK.json")) {
				Utils.logMessage(false, "DownloadProgress", "Succesfully made a backup of Path: " + manifestPath);
			} else {
				Utils.logMessage(false, "DownloadProgress", "Failed to make a backup of Path: " + manifestPath);
			}
			Utils.deleteRecursive(new File(progress.settings.getString("path", "") + "/json"));
		} catch (Exception e) {
			Utils.logMessage(true, "DownloadProgress", "Error reseting cachedSummaryManifestBak.json");
		}
	}

	// the download is over: the bar and its percentage go away
	static void hideProgressBar(DownloadProgress progress) {
		// Changes views, so a caller on a worker thread must run it on the main thread.
		progress.progressBar.setVisibility(View.GONE);
		progress.progressValueText.setVisibility(View.GONE);
	}

	// shows the loading image while the next screen is prepared
	static void showLoading(DownloadProgress progress) {
		progress.downloadImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Work starts here, after onCreateView has set settings, alerts, launchData and the views.
		if(launchData.getString("Class").equalsIgnoreCase("Main")){
			checkForUpdates();
		}else{
			downloadFiles();
		}
		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public View onCreateView(org.holoeverywhere.LayoutInflater inflater,
	                         ViewGroup container, Bundle data) {
		// The superclass builds its preferences and screenshot button, but this layout is what
		// gets returned.
		super.onCreateView(inflater, container, data);
		View v = inflater.inflate(LayoutIds.progress, null, false);

		this.progressBar = (SeekBar) v.findViewById(ViewIds.sbProgress);

		this.progressValueText = (TextView) v.findViewById(ViewIds.txtDonloadProgressValue);
		this.settings = PreferenceManager.getDefaultSharedPreferences(getSupportActivity());
		// An empty BitmapDrawable hides the seek bar's thumb, so the bar works as a plain meter.
		this.progressBar.setThumb(new BitmapDrawable());
		this.alerts = new AlertMessages(getSupportActivity());
		this.utils = new Utils();
		this.launchData = getArguments();
		System.out.println("DOWNLOAD BUNDLE DATA :::::::::::::::::::::::: "+launchData);

		this.downloadImage = (ImageView)v.findViewById(ViewIds.imgDownload);

		// Stores isLogin as true in the default preferences each time this view is built.
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("isLogin", true);
		editor.commit();
		return v;

	}



}
