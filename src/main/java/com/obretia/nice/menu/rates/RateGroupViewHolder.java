package com.obretia.nice.menu.rates;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class RateGroupViewHolder
{

	TextView titleView;
	LinearLayout rowLayout;
	private RateGroupViewHolder(RateGroupListAdapter rategrouplistadapter)
	{
		super();
		adapter = rategrouplistadapter;
	}
	/**
	 * Caches the title and row views. The byte argument is ignored.
	 */
	RateGroupViewHolder(RateGroupListAdapter rategrouplistadapter, byte byte0)
	{
		this(rategrouplistadapter);

	}

	final RateGroupListAdapter adapter;

}
