/*
 * Opens ContactsHoursList for one tapped row. It sends that row's element of adapter.locations as
 * the hoursList extra, along with every extra on the current activity's intent, then records the
 * row's layout in the adapter's selectedLayout.
 */
package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

final class ContactsHoursClickListener implements View.OnClickListener {
	final int position;
	final ContactsHoursAdapter adapter;
	final ContactsHoursHolder holder;

	ContactsHoursClickListener(ContactsHoursAdapter ca, int p, ContactsHoursHolder ch) {
		adapter = ca;
		position = p;
		holder = ch;
	}

	@Override
	public final void onClick(final View v) {
		adapter.activity
				.startActivity(new Intent(adapter.activity, ContactsHoursList.class).putExtra("hoursList",
						(Serializable) adapter.locations.get(position))
						.putExtras(adapter.activity.getIntent().getExtras()));
		adapter.selectedLayout = holder.layout;
	}
}
