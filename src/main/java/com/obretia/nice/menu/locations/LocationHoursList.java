/*
 * Shows a location's opening hours from the "selected_hours_model" extra. With more than one hour
 * set, all sets go to a ContactsHoursAdapter. With exactly one, that set goes to a HoursAdapter,
 * and with none no adapter is set.
 */
package com.obretia.nice.menu.locations;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.obretia.nice.R;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.menu.models.LabeledList;

import java.util.ArrayList;

public class LocationHoursList extends BaseActivity {

	@Override
	@SuppressWarnings("deprecation")
	protected final void setCustomTitle() {
		setActionBarTitle(getIntent().getStringExtra("locationName"), "Hours");
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		screenName = "locationhourslist";

		ArrayList<LabeledList> hoursModel = (ArrayList<LabeledList>) getIntent()
				.getSerializableExtra("selected_hours_model");

		// A missing extra gives null and throws here. Metadata is taken from the first set before
		// super.onCreate, the same order LocationDetails uses.
		if (hoursModel.size() > 0)
			metadata = hoursModel.get(0).description;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.locationhourslist);

		ListView lv = (ListView) findViewById(R.id.lstfragment);
		
		lv.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

		View llMain = findViewById(R.id.llLocationHourListMain);
		llMain.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

		// For example, three sets give the grouped adapter, one set gives that set's hours, and
		// zero sets leave the list empty.
		if (hoursModel.size() > 1) {
			lv.setAdapter(new ContactsHoursAdapter(LocationHoursList.this,
					hoursModel, appTheme));
		}
		else if (hoursModel.size() > 0) {
			lv.setAdapter(new HoursAdapter(LocationHoursList.this,
					hoursModel.get(0), appTheme));
		}
	}
}
