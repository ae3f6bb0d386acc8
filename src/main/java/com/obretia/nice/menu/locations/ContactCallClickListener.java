/*
 * Dials the number shown in a contact row's phone view when that view is tapped. The number is
 * read from the shared holder at click time, so it matches whatever the adapter last bound to a
 * recycled row. Devices without telephony get an alert instead.
 */
package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.obretia.nice.core.utils.Utils;

final class ContactCallClickListener implements View.OnClickListener {
	final ContactHolder holder;
	final ContactsAdapter adapter;

	ContactCallClickListener(ContactsAdapter ca, ContactHolder ch) {
		adapter = ca;
		holder = ch;
	}

	@Override
	public final void onClick(final View v) {
		final String phoneNumber = holder.phoneView.getText().toString();

		final boolean hasCallFeature = adapter.activity.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
		if (hasCallFeature) {
			// ACTION_CALL places the call directly instead of opening the dialer, so the platform
			// requires the call-phone permission.
			adapter.activity.startActivity(new Intent(Intent.ACTION_CALL)
					.setData(Uri.parse("tel:" + phoneNumber)));
		} else {
			Utils.showAlert(adapter.activity, "Alert",
					"This device does not support this feature.");
		}
	}
}
