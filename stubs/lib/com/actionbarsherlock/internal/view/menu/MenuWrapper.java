// Stand-in for ActionBarSherlock's com.actionbarsherlock.internal.view.menu.MenuWrapper: an ABS Menu
// over a framework android.view.Menu.
package com.actionbarsherlock.internal.view.menu;

import com.actionbarsherlock.view.Menu;

public class MenuWrapper implements Menu {

	private final android.view.Menu menu;

	public MenuWrapper(android.view.Menu menu) {
		this.menu = menu;
	}

	public android.view.Menu unwrap() {
		return menu;
	}
}
