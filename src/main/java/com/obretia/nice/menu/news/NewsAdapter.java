/*
 * Feeds a list view with news rows: each element of the item list is a map whose Title and Summary
 * fill the row. Rows alternate between the theme's two background and text colour pairs. getView
 * inflates a row once, keeps its views in a NewsViewHolder stored as the row's tag, and reuses
 * that holder when a recycled row comes back.
 */
package com.obretia.nice.menu.news;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.widget.LinearLayout;

public final class NewsAdapter extends BaseAdapter {
	private AppTheme theme;
	private ArrayList items;
	private LayoutInflater inflater;

	public NewsAdapter(Context context, ArrayList newsItems, AppTheme defaultTheme) {
		items = newsItems;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		theme = defaultTheme;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		return i;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder;
		String s;
		String s1;
		if (convertView == null) {
			holder = new NewsViewHolder(this);
			convertView = inflater.inflate(LayoutIds.newsinflator, null);
			holder.summaryView = (TextView) convertView.findViewById(ResourceIds.tvNewsSummary);
			holder.titleView = (TextView) convertView.findViewById(ResourceIds.tvNewsTitle);
			holder.container = (LinearLayout) convertView.findViewById(ResourceIds.llMain);
			convertView.setTag(holder);
		} else {
			holder = (NewsViewHolder) convertView.getTag();
		}
		// alternate row colours
		if (position % 2 == 0) {
			s = theme.backgroundColor;
			s1 = theme.textColor;
		} else {
			s = theme.alternateBackgroundColor;
			s1 = theme.alternateTextColor;
		}

		// Color.parseColor throws IllegalArgumentException if a theme colour string is not a valid
		// colour.
		holder.container.setBackgroundColor(Color.parseColor(s));
		holder.titleView.setTextColor(Color.parseColor(s1));
		holder.summaryView.setTextColor(Color.parseColor(s1));
		HashMap item = (HashMap) items.get(position);
		holder.titleView.setText((CharSequence) item.get("Title"));
		holder.summaryView.setText((CharSequence) item.get("Summary"));
		return convertView;
	}
}
