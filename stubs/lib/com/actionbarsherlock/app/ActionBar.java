// Stand-in for ActionBarSherlock's com.actionbarsherlock.app.ActionBar: hands every call on to the
// framework android.app.ActionBar of its activity. When the activity has no framework action bar the
// values are kept here (without a view), so getTitle still answers.
package com.actionbarsherlock.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {

	public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
	public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;
	public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;
	public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

	/** Layout parameters of a custom view; the framework action bar takes them as they are. */
	public static class LayoutParams extends android.app.ActionBar.LayoutParams {
		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}

	private final Activity activity;

	// Kept for an activity without a framework action bar.
	private int displayOptions = DISPLAY_SHOW_HOME | DISPLAY_SHOW_TITLE;
	private CharSequence title;

	public ActionBar(Activity activity) {
		this.activity = activity;
	}

	private android.app.ActionBar bar() {
		return activity.getActionBar();
	}

	public void setDisplayOptions(int options) {
		displayOptions = options;
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setDisplayOptions(options);
		}
	}

	private void setDisplayOption(int option, boolean enabled) {
		setDisplayOptions(enabled ? (getDisplayOptions() | option) : (getDisplayOptions() & ~option));
	}

	public int getDisplayOptions() {
		android.app.ActionBar bar = bar();
		return bar != null ? bar.getDisplayOptions() : displayOptions;
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		setDisplayOption(DISPLAY_HOME_AS_UP, showHomeAsUp);
	}

	public void setDisplayShowCustomEnabled(boolean showCustom) {
		setDisplayOption(DISPLAY_SHOW_CUSTOM, showCustom);
	}

	public void setDisplayShowTitleEnabled(boolean showTitle) {
		setDisplayOption(DISPLAY_SHOW_TITLE, showTitle);
	}

	public void setDisplayShowHomeEnabled(boolean showHome) {
		setDisplayOption(DISPLAY_SHOW_HOME, showHome);
	}

	public void setHomeButtonEnabled(boolean enabled) {
		// Without a framework bar, this and the custom view, background and icon calls are dropped
		// here, while ActionBarSherlock keeps them in its own bar view.
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setHomeButtonEnabled(enabled);
		}
	}

	public void setCustomView(View view) {
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setCustomView(view);
		}
	}

	public void setCustomView(View view, LayoutParams layoutParams) {
		view.setLayoutParams(layoutParams);
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setCustomView(view, layoutParams);
		}
	}

	public void setBackgroundDrawable(Drawable d) {
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setBackgroundDrawable(d);
		}
	}

	public void setIcon(Drawable d) {
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setIcon(d);
		}
	}

	public void setTitle(CharSequence title) {
		this.title = title;
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.setTitle(title);
		}
	}

	public CharSequence getTitle() {
		android.app.ActionBar bar = bar();
		if (bar != null) {
			return bar.getTitle();
		}
		return title != null ? title : activity.getTitle();
	}

	public void show() {
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.show();
		}
	}

	public void hide() {
		android.app.ActionBar bar = bar();
		if (bar != null) {
			bar.hide();
		}
	}
}
