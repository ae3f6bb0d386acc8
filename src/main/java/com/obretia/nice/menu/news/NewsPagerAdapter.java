/*
 * Supplies the news pager with one NewsInfoFragment per item in the list, each given its summary
 * map and the shared theme.
 */
package com.obretia.nice.menu.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obretia.nice.core.theme.AppTheme;

import java.util.ArrayList;
import java.util.HashMap;

public final class NewsPagerAdapter extends FragmentStatePagerAdapter {
	private AppTheme theme;
	private ArrayList items;

	public NewsPagerAdapter(FragmentManager fm, ArrayList items, AppTheme theme) {
		super(fm);
		this.items = items;
		this.theme = theme;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Fragment getItem(int pos) {
		// Each call makes a new fragment, with item and theme set through setters before it is
		// returned.
		NewsInfoFragment newsInfo = NewsInfoFragment.newInstance();
		newsInfo.setNewsItem((HashMap) items.get(pos));
		newsInfo.setTheme(theme);
		return newsInfo;
	}
}
