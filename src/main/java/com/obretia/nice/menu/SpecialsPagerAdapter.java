/*
 * Pager adapter over a prebuilt list of fragments, so each page keeps the arguments Specials set
 * on it, including the theme.
 */
package com.obretia.nice.menu;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class SpecialsPagerAdapter extends FragmentPagerAdapter {
	private ArrayList items;
	
	public SpecialsPagerAdapter(FragmentManager fm, ArrayList items) 
	{
		super(fm);
		// Keeps a reference to the caller's list.
		this.items = items;
	}
	@Override
	public Fragment getItem(int position) 
	{
        return (Fragment) this.items.get(position);
	}
	@Override
	public int getCount() 
	{
		return items.size();
	}
}
