/*
 * Settings screen: a list of three labels from SettingsAdapter on a background colored by the
 * current theme. Tapping the row at index 2 stores pin_cleared = true in the default shared
 * preferences and shows a toast; the other rows do nothing.
 */
package com.obretia.nice.menu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.Toast;

public class Settings extends BaseFragment implements AdapterView.OnItemClickListener{
	private ListView settingsList;




	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		screenName  = "settings";
		View rootView = inflater.inflate(LayoutIds.settings, null);
		settingsList = (ListView) rootView.findViewById(ViewIds.lvSettings);
		// Color.parseColor throws IllegalArgumentException if tableBackgroundColor is not a color
		// string such as #RRGGBB.
		rootView.findViewById(ViewIds.llMainSettings).setBackgroundColor(Color.parseColor(theme.tableBackgroundColor));
		settingsList.setAdapter(new SettingsAdapter(this.getActivity(), theme));
		settingsList.setOnItemClickListener(this);
		return rootView;
	}

	@Override
	public boolean handleBackPress() {
		return false;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int itemIndex, long id) {
		// itemIndex is the row position, in the same order as the adapter's items array.
		switch (itemIndex) {
		case 2:
			// commit writes synchronously, so the flag is stored before the toast appears.
			PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("pin_cleared", true).commit();
			Toast.makeText(getActivity(), "Pin erased", Toast.LENGTH_LONG).show();
			break;	
		default:
			break;
		}		
	}


}
