/*
 * Application subclass that asks HttpRequest to register the device for push when the process
 * starts, and holds a background flag that other code sets and reads.
 */
package com.obretia.nice.core.utils;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {

	private boolean isApplicationInBackground = false;
	SharedPreferences applicationPreferences;
	private static final String TAG = "MyApplication";

	public boolean isApplicationInBackground() {
		return isApplicationInBackground;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Utils.logMessage(false, TAG, "## In MyApplication onCreate");

		HttpRequest httpRequest = new HttpRequest();
		// Runs after super.onCreate(), so the Application is fully set up before it is passed in
		// as the context.
		httpRequest.registerDeviceForPush(MyApplication.this);

	}

	public void setApplicationInBackground(boolean isApplicationInBackground) {
		this.isApplicationInBackground = isApplicationInBackground;
	}
}
