/*
 * Supplies rows for an account list, where each item is a HashMap whose accountLabel and
 * accountType values fill two text views. getView inflates the row layout only when there is no
 * view to recycle. It caches the two TextViews in an AccountListViewHolder stored as the view's
 * tag, so reused rows skip findViewById. The items list is kept by reference, so the caller's list
 * sets the row count.
 */
package com.obretia.nice.rdc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

/**
 * <p>
 * <code>AccountListAdapter.java</code> - list view adapter for accounts.
 * 
 */
public final class AccountListAdapter extends BaseAdapter {
	/**
	 * Holds raw HashMap entries, whose values under the two keys are cast to CharSequence when
	 * shown.
	 */
	private ArrayList items;
	private LayoutInflater inflater;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            the application {@link Context} object.
	 * @param items
	 *            the array list of accounts to display.
	 */
	public AccountListAdapter(Context context, ArrayList items) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return items.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		// Returns the position itself rather than the account map, the same value as getItemId.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final AccountListViewHolder holder;

		// A null convertView means there is no row to reuse, so one is inflated and its holder
		// attached with setTag. Otherwise the tag set here is read back.
		if (convertView == null) {
			holder = new AccountListViewHolder(this);
			convertView = inflater.inflate(LayoutResources.addedaccountinflator, null);
			holder.accountName = (TextView) convertView.findViewById(ViewIds.tvAccountName);
			holder.accountType = (TextView) convertView.findViewById(ViewIds.tvAccountType);
			convertView.setTag(holder);
		} else {
			holder = (AccountListViewHolder) convertView.getTag();
		}

		System.out.println();
		holder.accountName.setText((CharSequence) ((HashMap) items.get(position)).get("accountLabel"));
		holder.accountType.setText((CharSequence) ((HashMap) items.get(position)).get("accountType"));

		return convertView;
	}
}
