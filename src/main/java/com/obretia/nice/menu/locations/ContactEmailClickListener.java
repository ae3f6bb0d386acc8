/*
 * Opens an email chooser addressed to the contact row's shown address, but only while
 * Utils.isOnline reports a connection; otherwise it shows a network alert. The address is read
 * from the holder at click time, so recycled rows use their current text.
 */
package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.view.View;

import com.obretia.nice.core.utils.Utils;

final class ContactEmailClickListener implements View.OnClickListener {
	final ContactHolder holder;
	final ContactsAdapter adapter;

	ContactEmailClickListener(ContactsAdapter ca, ContactHolder ch) {
		adapter = ca;
		holder = ch;
	}

	@Override
	public final void onClick(final View v) {
		final String emailText = holder.emailView.getText().toString();
		if (Utils.isOnline(adapter.activity)) {
			final Intent continueIntent = new Intent(Intent.ACTION_SEND);
			continueIntent.setType("text/plain");
			continueIntent.putExtra(Intent.EXTRA_SUBJECT,
					"Email From Mobile App:Dev App");
			// EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in one.
			continueIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailText });
			adapter.activity.startActivityForResult(Intent.createChooser(
					continueIntent, "Choose an Email client :"), 1);
		} else {
			Utils.showAlert(adapter.activity, "Network Alert",
					"Please enable your network connection..");
		}
	}
}
