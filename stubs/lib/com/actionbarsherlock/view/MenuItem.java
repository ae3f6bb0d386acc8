// Stand-in for ActionBarSherlock's com.actionbarsherlock.view.MenuItem: the selected item handed to
// onOptionsItemSelected, over the framework android.view.MenuItem.
package com.actionbarsherlock.view;

public interface MenuItem {

	/**
	 * ActionBarSherlock's MenuItem has many more members.
	 */
	int getItemId();
}
