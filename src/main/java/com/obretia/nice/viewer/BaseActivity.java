package com.obretia.nice.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.obretia.nice.viewer.menu.MenuListFragment;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.FrameLayout;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public abstract class BaseActivity extends SlidingFragmentActivity {

	private int								titleResId;
	private boolean							userLoggedIn;
	private boolean							loggedOut;
	public TextView							titleText, alertText;
	public ImageView						titleIcon;
	public LinearLayout						userAlertsLayout;
	private ActionBar						actionBar;
	BroadcastReceiver						receiver = new BackAcknowledgementReceiver(super::onBackPressed);
	private SharedPreferences	preferences;

	@Override
	public void onBackPressed() {
		// The showing screen answers "OnBackPressed"; receiver goes back when it acknowledges.
		sendBroadcast(new Intent("OnBackPressed"));
	}

	/**
	 * Builds the sliding menu and the custom action bar header.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// no title resource is given to this screen; its header shows the title
		if (titleResId != 0) {
			setTitle(titleResId);
		}

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		System.out.println("isUserLoggedIn :::::::: " + userLoggedIn);
		FrameLayout frameLayout = new FrameLayout(this);
		// The menu fragment is placed into this frame by the same "LEFT" hash id, so both ids must
		// stay equal.
		frameLayout.setId("LEFT".hashCode());
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setBehindContentView(frameLayout);

		// put the menu fragment into the frame
		getSupportFragmentManager().beginTransaction().replace("LEFT".hashCode(), new MenuListFragment(this)).commit();

		System.out.println("isLoggedOut :: " + loggedOut);

		// customize the SlidingMenu
		SlidingMenu menu = getSlidingMenu();
		menu.setShadowDrawable(DrawableIds.shadow, 256);
		menu.setBehindOffsetRes(DimenIds.actionbar_home_width, 256);
		getSlidingMenu().setShadowWidthRes(DimenIds.shadow_width);

		// The title and home icon are hidden, and the inflated header below takes their place in
		// the bar.
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);

		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View header = inflator.inflate(LayoutIds.header, null);

		// Get the reference to views in the header layout
		titleText = (TextView) header.findViewById(ViewIds.txtTitleHeader);
		alertText = (TextView) header.findViewById(ViewIds.tvAlertText);
		titleIcon = (ImageView) header.findViewById(ViewIds.ivTitleHeader);
		userAlertsLayout = (LinearLayout) header.findViewById(ViewIds.llUserAlerts);

		LinearLayout homeAsUpLayout = (LinearLayout) header.findViewById(ViewIds.llHomeAsUpHeader);

		// Set OnClickListener on HomeAsUp in Action Bar
		homeAsUpLayout.setOnClickListener(new BaseActivityClickListener(this));

		// Use the header as the action bar's custom view
		actionBar.setCustomView(header, new com.actionbarsherlock.app.ActionBar.LayoutParams(com.actionbarsherlock.app.ActionBar.LayoutParams.MATCH_PARENT, com.actionbarsherlock.app.ActionBar.LayoutParams.WRAP_CONTENT));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Handle when the user select the Home/Home As Up Items
			case android.R.id.home:
				toggle();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume.
		unregisterReceiver(receiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only "acknowledgement" broadcasts are delivered, and only between resume and pause.
		registerReceiver(receiver, new IntentFilter("acknowledgement"));
	}

	/**
	 * Shows the header's user alerts when hidden and hides them when shown.
	 */
	void toggleUserAlerts() {
		userAlertsLayout.setVisibility(userAlertsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
