/*
 * Lists rate groups as single-line rows showing each RateGroup's title. It inflates the
 * menuinflator layout once per new row and caches that row's views in a RateGroupViewHolder stored
 * as the row's tag. Colors alternate by position from the theme, starting with the secondary pair
 * on even positions, the reverse of RateDetailsAdapter.
 */
package com.obretia.nice.menu.rates;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.theme.RateGroup;

import java.util.ArrayList;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class RateGroupListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	/**
	 * Keeps the caller's list reference without copying it, so its size and contents are read from
	 * that list at each call.
	 */
	private ArrayList items;
	private AppTheme theme;
	
	public RateGroupListAdapter(Context context, ArrayList rateGroupList, AppTheme appTheme){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = rateGroupList;
		theme = appTheme;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		RateGroupViewHolder holder;
		View view = convertView;
		if (convertView == null){
			holder = new RateGroupViewHolder(this);
			view = inflater.inflate(LayoutIds.menuinflator, null, false);
			holder.titleView = (TextView)view.findViewById(RatesViewIds.tvMenuTitle);
			holder.rowLayout = (LinearLayout)view.findViewById(RatesViewIds.llMenuMain);
			view.setTag(holder);
		}
		else{
			holder = (RateGroupViewHolder)view.getTag();				
		}
		// Changing of colors
		if(position%2 == 0){
			// Position 0 gets the secondary colors and position 1 the primary; Color.parseColor
			// throws if a theme color string is malformed.
			holder.rowLayout.setBackgroundColor(Color.parseColor(theme.secondaryBackground));
			holder.titleView.setTextColor(Color.parseColor(theme.secondaryText));
		}else{
			holder.rowLayout.setBackgroundColor(Color.parseColor(theme.primaryBackground));
			holder.titleView.setTextColor(Color.parseColor(theme.primaryText));
		}
		holder.titleView.setText(((RateGroup)items.get(position)).getTitle());
		return view;
	}

}
