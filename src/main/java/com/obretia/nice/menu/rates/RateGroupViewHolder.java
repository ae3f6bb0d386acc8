/*
 * Stores the title TextView and row LinearLayout that RateGroupListAdapter looks up once per
 * inflated row and keeps as that row's tag.
 */
package com.obretia.nice.menu.rates;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class RateGroupViewHolder
{

	TextView titleView;
	LinearLayout rowLayout;
	/**
	 * Caches the title and row views.
	 */
	RateGroupViewHolder(RateGroupListAdapter rategrouplistadapter)
	{
		super();
		adapter = rategrouplistadapter;
	}

	final RateGroupListAdapter adapter;

}
