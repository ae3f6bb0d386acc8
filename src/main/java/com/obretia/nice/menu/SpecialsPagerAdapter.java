package com.obretia.nice.menu;

import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.support.v4.app.w;

import java.util.ArrayList;

/**
 * Serves the prebuilt SpecialsItem fragments by position from the list Specials supplies.
 */
public final class SpecialsPagerAdapter extends ag {
	private ArrayList items;
	
	public SpecialsPagerAdapter(w fm, ArrayList items) 
	{
		super(fm);
		this.items = items;
	}
	@Override
	public Fragment a(int position) 
	{
        return (Fragment) this.items.get(position);
	}
	@Override
	public int c() 
	{
		return items.size();
	}
}
