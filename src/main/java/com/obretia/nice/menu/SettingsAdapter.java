/*
 * Supplies the settings list with three fixed text rows, reusing row views through a ViewHolder
 * kept in each row's tag.
 */
package com.obretia.nice.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

public final class SettingsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * The row order fixes the positions 0, 1 and 2 that Settings.onItemClick switches on.
	 */
	private String[] items = {"Beacons","Files","Force New Manifest Load"};
	private AppTheme settings;
	private class ViewHolder {
		TextView label;
	}
	public SettingsAdapter(Context context,
			AppTheme themeSettings) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		settings = themeSettings;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the label.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int  itemIndex, View  inflatorView,
			ViewGroup parent) {
		ViewHolder holder;
		String itemLabel = items[itemIndex];

		// A null view means there is no row to reuse, so one is inflated and its TextView cached
		// in the tag. A recycled view is taken to come from this adapter, so its tag is a
		// ViewHolder.
		if(inflatorView == null){
			holder = new ViewHolder();
			inflatorView = inflater.inflate(LayoutIds.settingslistiteminflator, null);
			holder.label = (TextView)inflatorView.findViewById(ViewIds.tvSettingItem);	
			inflatorView.setTag(holder);
		}else{
			holder = (ViewHolder) inflatorView.getTag();
		}			


		holder.label.setText(itemLabel);
		
		return inflatorView;
	}

}
