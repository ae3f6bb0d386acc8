/*
 * A Robolectric test that launches the app to the main menu and opens About. It checks the name,
 * the version, the manifest number, the disclaimer HTML and the icon scaling. It then checks that
 * a third tap on the icon opens the push-token dialog, and that a long press copies the token to
 * the clipboard.
 */
package com.obretia.nice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.obretia.nice.resources.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activity on the JVM, and its shadows expose dialogs, toasts and WebView
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	@Config(qualifiers = "xhdpi")
	public void showsNameVersionsAndDisclaimerAndThePushTokenAfterThreeTaps() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		// the menu load registers for push and keeps the token
		SharedPreferences gcm = main.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
		// The token must be saved before the dialog is compared against it.
		App.waitFor(() -> gcm.contains("regId"));
		NiCEAbout about = (NiCEAbout) App.openMenu(main, "About");
		TextView manifest = (TextView) about.getView().findViewById(ViewIds.tvManifestVersionNumber);
		// The manifest number arrives later, so the test waits for it to appear before asserting.
		App.waitFor(() -> manifest.getText().toString().startsWith("Manifest #"));

		assertEquals("Pathways Credit Union", ((TextView) about.getView().findViewById(ViewIds.tvAppLongName)).getText().toString());
		assertEquals("v.1.0", ((TextView) about.getView().findViewById(ViewIds.tvAppVersion)).getText().toString());
		assertEquals("Manifest #12", manifest.getText().toString());
		assertEquals("<p>Federally insured by NCUA. Equal Housing Lender.</p>",
				shadowOf((android.webkit.WebView) about.getView().findViewById(ViewIds.wvAboutDisclaimerText)).getLastLoadDataWithBaseURL().data);
		ImageView icon = (ImageView) about.getView().findViewById(ViewIds.ivAboutAppIcon);
		// the 96 px (mdpi) icon is scaled for this xhdpi screen
		assertEquals(192, icon.getDrawable().getIntrinsicWidth());

		// This captures the dialog already showing, so the next check can prove two taps open
		// nothing new.
		AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
		icon.performClick();
		icon.performClick();
		assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());
		icon.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Push Token", shadowOf(dialog).getTitle().toString());
		// The dialog's content view is the TextView that holds the token.
		TextView token = (TextView) shadowOf(dialog).getView();
		assertEquals(gcm.getString("regId", null), token.getText().toString());

		token.performLongClick();
		assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		// The first item of the primary clip must equal the saved token.
		assertEquals(gcm.getString("regId", null), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
