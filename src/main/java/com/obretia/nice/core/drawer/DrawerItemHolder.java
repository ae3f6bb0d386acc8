/*
 * Keeps the icon, title and counter views of one drawer row; the adapter stores it as that row's
 * view tag.
 */
package com.obretia.nice.core.drawer;

import android.widget.ImageView;

import org.holoeverywhere.widget.TextView;

final class DrawerItemHolder
{
	final SliderDrawerListAdapter owner;
	ImageView iconView;
	TextView titleView;
	TextView counterView;

	DrawerItemHolder(SliderDrawerListAdapter aAdapter)
	{
		super();
		owner = aAdapter;
	}

}
