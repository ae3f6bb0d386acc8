/*
 * Follows the login broadcast to the screen it opens, then checks that screen's custom action-bar
 * header and its sliding menu, whose rows open or close the menu. MainActivity is built with
 * App.start from the intent that NiceViewerLogin records after the broadcast.
 */
package com.obretia.nice.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingMenuTest {

	@Test
	public void theLoginBroadcastOpensTheScreenWhoseMenuRowsToggleTheMenu() {
		NiceViewerLogin login = Robolectric.buildActivity(NiceViewerLogin.class).setup().get();
		// The receiver runs only when the main looper idles; after that, the next started activity
		// is MainActivity.
		login.sendBroadcast(new Intent("LoginReceiver"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity screen = App.start(next);
		View header = screen.getActionBar().getCustomView();
		assertEquals("Pathways CU", ((TextView) header.findViewById(ViewIds.txtTitleHeader)).getText().toString());
		header.findViewById(ViewIds.llHomeAsUpHeader).performClick();
		assertEquals(View.VISIBLE, screen.userAlertsLayout.getVisibility());

		// The left menu container is found by the int that "LEFT".hashCode() gives, and its list
		// by the platform list id.
		ListView rows = (ListView) screen.findViewById("LEFT".hashCode()).findViewById(android.R.id.list);
		assertEquals(8, rows.getCount());
		assertEquals("Gift Cards", ((TextView) rows.getAdapter().getView(3, null, rows).findViewById(ViewIds.txtMenuItemName)).getText().toString());
		assertFalse(screen.getSlidingMenu().isMenuShowing());
		// Worked: the menu starts hidden, a click on row 3 shows it, and a click on row 7 hides it
		// again.
		rows.performItemClick(rows.getAdapter().getView(3, null, rows), 3, 3);
		assertTrue(screen.getSlidingMenu().isMenuShowing());
		rows.performItemClick(rows.getAdapter().getView(7, null, rows), 7, 7);
		assertFalse(screen.getSlidingMenu().isMenuShowing());
	}
}
