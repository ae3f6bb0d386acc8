package com.obretia.nice.core.drawer;

import android.widget.ImageView;

import org.holoeverywhere.widget.TextView;

final class DrawerItemHolder
{
	final SliderDrawerListAdapter owner;
	ImageView iconView;
	TextView titleView;
	TextView counterView;

	private DrawerItemHolder(SliderDrawerListAdapter aAdapter)
	{
		super();
		owner = aAdapter;
	}

	DrawerItemHolder(SliderDrawerListAdapter aAdapter, byte unused)
	{
		this(aAdapter);
	}
}
