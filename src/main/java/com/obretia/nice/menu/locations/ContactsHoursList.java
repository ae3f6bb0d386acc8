package com.obretia.nice.menu.locations;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.obretia.nice.R;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.menu.models.LabeledList;

import org.holoeverywhere.widget.ListView;

/** 
 * Activity handling display of contacts-hours list
 * 
 *
 */
public class ContactsHoursList extends BaseActivity {

	/** list of hours for contacts */
	private LabeledList hoursList;

	@Override
	@SuppressWarnings("deprecation")
	/**
	 * Method setting the screen title herewith title will be replaced by the generic "Hours" and
	 * the subtitle with the label of the hours list picked from intent
	 */
	protected final void setCustomTitle() {
		// Needs hoursList, which onCreate reads from the intent before super.onCreate.
		setActionBarTitle("Hours", hoursList.label);
	}

	@SuppressWarnings("deprecation")
	@Override
	/**
	 * called on activity startup.
	 */
    protected void onCreate(Bundle savedInstanceState) {

		screenName = "contacthourslist";

		setContentView(R.layout.contacthourslist);

		// The "hoursList" extra must be a LabeledList. It is read before super.onCreate so the
		// title has it.
		hoursList = ((LabeledList) getIntent().getSerializableExtra(
				"hoursList"));
		
		super.onCreate(savedInstanceState);
		
		ListView lv = (ListView) findViewById(R.id.lstfragment);

		// HoursAdapter shows the entries of this single labeled list.
		lv.setAdapter(new HoursAdapter(ContactsHoursList.this, hoursList, appTheme));
		
		// Both the list and its container get the theme background, so no layout default shows
		// through.
		lv.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

		View llMain = findViewById(R.id.llContactHoursMainList);
		llMain.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
	}
}
