/*
 * Caches the two TextViews of one account row, so AccountListAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.obretia.nice.rdc.adapter;

import org.holoeverywhere.widget.TextView;

/**
 * <p>
 * <code>AccountListViewHolder.java</code> - view holder for account list adapter.
 * 
 */
final class AccountListViewHolder {
	final AccountListAdapter adapter;

	TextView accountName;
	TextView accountType;

	/**
	 * Constructor.
	 * 
	 * @param adapter
	 *            the list view adapter.
	 */
	AccountListViewHolder(AccountListAdapter adapter) {
		this.adapter = adapter;
	}
}
