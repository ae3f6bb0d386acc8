/*
 * Wraps the app's default SharedPreferences in a process-wide singleton with typed getters and
 * setters for a fixed set of keys. init must run before getInstance, which otherwise returns null.
 * Setters go through private setValue overloads that write one key, commit it and log the new
 * value. Getters read straight from the preferences, each with its own default.
 */
package com.obretia.nice.core.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.util.Log;

public class NitroPreferenceManager 
{
	/**
	 * Stays null until init runs; neither init nor getInstance is synchronized.
	 */
	private static NitroPreferenceManager instance = null;
	
	private SharedPreferences androidPreferences = null;
	
	//Account - specific properties
	public static final String ACCOUNT_ID = "AccountId";
	public static final String BASE_URL = "BaseUrl";
	public static final String APPLICATION_ID = "AppId";
	public static final String PRESENTED_REGISTRATION = "presentedRegistration";
	public static final String APP_VERSION = "applicationVersion";
	
	//Application - specific properties
	public static final String DISPLAY_USERNAME = "isDisplayUserName";
	public static final String LOADING = "isLoading";
	public static final String FIRST_TIME_SETUP = "isFirstTimeSetup";
	public static final String FILTER_VALUES_SET = "filterValueSet";
	
	//Misc.
	private static final String DESIGN_MODE = "DesignMode";
	
	//Singleton
	private NitroPreferenceManager(SharedPreferences sp)
	{
		this.androidPreferences = sp;
	}

	/**Returns the NitroPreferenceManager singleton, or null if init has not been called
	 * @return the singleton instance
	 */
	public static NitroPreferenceManager getInstance()
	{
		return instance;
	}

	
	public static void init(Application application)
	{
		// Calling init again builds a new wrapper, but it reads and writes the same default
		// preferences file.
		instance = new NitroPreferenceManager(PreferenceManager.getDefaultSharedPreferences(application));
	}
	
	private void log(String key, Object value)
	{
		Log.i("NitroPreferenceManager", "Value Changed: { Key = "+key+", Value = "+String.valueOf(value)+"}");
	}
	
	private void setValue(String key, float value)
	{
		// commit writes synchronously before returning, so the caller waits on the disk write, and
		// the log line runs only after it.
		Editor e = androidPreferences.edit();
		e.putFloat(key, value);
		e.commit();
		log(key, value);
	}
	
	private void setValue(String key, int value)
	{
		Editor e = androidPreferences.edit();
		e.putInt(key, value);
		e.commit();
		log(key, value);
	}
	
	private void setValue(String key, long value)
	{
		Editor e = androidPreferences.edit();
		e.putLong(key, value);
		e.commit();
		log(key, value);
	}
	
	/**
	 * The public boolean setters autobox into this overload, since there is no primitive boolean
	 * version of setValue.
	 */
	private void setValue(String key, Boolean value)
	{
		Editor e = androidPreferences.edit();
		e.putBoolean(key, value.booleanValue());
		e.commit();
		log(key, value);
	}
	
	private void setValue(String key, String value)
	{
		Editor e = androidPreferences.edit();
		e.putString(key, value);
		e.commit();
		log(key, value);
	}
	
	public String getAppVersion()
	{
		// An app version that was never stored reads as "-1".
		return androidPreferences.getString(APP_VERSION, "-1");	
	}

	public String getApplicationId()
	{
		return androidPreferences.getString(APPLICATION_ID, "");
	}
	
	public boolean getDesignMode()
	{
		return androidPreferences.getBoolean(DESIGN_MODE, false);
	}

	public boolean getDisplayUsername()
	{
		return androidPreferences.getBoolean(DISPLAY_USERNAME, true);
	}
	
	public String getFilterValuesSet()
	{
		return androidPreferences.getString(FILTER_VALUES_SET, "");
	}
	
	public boolean getFirstTimeSetup()
	{
		return androidPreferences.getBoolean(FIRST_TIME_SETUP, false);
	}
	
	public boolean getLoading()
	{
		// Defaults to true, as getDisplayUsername does, so both read as set until false is stored.
		return androidPreferences.getBoolean(LOADING, true);
	}
	
	public String getPresentedRegistration()
	{
		// Unlike the other string getters, this returns null rather than an empty string when the
		// key is unset.
		return androidPreferences.getString(PRESENTED_REGISTRATION, null);
	}

	public void setAppVersion(String appVersion)
	{
		setValue(APP_VERSION, appVersion);
	}
	
	public void setApplicationId(String applicationId)
	{
		setValue(APPLICATION_ID, applicationId);
	}
	
	/**
	 * DESIGN_MODE is private, so this setter and getDesignMode are the only access to that key
	 * from outside.
	 */
	public void setDesignMode(boolean designMode)
	{
		setValue(DESIGN_MODE, designMode);
	}
	
	public void setDisplayUsername(boolean displayUsername)
	{
		setValue(DISPLAY_USERNAME, displayUsername);
	}
	
	public void setFilterValuesSet(String filterValuesSet)
	{
		setValue(FILTER_VALUES_SET, filterValuesSet);
	}
	
	public void setFirstTimeSetup(boolean firstTimeSetup)
	{
		setValue(FIRST_TIME_SETUP, firstTimeSetup);
	}
	
	public void setLoading(boolean loading)
	{
		setValue(LOADING, loading);
	}
	
	public void setPresentedRegistration(String presentedRegistration)
	{
		// Per SharedPreferences.putString, a null argument removes the key, so the getter falls
		// back to its null default.
		setValue(PRESENTED_REGISTRATION, presentedRegistration);
	}
}
