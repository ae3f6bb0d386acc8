// Stand-in for ActionBarSherlock's com.actionbarsherlock.internal.view.menu.MenuItemWrapper: an ABS
// MenuItem over a framework android.view.MenuItem.
package com.actionbarsherlock.internal.view.menu;

import com.actionbarsherlock.view.MenuItem;

public class MenuItemWrapper implements MenuItem {

	private final android.view.MenuItem item;

	public MenuItemWrapper(android.view.MenuItem item) {
		this.item = item;
	}

	@Override
	public int getItemId() {
		return item.getItemId();
	}
}
