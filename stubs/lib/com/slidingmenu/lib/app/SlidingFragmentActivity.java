// Stand-in for SlidingMenu's com.slidingmenu.lib.app.SlidingFragmentActivity (ActionBarSherlock
// flavour): a holo Activity whose content view sits in a SlidingMenu, with the behind view set by
// setBehindContentView(View); getSlidingMenu gives that SlidingMenu, toggle shows or hides the menu.
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

import org.holoeverywhere.app.Activity;

public class SlidingFragmentActivity extends Activity {

	private SlidingMenu slidingMenu;
	private boolean menuInWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	/** The sliding menu becomes the window's content view the first time it is needed. */
	private void putMenuInWindow() {
		if (!menuInWindow) {
			menuInWindow = true;
			super.setContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		View view = getLayoutInflater().inflate(layoutResID, slidingMenu.getContent(), false);
		setContentView(view, view.getLayoutParams());
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		slidingMenu.setContent(view, params);
		putMenuInWindow();
	}

	/**
	 * The library throws IllegalStateException in onPostCreate when no behind view was set in
	 * onCreate; this stub has no such check and leaves the menu empty.
	 */
	public void setBehindContentView(View view) {
		slidingMenu.setMenu(view);
		putMenuInWindow();
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void toggle() {
		slidingMenu.toggle();
	}
}
