/*
 * Walks a Draft build from the launcher through the PIN login and language choice to the main
 * screen, then uses the Control Panel menu. Its first item opens Settings, whose third row erases
 * the stored PIN, and its second item logs out to a login screen whose PIN stays empty.
 * DownloadProgress.constants is replaced before launch so the app runs with Draft build values.
 */
package com.obretia.nice.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.res.ViewIds;
import com.obretia.nice.viewer.BuildConstants;
import com.obretia.nice.viewer.DownloadProgress;
import com.obretia.nice.viewer.NiceViewerLogin;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The five passcode boxes in order; the login fills one digit into each.
	 */
	private static final int[] DIGITS = { com.obretia.nice.viewer.ViewIds.etPasscodeFirst, com.obretia.nice.viewer.ViewIds.etPasscodeSecond,
			com.obretia.nice.viewer.ViewIds.etPasscodeThird, com.obretia.nice.viewer.ViewIds.etPasscodeForth,
			com.obretia.nice.viewer.ViewIds.etPasscodeFifth };

	private static android.view.View language() {
		// The language option is found by its "en-US" tag in the latest dialog's view tree, or
		// null if it isn't there yet.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("en-US");
	}

	@Test
	public void draftBuildsControlPanelSettingsErasesThePinAndTheLoginAsksForItAgain() {
		App.server();
		DownloadProgress.constants = new BuildConstants("Draft", "https://files.sync-server.example", "", "1019");
		Activity activity = App.start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
		NiceViewerLogin login = App.start(App.nextStarted(activity));
		for (int i = 0; i < DIGITS.length; i++) {
			((EditText) login.findViewById(DIGITS[i])).setText("24680".substring(i, i + 1));
		}
		login.findViewById(com.obretia.nice.viewer.ViewIds.btnPasscodeView).performClick();
		// Waits for both the dialog and its en-US view, since the option can appear after the
		// dialog itself.
		App.waitFor(() -> ShadowDialog.getLatestDialog() != null && language() != null);
		language().performClick();
		activity = login;
		// Follows each started activity until the main screen, so the test doesn't depend on how
		// many screens come between.
		while (!(activity instanceof NiceViewerMainActivity)) {
			activity = App.start(App.nextStarted(activity));
		}
		NiceViewerMainActivity main = (NiceViewerMainActivity) activity;
		// The drawer list must have rows before openMenu can find Control Panel.
		App.waitFor(() -> ((ListView) main.findViewById(com.obretia.nice.viewer.ViewIds.list_slidermenu)).getCount() > 0);

		App.openMenu(main, "Control Panel");
		// Item 0 opens Settings; idling the main looper commits the fragment before it is looked
		// up.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		Settings settings = (Settings) main.getSupportFragmentManager().findFragmentById(com.obretia.nice.viewer.ViewIds.content);
		ListView rows = (ListView) settings.getView().findViewById(ViewIds.lvSettings);
		assertEquals("Force New Manifest Load", ((TextView) rows.getAdapter().getView(2, null, rows).findViewById(ViewIds.tvSettingItem)).getText().toString());
		// Position 2 is the row whose label was just checked; tapping it erases the PIN and sets
		// pin_cleared.
		rows.performItemClick(null, 2, 2);
		assertEquals("Pin erased", ShadowToast.getTextOfLatestToast());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("pin_cleared", false));

		// after logging out the PIN is not filled in again
		App.openMenu(main, "Control Panel");
		// Item 1 logs out and starts the login screen.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		login = App.start(App.nextStarted(main));
		assertEquals("", ((EditText) login.findViewById(DIGITS[0])).getText().toString());
	}
}
