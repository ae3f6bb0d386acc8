/*
 * Tests app start-up from end to end: the content download on a publish build, offline starts, the
 * draft PIN login with its language choice and splash, the kiosk layout, logout from the control
 * panel, and re-sync on resume. Every test uses the server from App.server, fetched again in
 * setUp. Results are read from the app's files folder and its default shared preferences. Draft
 * tests replace DownloadProgress.constants before launching, which sends the launcher to
 * NiceViewerLogin. draftLogin and draftLoginToSplash then walk through the later screens by
 * starting each next recorded intent.
 */
package com.obretia.nice.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.NiCEAbout;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private StandinServer server;

	@Before
	public void setUp() {
		server = App.server();
	}

	/**
	 * Downloaded content lands under NiCEViewer/Media in the files folder, so every media check
	 * looks there.
	 */
	private File media(String name) {
		return new File(app.getFilesDir(), "NiCEViewer/Media/" + name);
	}

	private void offline() {
		// A null active network makes the app see no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private Activity launch() {
		return App.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	private static String drawerTitles(NiceViewerMainActivity main) {
		ListView drawer = (ListView) main.findViewById(ViewIds.list_slidermenu);
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < drawer.getCount(); i++) {
			View row = drawer.getAdapter().getView(i, null, drawer);
			// Each title is followed by a semicolon, so one startsWith check fixes both the order
			// and the full text of the first titles.
			titles.append(((TextView) row.findViewById(ViewIds.title)).getText()).append(';');
		}
		return titles.toString();
	}

	@Test
	public void publishBuildDownloadsTheContentAndOpensTheMainMenuOnItsFirstItem() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		assertTrue(media("Manifest.json").exists() && media("icon_about.png").exists());
		assertTrue(drawerTitles(main).startsWith("About Us;More;"));
		assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.content) instanceof NiCEAbout);
		View bar = main.getWindow().getDecorView().findViewById(
				android.content.res.Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		// The action bar colour is read from the private mBackground field of the platform
		// action_bar_container view.
		assertEquals(0xFF005C97, App.<ColorDrawable>field(bar, "mBackground").getColor());
	}

	@Test
	public void theDrawerOfARecreatedMainScreenStillOpensScreens() {
		NiceViewerMainActivity first = App.launchToMainMenu();
		// Building a second main screen from the first one's intent, with a saved-state bundle,
		// takes the recreation path.
		NiceViewerMainActivity main = Robolectric.buildActivity(NiceViewerMainActivity.class, first.getIntent())
				.setup(new android.os.Bundle()).get();
		// The drawer is used only once the menuItems field is set, which the test polls for.
		App.waitFor(() -> App.field(main, "menuItems") != null);
		assertTrue(App.openMenu(main, "Rates") instanceof com.obretia.nice.menu.rates.Rates);
	}

	@Test
	public void offlineWithoutContentShowsTheNetworkAlert() {
		offline();
		launch();
		App.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		assertEquals(app.getString(com.obretia.nice.resources.ResourceIds.AlertConnectionProblem),
				((TextView) ShadowDialog.getLatestDialog().findViewById(
						com.obretia.nice.resources.ViewIds.nicecore_custom_alert_dialog_title)).getText());
	}

	@Test
	public void offlineWithLocalContentStartsFromIt() {
		App.launchToMainMenu();
		offline();
		// The earlier launch leaves content on disk, so the offline launch still starts the main
		// screen.
		assertEquals(NiceViewerMainActivity.class.getName(), App.nextStarted(launch()).getComponent().getClassName());
	}

	private NiceViewerLogin draftLogin() {
		// Replacing the static build constants before launching makes this a Draft build, so the
		// launcher leads to the PIN login.
		DownloadProgress.constants = new BuildConstants("Draft", "https://files.sync-server.example", "", "");
		Intent next = App.nextStarted(launch());
		assertEquals(NiceViewerLogin.class.getName(), next.getComponent().getClassName());
		return App.start(next);
	}

	/**
	 * KEYS is indexed by digit, so position n holds the keypad button for digit n.
	 */
	private static final int[] KEYS = { ViewIds.btnPasscodeKeyPadZero, ViewIds.btnPasscodeKeyPadFirst, ViewIds.btnPasscodeKeyPadSecond,
			ViewIds.btnPasscodeKeyPadThird, ViewIds.btnPasscodeKeyPadForth, ViewIds.btnPasscodeKeyPadFifth, ViewIds.btnPasscodeKeyPadSixth,
			ViewIds.btnPasscodeKeyPadSeventh, ViewIds.btnPasscodeKeyPadEighth, ViewIds.btnPasscodeKeyPadNinth };

	private static void typePin(NiceViewerLogin login, String pin) {
		for (char digit : pin.toCharArray()) {
			// digit - '0' turns '0' to '9' into 0 to 9; any other character gives an index outside
			// KEYS and throws.
			login.findViewById(KEYS[digit - '0']).performClick();
		}
		login.findViewById(ViewIds.btnPasscodeView).performClick();
	}

	/** Logs in with a valid PIN, picks the second language and follows the app to its splash. */
	private SplashScreen draftLoginToSplash() {
		NiceViewerLogin login = draftLogin();
		typePin(login, "24680");
		// The language picker appears once the PIN is accepted, and its second row is the es-US
		// language chosen here.
		App.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.llLanguageInflater) != null);
		TextView spanish = (TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(ViewIds.llLanguageInflater))
				.getChildAt(1).findViewById(ViewIds.txtLanguageName);
		assertEquals("es-US", spanish.getText());
		spanish.performClick();
		// Worked: the login starts one activity, that activity starts the splash, and each one is
		// started in turn from its recorded intent.
		return App.start(App.nextStarted(App.start(App.nextStarted(login))));
	}

	@Test
	public void draftPinLoginChoosesTheLanguageDownloadsAndShowsTheSplash() {
		SplashScreen splash = draftLoginToSplash();
		assertNotNull(((android.widget.ImageView) splash.findViewById(ViewIds.ivSplashScreen)).getDrawable());
		assertEquals(NiceViewerMainActivity.class.getName(), App.nextStarted(splash).getComponent().getClassName());
		assertTrue(media("Manifest.json").exists());
		// The requested path holds both the Draft build name and the chosen language, which shows
		// the choice reached the download.
		assertTrue(server.received("files.sync-server.example").stream().anyMatch(r -> r.path.equals("/1019/Draft/Android.es-US/Manifest.json")));
		assertEquals("24680", prefs().getString("enter_user_pin", ""));
	}

	private android.content.SharedPreferences prefs() {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(app);
	}

	@Test
	public void wrongPinIsRefusedAndClearsTheKeypad() {
		NiceViewerLogin login = draftLogin();
		typePin(login, "11111");
		// Polling skips the progress dialog, so the message read is the alert that follows it.
		App.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		assertEquals("Invalid Pin Enter.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("", ((EditText) login.findViewById(ViewIds.etPasscodeFirst)).getText().toString());
		assertEquals(View.VISIBLE, login.findViewById(ViewIds.llKeyPadLoginScreen).getVisibility());
	}

	@Test
	public void returningUserWithASavedPinGoesStraightToTheSplash() {
		// A saved PIN with pin_cleared set to false lets the login screen skip the keypad and go
		// straight to the splash.
		prefs().edit().putString("enter_user_pin", "13579").putBoolean("pin_cleared", false).commit();
		NiceViewerLogin login = Robolectric.buildActivity(NiceViewerLogin.class).setup().get();
		assertEquals(SplashScreen.class.getName(), App.nextStarted(login).getComponent().getClassName());
	}

	@Test
	public void navigationGroupListsItsChildrenAndAnUnknownItemFallsBackToTheDemoScreen() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		App.openMenu(main, "NavigationGroup");
		AlertDialog group = ShadowAlertDialog.getLatestAlertDialog();
		ListView children = group.getListView();
		// The group opens an alert listing its one child; clicking that item lands on
		// DemoFragment.
		assertEquals(1, children.getCount());
		children.performItemClick(children.getAdapter().getView(0, null, children), 0, 0);
		App.waitFor(() -> main.getSupportFragmentManager().findFragmentById(ViewIds.content) instanceof com.obretia.nice.DemoFragment);
	}

	@Test
	public void kioskMenuTypeLocksTheDrawerAndHidesTheActionBar() throws Exception {
		org.json.JSONObject manifest = new org.json.JSONObject(new String(StandinServer.read(
				new File(server.dataDir, "content/1019/manifest.json")), "UTF-8"));
		server.content().publish("1019", "manifest.json", manifest.put("MenuType", "Kiosk").toString().getBytes("UTF-8"));
		NiceViewerMainActivity main = App.launchToMainMenu();
		assertEquals(1, (int) App.<Integer>field(main.findViewById(ViewIds.drawer_layout), "lockMode"));
		assertFalse(main.getActionBar().isShowing());
	}

	@Test
	public void logoutFromTheDraftControlPanelReturnsToThePinLogin() {
		NiceViewerMainActivity main = App.start(App.nextStarted(draftLoginToSplash()));
		App.waitFor(() -> App.field(main, "menuItems") != null);
		App.openMenu(main, "Control Panel");
		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Control Panel", shadowOf(panel).getTitle());
		// Row 1 of the control panel is the logout item; a null view is enough for
		// performItemClick.
		panel.getListView().performItemClick(null, 1, 1);
		assertEquals(NiceViewerLogin.class.getName(), App.nextStarted(main).getComponent().getClassName());
		assertTrue(prefs().getBoolean("isLogOut", false));
	}

	@Test
	public void resumingTheMainScreenSyncsChangedContentInTheBackground() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		server.content().publish("1019", "welcome.png", new byte[] { 1, 2, 3 });
		android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
		instrumentation.callActivityOnPause(main);
		instrumentation.callActivityOnResume(main);
		// The first pause and resume is followed by a wait until the syncer reports
		// backgroundDone. Only after a second pause and resume is the newly published file
		// expected on disk.
		App.waitFor(() -> App.<Boolean>field(App.field(com.obretia.nice.core.sync.SyncManager.getInstance(), "syncer"), "backgroundDone"));
		instrumentation.callActivityOnPause(main);
		instrumentation.callActivityOnResume(main);
		App.waitFor(() -> media("welcome.png").exists());
	}
}
