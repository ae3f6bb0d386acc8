/*
 * Ties the drawer layout to the action bar home icon, passing the menu icon and the two title
 * string ids; the open and closed callbacks are empty, so only the base toggle behavior applies.
 */
package com.obretia.nice.viewer;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;

final class MainDrawerToggle extends android.support.v4.app.ActionBarDrawerToggle {
	final NiceViewerMainActivity activity;

	MainDrawerToggle(NiceViewerMainActivity mainActivity,
			Activity activity, DrawerLayout drawerLayout,
			int menuIcon, int AppLongName, int AppShortName) {
		super(activity, drawerLayout, menuIcon, AppLongName, AppShortName);
		this.activity = mainActivity;
	}

	@Override
	public final void onDrawerOpened() {
	}

	@Override
	public final void onDrawerClosed() {
	}

}
