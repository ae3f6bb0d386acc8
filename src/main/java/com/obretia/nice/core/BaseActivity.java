/*
 * Base for action-bar screens. onCreate takes the support action bar and the default shared
 * preferences, then calls the subclass's setCustomTitle, which is expected to call
 * setActionBarTitle. That method puts in a custom title view showing a title and a screen name,
 * with a back area wired to goBack. The view is coloured from an AppTheme passed in the intent, or
 * else from stored colour preferences. onStart and onStop send ViewLoad and ViewUnload analytics
 * events, but only for subclasses that set a non-empty screenName, with metadata sent as extra
 * detail.
 */
package com.obretia.nice.core;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.analytics.AnalyticsManager;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public abstract class BaseActivity extends Activity{
	/**
	 * Analytics screen name. It is empty by default, and while empty onStart and onStop send no
	 * events.
	 */
	protected String screenName;
	protected ActionBar actionBar;
	protected SharedPreferences preferences;
	protected String title;
	/**
	 * Extra detail sent with the ViewLoad and ViewUnload events; empty unless a subclass sets it.
	 */
	protected String metadata;
	/**
	 * Set from the "app_theme" intent extra inside setActionBarTitle; while null, colours come
	 * from preferences.
	 */
	public AppTheme appTheme;

	public BaseActivity(){
		this.screenName = "";
		this.metadata = "";
	}

	protected abstract void setCustomTitle();

	/**
	 * Needs actionBar and preferences, so call it only from setCustomTitle or later. title fills
	 * tvTitle and is kept in this.title; screenNameDuplicate only fills tvScreenName and is not
	 * stored.
	 */
	protected final void setActionBarTitle(String title, String screenNameDuplicate) {
		System.out.println("BaseActivity: title" + title);
		System.out.println("BaseActivity: activityName" + screenNameDuplicate);

		if(getIntent().hasExtra("app_theme"))
			this.appTheme = (AppTheme)getIntent().getSerializableExtra("app_theme");
		System.out.println("BaseActivity: 58");

		// Setting only DISPLAY_SHOW_CUSTOM clears the other display flags, so the bar shows just
		// the custom view.
		this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		LayoutInflater inflator = (LayoutInflater)getSystemService("layout_inflater");
		View customActionBar = inflator.inflate(LayoutIds.actionbartitle, null);
		LinearLayout main = (LinearLayout)customActionBar.findViewById(ViewIds.llMain);
		TextView customTitle= (TextView)customActionBar.findViewById(ViewIds.tvTitle);
		TextView activityName = (TextView)customActionBar.findViewById(ViewIds.tvScreenName);
		customTitle.setText(title);
		this.title = title;
		activityName.setText(screenNameDuplicate);
		System.out.println("BaseActivity: 75");

		// The llBack area of the custom view, not the system home button, is what triggers goBack.
		customActionBar.findViewById(ViewIds.llBack).setOnClickListener(new BackClickListener(this));
		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT);
		customActionBar.setLayoutParams(layout);
		this.actionBar.setCustomView(customActionBar);
		System.out.println("BaseActivity: 91");

		// With no theme, the bar and llMain take NavigationBarColor and both labels take
		// navigationTextColor, each "#000000" when unset. Color.parseColor throws
		// IllegalArgumentException for a stored value it cannot parse.
		if(this.appTheme == null){
			System.out.println("BaseActivity: 95");
			this.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.preferences.getString("NavigationBarColor", "#000000"))));
			main.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.preferences.getString("NavigationBarColor", "#000000"))));
			customTitle.setTextColor(Color.parseColor(this.preferences.getString("navigationTextColor", "#000000")));
			activityName.setTextColor(Color.parseColor(this.preferences.getString("navigationTextColor", "#000000")));
			System.out.println("BaseActivity: 109");

		}else{
			System.out.println("BaseActivity: 111");
			
			System.out.println("test");
			// With a theme, backgroundColor also paints the custom view itself, and textColor
			// colours both labels.
			customActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.appTheme.backgroundColor)));
			this.actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.appTheme.backgroundColor)));
			main.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.appTheme.backgroundColor)));
			customTitle.setTextColor(Color.parseColor(this.appTheme.textColor));
			activityName.setTextColor(Color.parseColor(this.appTheme.textColor));
			System.out.println("BaseActivity: "+this.appTheme.backgroundColor);
			System.out.println("BaseActivity: "+this.appTheme.backgroundColor);
			System.out.println("BaseActivity: "+this.appTheme.textColor);
			System.out.println("BaseActivity: "+this.appTheme.textColor);
			System.out.println("BaseActivity: "+this.appTheme.name);

		}
	}

	/**
	 * Reached from BackClickListener; subclasses can override it to change what the back area
	 * does.
	 */
	public void goBack() {
		finish();

	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		System.out.println("BaseActivity: onCreate");

		super.onCreate(savedInstanceState);
		// actionBar must be set before setCustomTitle, because setActionBarTitle uses it straight
		// away.
		this.actionBar = getSupportActionBar();
		this.actionBar.setDisplayHomeAsUpEnabled(true);
		this.actionBar.setDisplayShowHomeEnabled(false);

		// Loaded before setCustomTitle because the fallback colours in setActionBarTitle read
		// these preferences.
		this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
		setCustomTitle();
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("on onStart");
		System.out.println("title::"+this.title);
		// Both the load event and the unload event send Constants.TITLE as their title argument.
		if(!this.screenName.equals(""))
		AnalyticsManager.sendEvent(this, PreferenceManager.getDefaultSharedPreferences(this), "ViewLoad", this.screenName, this.metadata, Constants.TITLE);

	}
	@Override
	protected void onStop() {
		super.onStop();
		if(!this.screenName.equals(""))
		AnalyticsManager.sendEvent(this, PreferenceManager.getDefaultSharedPreferences(this), "ViewUnload", this.screenName, this.metadata, Constants.TITLE);
	}
	
	 
	
}
