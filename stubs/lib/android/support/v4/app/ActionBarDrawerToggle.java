// Stand-in for the support library's android.support.v4.app.ActionBarDrawerToggle: a DrawerLayout
// listener that puts the drawer image on the framework action bar's home button and keeps the button's
// description in step with the drawer. onDrawerOpened() and onDrawerClosed() are the opened and closed
// hooks without the view (as the code overrides them), which subclasses may override.
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

	private final Activity activity;
	private final DrawerLayout drawerLayout;
	private final int drawerImageRes;
	private final int openDrawerContentDescRes;
	private final int closeDrawerContentDescRes;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
			int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		this.activity = activity;
		this.drawerLayout = drawerLayout;
		this.drawerImageRes = drawerImageRes;
		this.openDrawerContentDescRes = openDrawerContentDescRes;
		this.closeDrawerContentDescRes = closeDrawerContentDescRes;
	}

	/** The drawer image as home indicator, described by what pressing it does now. */
	public void syncState() {
		ActionBar bar = activity.getActionBar();
		if (bar != null) {
			bar.setHomeAsUpIndicator(drawerImageRes);
		}
		setDescription(isAnyDrawerOpen() ? closeDrawerContentDescRes : openDrawerContentDescRes);
	}

	private boolean isAnyDrawerOpen() {
		// Asks about every child, whereas the support library's toggle checks only the drawer at
		// the start edge.
		for (int i = 0; i < drawerLayout.getChildCount(); i++) {
			if (drawerLayout.isDrawerOpen(drawerLayout.getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	private void setDescription(int resId) {
		ActionBar bar = activity.getActionBar();
		if (bar != null) {
			bar.setHomeActionContentDescription(resId);
		}
	}

	/** Drawer opened: the home button now closes it. */
	public void onDrawerOpened() {
		setDescription(closeDrawerContentDescRes);
	}

	/** Drawer closed: the home button now opens it. */
	public void onDrawerClosed() {
		setDescription(openDrawerContentDescRes);
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		onDrawerOpened();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		onDrawerClosed();
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		// The indicator is a fixed image here; it does not animate with the slide.
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		// Nothing depends on the drag state.
	}
}
