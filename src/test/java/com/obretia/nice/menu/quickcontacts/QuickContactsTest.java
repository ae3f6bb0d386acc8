/*
 * Drives the quick contacts screen under Robolectric. It opens the menu entry from the main menu
 * and waits for the list adapter. It then checks the three rows' texts, visibility and icons, and
 * clicks each row to read the intent or dialog that follows. A row with only a phone number starts
 * a call, a row with only an email address starts a send intent wrapped in a chooser, and a row
 * with both asks which one to use.
 */
package com.obretia.nice.menu.quickcontacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuickContactsTest {

	@Test
	public void showsTheContactsAndCallsMailsOrAsksWhich() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		// Telephony is reported before the menu opens, so everything the screen does afterwards
		// sees a device that can place calls.
		shadowOf(main.getPackageManager()).setSystemFeature("android.hardware.telephony", true);
		QuickContacts screen = (QuickContacts) App.openMenu(main, "QuickContact");
		ListView list = (ListView) screen.getView().findViewById(ViewIds.lvQuickContactsList);
		// The adapter can still be null when openMenu returns, so the row count is read only after
		// it appears.
		App.waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getCount());
		View phoneRow = list.getAdapter().getView(0, null, list);
		assertEquals("Member Services", ((TextView) phoneRow.findViewById(ViewIds.tvQuickContactDisplayName)).getText().toString());
		assertEquals("800-555-0142", ((TextView) phoneRow.findViewById(ViewIds.tvQuickContactPhoneNumber)).getText().toString());
		// The phone-only row hides its email field entirely, so the row's height does not reserve
		// space for it.
		assertEquals(View.GONE, phoneRow.findViewById(ViewIds.tvQuickContactEmailAddress).getVisibility());
		assertEquals(Drawables.email_icon, shadowOf(((android.widget.ImageView) list.getAdapter().getView(1, null, list)
				.findViewById(ViewIds.ivQuickContactType)).getDrawable()).getCreatedFromResId());

		list.performItemClick(phoneRow, 0, 0);
		Intent call = App.nextStarted(main);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:800-555-0142", call.getDataString());

		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		// The started intent wraps the send intent in its EXTRA_INTENT extra, the way a chooser
		// intent does, so the mail details are read from there.
		Intent mail = (Intent) App.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("loans@pathwayscu.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		// a branch can be called or mailed: the user picks
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the choice dialog is Email, so clicking item 1 takes the mail path and not the
		// call path.
		assertEquals("Email", shadowOf(ask).getItems()[1].toString());
		shadowOf(ask).clickOnItem(1);
		mail = (Intent) App.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("mainstreet@pathwayscu.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}
}
