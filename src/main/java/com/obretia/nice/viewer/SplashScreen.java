/*
 * Takes the content directory from the DirPath extra and stores it as the "path" preference that
 * the other screens read. The splash bitmap is then loaded from a file under that path. For an
 * existing directory, a log file younger than one hour turns debug writing on, and an older one is
 * deleted.
 */
package com.obretia.nice.viewer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.util.Calendar;

/**
 * Shows the splash image and prepares the content directory before startup
 * continues on a background thread.
 */
public class SplashScreen extends Activity {

	private ImageView splashImage;
	private SharedPreferences preferences;
	String action;

	Handler handler = new SplashHandler(this);

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle) <p>
	 *      onCreate method is called when activity is initiated.
	 *      </p>
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("SplashScreen: onCreate");

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.splashscreen);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		Bundle extras = getIntent().getExtras();
		// DirPath is required: getExtras returns null when the intent has no extras, and new
		// File(null) throws NullPointerException.
		String DirPath = extras.getString("DirPath");
		File contentDir = new File(DirPath);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("path", DirPath);
		Log.i("SplashScreen", "Constants.Path = " + DirPath);
		// commit writes synchronously, so the path is stored before the lines below read it back
		// from preferences.
		editor.commit();

		// A directory created just now cannot hold a log file, so the log age check runs only for
		// an existing one.
		if (!contentDir.exists()) {
			contentDir.mkdirs();
		} else {
			String logPath = preferences.getString("path", "") + "/writeLog.cbs";
			File logFile = new File(logPath);
			if (logFile.exists()) {
				// The cutoff is one hour before now: at 10:30 a log modified at 9:00 is deleted,
				// while one modified at 10:00 sets Utils.writeDebug to "true".
				Calendar cal = Calendar.getInstance();
				cal.add(Calendar.HOUR_OF_DAY, -1);
				if (logFile.lastModified() < cal.getTime().getTime()) {
					logFile.delete();
				} else {
					Utils.writeDebug = "true";
				}
			}
		}
		splashImage = (ImageView) findViewById(ViewIds.ivSplashScreen);
		String splashPath = null;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		boolean isTablet = Utils.isTablet(this);
		// The splash file name depends on whether the device counts as a tablet, and it is
		// resolved relative to the stored path.
		splashPath = Parsing.parseSplashImage(this, isTablet);
		BitmapDrawable splashDrawable = new BitmapDrawable(getResources(),
				preferences.getString("path", "") + "/" + splashPath);

		// Setting the display density makes the bitmap scale for this screen instead of the
		// default density.
		splashDrawable.setTargetDensity(displayMetrics.densityDpi);

		splashImage.setImageDrawable(splashDrawable);

		Intent mainIntent = getIntent();
		if (mainIntent.getAction() != null) {
			action = mainIntent.getAction();
		}

		/**
		 * Continue startup on a background thread.
		 */
		new Thread(new SplashRunnable(this)).start();

	}

}
