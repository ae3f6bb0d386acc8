/*
 * Robolectric tests for the content update check that runs when the main screen resumes. restart
 * drives the main activity through pause, stop, restart and resume by reflection, and the release
 * service on the test server decides what the check finds: status, update type, published files,
 * or offline. dialog waits for an alert with a given message that has not been answered before.
 * Accepting an offer starts a FragmentHostActivity that downloads the release; closed waits for it
 * to finish and then destroys it. Downloads are checked as the paths requested from the file host
 * since the test began. After each test, the release is published again and the static cache and
 * ad timer are reset.
 */
package com.obretia.nice.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.resources.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.ReleaseService;
import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	private final StandinServer server = App.server();
	/**
	 * JUnit makes a new instance for each test, so this count covers the earlier tests' requests,
	 * and requested() lists only this test's.
	 */
	private final int before = server.received("files.sync-server.example").size();

	private ReleaseService release() {
		// Tests change this service's status, update type, files and offline state.
		return server.service("appbuilder.example");
	}

	@After
	public void publishedAgain() throws Exception {
		// Status 2 with update type "0" is the state in which a restart offers the release, as the
		// first test expects.
		release().set(2, "0");
		release().offline(false);
		// cachedItems is static, so it is cleared here; otherwise the next test's count of 5 would
		// include this test's items.
		BaseMainFragment.cachedItems.clear();
		// The rotation timer is static, so it is cancelled here to stop it running on into later
		// tests.
		if (com.obretia.nice.AdRotator.rotationTimer != null) {
			com.obretia.nice.AdRotator.rotationTimer.cancel();
		}
	}

	/** Launches the app and takes the release the first update check offers. */
	public static NiceViewerMainActivity updatedMainScreen() {
		// The main screen is restarted so that the check runs on resume and shows the offer.
		NiceViewerMainActivity main = restart(mainScreen());
		dialog(OFFER).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The update screen is started from main's next intent, and the method waits until it
		// finishes and is destroyed.
		closed(App.start(App.nextStarted(main)));
		return main;
	}

	/** The user leaves the app and comes back to the main screen (which shows a main-screen fragment). */
	private static NiceViewerMainActivity restart(NiceViewerMainActivity main) {
		// Activity's non-public perform methods are called directly, so the activity and its
		// fragments get the lifecycle callbacks without the activity being recreated; the argument
		// lists must match the platform's signatures for the SDK level Robolectric runs, or the
		// calls fail.
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performStop", from(boolean.class, false), from(String.class, "test"));
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performRestart", from(boolean.class, true));
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume", from(boolean.class, false), from(String.class, "test"));
		return main;
	}

	/** The update screen finishes and is gone, as the system destroys a finished activity. */
	private static void closed(FragmentHostActivity host) {
		// App.waitFor gives the update work time to finish the screen; onDestroy then runs its
		// teardown before the test goes on.
		App.waitFor(host::isFinishing);
		new Instrumentation().callActivityOnDestroy(host);
	}

	private List<String> requested() {
		return requested(before);
	}

	/** The paths asked for after the first "from" requests, read from one copy of the list. */
	private List<String> requested(int from) {
		List<StandinServer.Request> all = server.received("files.sync-server.example");
		// Example: with from 3 and seven requests received, the paths of requests 4 to 7 are
		// returned.
		return all.subList(from, all.size()).stream().map(r -> r.path).collect(Collectors.toList());
	}

	private static final String OFFER = "New content is available. Would you like to download it now?";
	/**
	 * This holds the last dialog that dialog() returned, so a later wait skips it; it is static,
	 * so it persists across the tests of this class.
	 */
	private static AlertDialog answered;

	/** Waits for a new dialog with that message (not one answered before). */
	private static AlertDialog dialog(String message) {
		// The message goes through String.valueOf, so a dialog with no message reads "null" and
		// never matches.
		App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != answered
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		answered = ShadowAlertDialog.getLatestAlertDialog();
		return answered;
	}

	private static NiceViewerMainActivity mainScreen() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		App.openMenu(main, "ScreenCapture");
		return main;
	}

	@Test
	public void aNewReleaseIsOfferedAndDownloadsTheChangedFilesOfThisDensity() throws Exception {
		NiceViewerMainActivity main = restart(mainScreen());
		dialog(OFFER).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent update = App.nextStarted(main);
		// The "Class" extra names the fragment class the host screen shows.
		assertEquals("Main", update.getStringExtra("Class"));
		FragmentHostActivity host = App.start(update);
		TextView progress = (TextView) host.findViewById(ViewIds.txtDonloadProgressValue);
		// The wait ends when the content fragment is ShowDefaultImage, which the host shows once
		// the download has finished.
		App.waitFor(() -> host.getSupportFragmentManager().findFragmentById(ViewIds.content) instanceof ShowDefaultImage);
		assertEquals("100% Complete", progress.getText().toString());

		// The "path" preference is the directory the files are saved in.
		String path = PreferenceManager.getDefaultSharedPreferences(main).getString("path", "");
		for (String name : new String[] { "ad_checking.png", "ad_loans.png", "ad_cards.png", "default.png", "cachedManifest.json" }) {
			assertTrue(name, new File(path, name).isFile());
		}
		// Only the files for this screen density are fetched: the mdpi name is requested, the hdpi
		// name is not.
		assertTrue(requested().contains("/mdpi_ad_checking.png"));
		assertFalse(requested().contains("/hdpi_ad_checking.png"));
		// the app manifest comes over TLS
		List<StandinServer.Request> manifest = server.received("appbuilder.example");
		// The check needs at least one request to the app builder host, and every such request
		// must be secure.
		assertTrue(!manifest.isEmpty() && manifest.stream().allMatch(r -> r.secure));
		// the default image shows for three seconds, then the menu is back
		closed(host);
		assertEquals(5, BaseMainFragment.cachedItems.size());

		// the same release is not offered again; a newer one brings only its new file
		int asked = requested().size();
		restart(main);
		// A fetch of android_files.json shows that the check ran.
		App.waitFor(() -> requested(before + asked).contains("/android_files.json"));
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// Either no new dialog appeared, or the one that did is not an offer.
		assertTrue(latest == answered || !OFFER.equals(String.valueOf(shadowOf(latest).getMessage())));
		// The new file copies the bytes of the existing mdpi_ad_checking.png.
		release().publish("android", "mdpi_ad_rates.png", StandinServer.read(new File(server.dataDir, "release/android/mdpi_ad_checking.png")));
		restart(main);
		dialog(OFFER).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The count is taken before the update screen starts, so the assertion below sees only
		// what that update downloads.
		int updated = requested().size();
		FragmentHostActivity second = App.start(App.nextStarted(main));
		closed(second);
		// Among the images, only the default image and the newly published file are fetched.
		assertEquals(List.of("/assets/autobuild/mdpi_android_default.png", "/mdpi_ad_rates.png"), requested(before + updated)
				.stream().filter(p -> p.endsWith(".png")).collect(Collectors.toList()));
	}

	@Test
	public void statusAndUpdateTypeOfTheSummaryDecide() throws Exception {
		NiceViewerMainActivity main = mainScreen();
		// Status -1 shows the "not published" toast, and status 3 below shows the "not licensed"
		// one.
		release().set(-1, "0");
		restart(main);
		App.waitFor(() -> "This app has not been published yet.".equals(ShadowToast.getTextOfLatestToast()));
		release().set(3, "0");
		restart(main);
		App.waitFor(() -> "This app is not licensed.".equals(ShadowToast.getTextOfLatestToast()));

		// update type 1 updates at once, without asking, in place of the main screen
		release().set(2, "1");
		release().publish("shared", "rates.html", "<p>Rates</p>".getBytes());
		restart(main);
		// The update screen is started directly and the main screen finishes, so no offer dialog
		// is involved.
		assertEquals(FragmentHostActivity.class.getName(), App.nextStarted(main).getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void aNetworkErrorOffersRetryAndClose() throws Exception {
		NiceViewerMainActivity main = restart(mainScreen());
		// The release goes offline after the offer check but before the download, so the download
		// fails.
		release().offline(true);
		dialog(OFFER).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		FragmentHostActivity host = App.start(App.nextStarted(main));
		AlertDialog error = dialog("The content could not be downloaded. Please check your connection and try again.");
		release().offline(false);
		// The positive button retries; the service is back online, so the retry downloads the
		// files.
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		closed(host);
		assertTrue(new File(PreferenceManager.getDefaultSharedPreferences(main).getString("path", ""), "ad_cards.png").isFile());

		// Close gives up the update
		release().publish("shared", "hours.html", "<p>Hours</p>".getBytes());
		release().offline(true);
		restart(main);
		dialog(OFFER).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		FragmentHostActivity closed = App.start(App.nextStarted(main));
		// The negative button gives up the update, and the host screen must still finish.
		dialog("The content could not be downloaded. Please check your connection and try again.").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		closed(closed);
	}
}
