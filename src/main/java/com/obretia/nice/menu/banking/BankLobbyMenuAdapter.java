/*
 * Adapter for the bank lobby menu list. Each item is a HashMap whose "Name" value is shown. Rows
 * alternate between the theme's even and odd colors by list position. The no-argument constructor
 * sets nothing, so the three-argument one must be used before the adapter is attached.
 */
package com.obretia.nice.menu.banking;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;

public class BankLobbyMenuAdapter extends BaseAdapter {
	private ArrayList items;
	private LayoutInflater inflater;
	private AppTheme callback;

	public BankLobbyMenuAdapter() {
	}

	public BankLobbyMenuAdapter(Context context, ArrayList items,
			AppTheme callback) {
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		this.items = items;
		this.callback = callback;
	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the boxed position rather than the item map; getItemId returns the same number.
	 */
	public Object getItem(int i) {
		return Integer.valueOf(i);
	}

	public long getItemId(int i) {
		return Integer.valueOf(i).intValue();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// setup a reference to hold our views states
		MenuViewHolder holder;
		View rowView = convertView;

		// we need to inflate
		if (rowView == null) {

			// Inflated without attaching to a parent, and the views are cached in a MenuViewHolder
			// stored as the row tag.
			rowView = inflater.inflate(LayoutIds.menulistinflator, null,
					false);
			holder = new MenuViewHolder();
			holder.nameView = (TextView) rowView
					.findViewById(BankingViewIds.tvMenuName);
			holder.itemLayout = (LinearLayout) rowView
					.findViewById(BankingViewIds.llBankingLobbyMenuItem);
			rowView.setTag(holder);
		} else {
			holder = (MenuViewHolder) rowView.getTag();
		}

		String rowBackgroundColor;
		String rowTextColor;

		// pick up our color from the theme
		if (position % 2 == 0) {
			rowBackgroundColor = callback.evenBackgroundColor;
			rowTextColor = callback.evenTextColor;
		} else {
			rowBackgroundColor = callback.oddBackgroundColor;
			rowTextColor = callback.oddTextColor;
		}

		holder.nameView.setTextColor(Color.parseColor(rowTextColor));
		
		holder.itemLayout.setBackgroundColor(Color
				.parseColor(rowBackgroundColor));

		// set the text and text label
		HashMap item = (HashMap) items.get(position);
		// The "Name" value must be a String or other CharSequence, otherwise the cast throws
		// ClassCastException.
		holder.nameView.setText((CharSequence) item.get("Name"));

		return rowView;
	}

}
