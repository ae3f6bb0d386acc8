/*
 * Caches the views of one deposit row, including its background container and status icon, so
 * DepositListAdapter.getView can recolor and refill a recycled row without findViewById.
 */
package com.obretia.nice.rdc.adapter;

import android.widget.ImageView;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * <p>
 * <code>DepositViewHolder.java</code> - view holder for view in {@link DepositListAdapter}.
 * 
 */
final class DepositViewHolder {
	final DepositListAdapter adapter;

	TextView titleView;
	TextView dateView;
	TextView amountView;
	LinearLayout container;
	TextView statusView;
	ImageView statusImage;

	/**
	 * Constructor.
	 * 
	 * @param adapter
	 *            the {@link DepositListAdapter} adapter.
	 */
	DepositViewHolder(DepositListAdapter adapter) {
		this.adapter = adapter;
	}
}
