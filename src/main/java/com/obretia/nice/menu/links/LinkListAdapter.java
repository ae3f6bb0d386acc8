/*
 * Supplies the link list rows: each row shows the "LinkName" value of one HashMap in the items
 * list, with colors that alternate between the theme's highlight and normal pairs. getView reuses
 * recycled rows through a LinkViewHolder kept in the view's tag, so each row's views are looked up
 * only once. The constructor keeps the caller's list itself, so the row count follows whatever
 * that list holds.
 */
package com.obretia.nice.menu.links;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.R;
import com.obretia.nice.core.theme.AppTheme;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * adapter for custom listitems for links. Mainly sets the name/title of each item
 * 
 * 
 */
public final class LinkListAdapter extends BaseAdapter {

	/** mandatory base object for adapters to generate a view for each listitem */
	private LayoutInflater inflater;
	
	/** holder for the list of linkitems */
	private ArrayList items;
	
	/** holder for theme selected by user */
	private AppTheme theme;

	public LinkListAdapter(Context context, ArrayList items, AppTheme theme) {

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.theme = theme;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position, not the map; Links.onItemClick reads its own list by position
		// instead.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {

		LinkViewHolder holder;

		// A null view means there is no recycled row, so one is inflated and its holder attached.
		if (view == null) {

			view = inflater.inflate(R.layout.linkinfltor, null);

			holder = new LinkViewHolder(this);
			holder.title = (TextView) view.findViewById(R.id.tvLinkTitle);
			holder.container = (LinearLayout) view.findViewById(R.id.llListMain);

			view.setTag(holder);

		} else {
			holder = (LinkViewHolder) view.getTag();
		}

		// The value is the String that LinksLoader stores under "LinkName".
		holder.title.setText((CharSequence) (((HashMap) items.get(position)).get("LinkName")));

		// Even rows get the highlight colors. For example, rows 0 and 2 are highlighted and row 1
		// uses the normal background.
		if (position % 2 == 0) {
			holder.container.setBackgroundColor(Color.parseColor(theme.highlightColor));
			holder.title.setTextColor(Color.parseColor(theme.highlightTextColor));

		} else {
			holder.container.setBackgroundColor(Color.parseColor(theme.backgroundColor));
			holder.title.setTextColor(Color.parseColor(theme.textColor));
		}

		return view;
	}
}
