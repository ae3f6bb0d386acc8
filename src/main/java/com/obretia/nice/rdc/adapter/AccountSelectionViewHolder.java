/*
 * Holds the single label view of a recycled spinner row, so AccountSelectionAdapter.getView can
 * set its text and color without another lookup.
 */
package com.obretia.nice.rdc.adapter;

import org.holoeverywhere.widget.TextView;

/**
 * <p>
 * <code>AccountSelectionViewHolder.java</code> - view holder for the view of {@link AccountSelectionAdapter}.
 * 
 */
final class AccountSelectionViewHolder {
	final AccountSelectionAdapter adapter;

	TextView nameView;

	/**
	 * Constructor.
	 * 
	 * @param adapter
	 *            the adapter for the spinner.
	 */
	AccountSelectionViewHolder(AccountSelectionAdapter adapter) {
		this.adapter = adapter;
	}
}
