// Stand-in for HoloEverywhere's org.holoeverywhere.app.Activity: a support FragmentActivity whose
// layout inflater (getLayoutInflater, getSystemService("layout_inflater")) is the holo
// org.holoeverywhere.LayoutInflater, whose getSupportActionBar() is an ActionBarSherlock ActionBar over
// the framework action bar, and whose options-menu callbacks are handed on to the ActionBarSherlock
// Menu / MenuItem overloads.
package org.holoeverywhere.app;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.actionbarsherlock.internal.view.menu.MenuWrapper;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;

public class Activity extends FragmentActivity {

	private ActionBar actionBar;
	private LayoutInflater inflater;

	public Activity() {
	}

	public ActionBar getSupportActionBar() {
		if (actionBar == null) {
			actionBar = new ActionBar(this);
		}
		return actionBar;
	}

	public SharedPreferences getDefaultSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(this);
	}

	@Override
	public Object getSystemService(String name) {
		if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
			if (inflater == null) {
				inflater = LayoutInflater.from((android.view.LayoutInflater) super.getSystemService(name));
			}
			return inflater;
		}
		return super.getSystemService(name);
	}

	@Override
	public LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(super.getLayoutInflater());
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		return onCreateOptionsMenu(new MenuWrapper(menu));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		return super.onPrepareOptionsMenu(menu) && onPrepareOptionsMenu(new MenuWrapper(menu));
	}

	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		return onOptionsItemSelected(new MenuItemWrapper(item)) || super.onOptionsItemSelected(item);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}
}
