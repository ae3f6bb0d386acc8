package com.obretia.nice.menu.locations;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.obretia.nice.R;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.menu.models.TextTriple;

import java.util.ArrayList;

/** 
 * Activity handling display of contacts list
 * 
 *
 */
public class ContactsList extends BaseActivity {

	@Override
	@SuppressWarnings("deprecation")
	/**
	 * Method setting the screen title herewith title will be replaced by the locationName picked from intent and
	 * the subtitle with the generic "Contacts"
	 */
	protected final void setCustomTitle() {
		// Both parts come straight from the intent. A missing "locationName" gives a null title.
		setActionBarTitle(getIntent().getStringExtra("locationName"), "Contacts");
	}

	@SuppressWarnings("deprecation")
	@Override
	/**
	 * called on activity startup.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		screenName = "contactslist";

		// Unchecked cast: the extra must be an ArrayList of TextTriple, one per contact row.
		ArrayList<TextTriple> contactsModel = (ArrayList<TextTriple>) getIntent().getSerializableExtra(
				"selected_contact_model");

		super.onCreate(savedInstanceState);

		// Unlike ContactsHoursList, the layout is set after super.onCreate here.
		setContentView(R.layout.contactslist);

		ListView lv = (ListView) findViewById(R.id.lvContacts);
		lv.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

		View llMain = findViewById(R.id.llLocationContactList);
		llMain.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

		// The adapter is set after the colours. It reads the same appTheme for its rows.
		lv.setAdapter(new ContactsAdapter(ContactsList.this, contactsModel, appTheme));
	}
}
