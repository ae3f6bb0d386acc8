/*
 * Spinner adapter for choosing a deposit account, backed by a list of label strings. The closed
 * spinner row comes from getView, which inflates the given layout and caches its text view in an
 * AccountSelectionViewHolder. It also colors that text with the theme's spinnerTextColor.
 * Drop-down rows use ArrayAdapter's own getView with the same resource and only reset the text, so
 * they keep the layout's default color.
 */
package com.obretia.nice.rdc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.ViewIds;

import java.util.ArrayList;

import org.holoeverywhere.widget.TextView;

/**
 * <p>
 * <code>AccountSelectionAdapter.java</code> - adapter to display the user's deposit accounts for selection.
 * 
 */
public final class AccountSelectionAdapter extends ArrayAdapter {
	private AppTheme config;
	private boolean ready;
	private ArrayList items;
	private LayoutInflater inflater;
	/**
	 * The layout passed to both ArrayAdapter and this class's inflater. It must contain the view
	 * tvRDCAccountSelectionTextSelection, and for drop-down rows its root must be a holoeverywhere
	 * TextView.
	 */
	private int resourceId;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            the application {@link Context} object.
	 * @param textViewResourceId
	 *            the layout resource id for inflate.
	 * @param items
	 *            the list of items to display.
	 * @param config
	 *            the {@link AppTheme} supplying the text color.
	 */
	public AccountSelectionAdapter(Context context, int textViewResourceId, ArrayList items, AppTheme config) {
		super(context, textViewResourceId, items);

		this.inflater = LayoutInflater.from(context);
		this.resourceId = textViewResourceId;
		this.items = items;
		this.config = config;
		this.ready = true;
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getDropDownView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		org.holoeverywhere.widget.TextView label = (org.holoeverywhere.widget.TextView) super.getView(position, convertView, parent);

		label.setText((CharSequence) items.get(position));

		return label;
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final AccountSelectionViewHolder holder;

		if (convertView == null) {
			holder = new AccountSelectionViewHolder(this);
			convertView = inflater.inflate(resourceId, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.tvRDCAccountSelectionTextSelection);
			convertView.setTag(holder);
		} else {
			holder = (AccountSelectionViewHolder) convertView.getTag();
		}

		holder.nameView.setText((CharSequence) items.get(position));
		// Color.parseColor throws IllegalArgumentException for a malformed string, so
		// spinnerTextColor must be a valid color such as #RRGGBB.
		holder.nameView.setTextColor(Color.parseColor(config.spinnerTextColor));

		return convertView;
	}
}
