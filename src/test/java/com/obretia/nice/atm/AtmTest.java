/*
 * Robolectric tests for the ATM locator screens opened from the main menu drawer: the local list,
 * the network list read from a live feed, the details screen with its map and directions, and the
 * dialog shown when location is off. The tests set the device's network location on the
 * LocationManager shadow, open a section by its drawer title, and wait for the loading dialog to
 * close. They then build each list row through the adapter and read its text and icons. Position 0
 * is not an ATM: clicking it reloads the list. For the whole class, the SAX parser factory the app
 * creates is replaced through a system property that is set before the tests and cleared after
 * them.
 */
package com.obretia.nice.atm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class AtmTest {

	/** Campus Martius, downtown Detroit. */
	private static final double LAT = 42.3314, LNG = -83.0458;

	/** The feed is parsed with a factory that behaves as the device's does. */
	@BeforeClass
	public static void deviceSaxFactory() {
		// JAXP's SAXParserFactory.newInstance checks this system property first, so each factory
		// the app creates during these tests is a DeviceSaxFactory; that lookup needs the class to
		// be public with a public no-argument constructor.
		System.setProperty("javax.xml.parsers.SAXParserFactory", DeviceSaxFactory.class.getName());
	}

	@AfterClass
	public static void defaultSaxFactory() {
		// Clearing the property restores the default factory lookup for test classes that run
		// later in the same JVM.
		System.clearProperty("javax.xml.parsers.SAXParserFactory");
	}

	@Test
	public void listSortsTheManifestAtmsByDistanceAndPullToRefreshSortsAgain() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		moveTo(LAT, LNG);
		Atm atm = open(main, "Our ATMs");
		// Five rows are the reload row at position 0 plus the four ATMs asserted next, which start
		// at position 1.
		App.waitFor(() -> atm.listView.getCount() == 5);
		// The order is by ascending distance from LAT/LNG.
		assertNames(atm, "Main Office ATM", "Corktown Drive-Up ATM", "Grosse Pointe ATM", "Ferndale Branch ATM");
		View first = row(atm, 1);
		assertEquals("0.15 miles", text(first, ViewIds.tvATMInflatorLocationDistance));
		assertEquals("150 W Jefferson Ave", text(first, ViewIds.tvATMInflatorLocationAddress));
		assertEquals("Detroit, MI 48226", text(first, ViewIds.tvATMInflatorDetails));
		// The open icon is shown, and the drive-up icon keeps its space in the row but is hidden
		// (INVISIBLE, not GONE).
		assertEquals(View.VISIBLE, first.findViewById(ViewIds.ivAtmOpen).getVisibility());
		assertEquals(View.INVISIBLE, first.findViewById(ViewIds.ivDriveUp).getVisibility());

		// Moving the device does not reorder the list by itself; clicking row 0 reloads and sorts
		// again, and the wait ends once Ferndale comes first.
		moveTo(42.4600, -83.1340);
		row(atm, 0).performClick();
		App.waitFor(() -> text(row(atm, 1), ViewIds.tvATMInflatorLocationName).equals("Ferndale Branch ATM"));
		assertNames(atm, "Ferndale Branch ATM", "Corktown Drive-Up ATM", "Main Office ATM", "Grosse Pointe ATM");
		// From the new position, Ferndale is shown as 0.04 miles away.
		assertEquals("0.04 miles", text(row(atm, 1), ViewIds.tvATMInflatorLocationDistance));
	}

	@Test
	public void liveFeedListsTheNetworkAtmsNearTheDeviceWithTheirDistances() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		moveTo(LAT, LNG);
		Atm atm = open(main, "CO-OP Network ATMs");
		// Four rows are the reload row plus the three ATMs the feed returns near LAT/LNG.
		App.waitFor(() -> atm.listView.getCount() == 4);
		assertNames(atm, "Greektown Market ATM", "Woodward & Grand Shared Branch", "Dearborn Campus ATM");
		assertEquals("0.33 miles", text(row(atm, 1), ViewIds.tvATMInflatorLocationDistance));
		// The last request sent to the feed host carries the device coordinates unchanged, plus
		// fixed loctype and acceptdeposit values; the four are joined so that a single assertion
		// shows all of them.
		List<StandinServer.Request> sent = App.server().received("www.co-opfs.org");
		Map<String, String> query = sent.get(sent.size() - 1).params();
		assertEquals("42.3314 -83.0458 A yes", query.get("lat") + " " + query.get("long") + " " + query.get("loctype") + " " + query.get("acceptdeposit"));

		// The item click, with position 1 and id 1, starts the details screen; App.nextStarted
		// reads its intent, and App.start creates it.
		atm.listView.performItemClick(row(atm, 1), 1, 1);
		AtmLocationDetails details = App.start(App.nextStarted(main));
		assertEquals("0.33 miles", text(details.findViewById(ViewIds.llAmtDetailsMain), ViewIds.tvATMLocationDistance));
		assertEquals(View.VISIBLE, details.findViewById(ViewIds.llDrivingDirections).getVisibility());

		// Lake Superior: no network ATM in range
		moveTo(47.5, -87.5);
		row(atm, 0).performClick();
		// Two rows: the reload row and one row holding the message.
		App.waitFor(() -> atm.listView.getCount() == 2);
		assertEquals("No ATMs for your location. Please try again.", text(row(atm, 1), ViewIds.tvATMInflatorLocationName));
		// The message row hides its address line with GONE, so only the name line takes space.
		assertEquals(View.GONE, row(atm, 1).findViewById(ViewIds.tvATMInflatorLocationAddress).getVisibility());
	}

	@Test
	public void withLocationOffTheSettingsButtonOpensLocationSettingsAndTheScreenReconnectsOnReturn() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		// The network provider is turned off before the section opens, so the screen finds
		// location off and asks with a dialog.
		shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		Atm atm = open(main, "CO-OP Network ATMs");
		// The main activity is paused and resumed around each settings result, in the order the
		// system uses when another screen covers it and returns.
		Instrumentation life = ShadowInstrumentation.getInstrumentation();

		// back without turning it on: asked again
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Turn On \"Use Wireless Networks\" to Allow \"Map\" to Determine Your Location", shadowOf(ask).getMessage().toString());
		// The positive button starts the location settings screen for a result.
		ShadowActivity.IntentForResult settings = openSettings(main, ask);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
		life.callActivityOnPause(main);
		// The result is cancelled and the provider is still off, so the resume shows a new dialog
		// rather than the old one.
		shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
		life.callActivityOnResume(main);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(ask, again);

		settings = openSettings(main, again);
		life.callActivityOnPause(main);
		// moveTo turns the provider on and sets a location before the result arrives, so the
		// resume finds location on and the list loads.
		moveTo(LAT, LNG);
		shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
		life.callActivityOnResume(main);
		App.waitFor(() -> atm.listView.getCount() == 4);
		assertEquals("Greektown Market ATM", text(row(atm, 1), ViewIds.tvATMInflatorLocationName));
	}

	/** Google Play services' error dialog, in the fragment the screen shows it in, outlives a recreation of its screen. */
	@Test
	public void thePlayServicesErrorDialogOutlivesARecreation() {
		org.robolectric.android.controller.ActivityController<android.support.v4.app.FragmentActivity> screen = org.robolectric.Robolectric
				.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
		Atm.ErrorDialogFragment error = new Atm.ErrorDialogFragment();
		error.setDialog(new AlertDialog.Builder(screen.get()).setMessage("Google Play services are missing.").create());
		// show commits the fragment asynchronously, so the main looper is idled before the
		// activity is recreated.
		error.show(screen.get().getSupportFragmentManager(), "LocationSample");
		shadowOf(Looper.getMainLooper()).idle();
		// recreate destroys the activity and restores its fragments from saved state; the test
		// fails if that throws or the screen finishes.
		screen.recreate();
		assertEquals(false, screen.get().isFinishing());
	}

	@Test
	public void detailsShowTheAtmOnTheMapAndDirectionsOpenMapsToIt() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		moveTo(LAT, LNG);
		Atm atm = open(main, "Our ATMs");
		App.waitFor(() -> atm.listView.getCount() == 5);
		atm.listView.performItemClick(row(atm, 1), 1, 1);
		AtmLocationDetails details = App.start(App.nextStarted(main));
		// All the asserted texts and icons are looked up under this root view of the details
		// layout.
		View screen = details.findViewById(ViewIds.llAmtDetailsMain);
		assertEquals("Main Office ATM", text(screen, ViewIds.tvATMLocationName));
		assertEquals("150 W Jefferson Ave", text(screen, ViewIds.tvATMLocationAddress));
		assertEquals("Detroit, MI 48226", text(screen, ViewIds.tvATMDetails));
		assertEquals("0.15 miles", text(screen, ViewIds.tvATMLocationDistance));
		assertEquals("Inside the lobby, deposits accepted", text(screen, ViewIds.tvATMInfo));
		assertEquals(View.VISIBLE, screen.findViewById(ViewIds.ivAtmOpen).getVisibility());
		assertEquals(View.INVISIBLE, screen.findViewById(ViewIds.ivDriveUp).getVisibility());
		SupportMapFragment map = (SupportMapFragment) details.getSupportFragmentManager().findFragmentById(ViewIds.mapATMLocation);
		// The marker and the camera are both placed at the ATM's own coordinates, not at the
		// device's.
		assertEquals(new LatLng(42.3293, -83.0465), map.getMap().getMarkers().get(0).getPosition());
		assertEquals(new LatLng(42.3293, -83.0465), map.getMap().getCameraPosition().target);

		screen.findViewById(ViewIds.llDrivingDirections).performClick();
		Intent directions = App.nextStarted(details);
		// saddr is the URL-encoded "Current Location" and daddr is the ATM's lat,lng; the explicit
		// component sends the intent to the Maps activity.
		assertEquals("http://maps.google.com/maps?saddr=Current%20Location&daddr=42.3293,-83.0465", directions.getDataString());
		assertEquals("com.google.android.maps.MapsActivity", directions.getComponent().getClassName());

		// an ATM that allows no directions; one whose notes are "n/a"
		atm.listView.performItemClick(row(atm, 4), 4, 4);
		// Each item click starts another details activity from the list, so the intent is read
		// from main again after every click.
		details = App.start(App.nextStarted(main));
		assertEquals(View.GONE, details.findViewById(ViewIds.llDrivingDirections).getVisibility());
		atm.listView.performItemClick(row(atm, 2), 2, 2);
		details = App.start(App.nextStarted(main));
		assertEquals(View.GONE, details.findViewById(ViewIds.tvATMInfo).getVisibility());
	}

	private static LocationManager locations() {
		// moveTo and the provider switch in the settings test both go through this, so they act on
		// the manager that the app's application context returns.
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	/** The device's network location is on and moves there (last known location and update to listeners). */
	private static void moveTo(double lat, double lng) {
		// The provider is enabled before the location is sent, so a screen that checks the
		// provider first sees it on.
		shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setTime(System.currentTimeMillis());
		// simulateLocation sets the last known location and notifies the registered listeners.
		shadowOf(locations()).simulateLocation(location);
		// Idling runs the callbacks posted to the main looper before moveTo returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the drawer item with that title and lets the screen read its manifest section. */
	private static Atm open(NiceViewerMainActivity main, String title) {
		// The fragment App.openMenu returns for this title is the ATM screen.
		Atm atm = (Atm) App.openMenu(main, title);
		// The section is read on a thread; Play services connects after it (the main clock stands still here).
		Dialog loading = ShadowDialog.getLatestDialog();
		settle(() -> !loading.isShowing());
		return atm;
	}

	/** Runs what is due on the main looper, without moving its clock, until the condition holds. */
	private static void settle(BooleanSupplier condition) {
		// The deadline is 20 seconds; if the condition never holds, settle returns quietly and the
		// next assertion fails instead.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// Sleeping lets the background thread make progress between passes over the
				// looper.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt is rethrown as an unchecked exception so the test fails.
				throw new IllegalStateException(e);
			}
		}
	}

	private static ShadowActivity.IntentForResult openSettings(Activity main, AlertDialog dialog) {
		// The click handler is run by idling, and the settings intent it starts is then read from
		// the main activity's shadow.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivityForResult();
	}

	private static View row(Atm atm, int position) {
		// With convertView null, the adapter builds a new row from its current data on every call,
		// unrelated to the views on screen.
		return atm.listView.getAdapter().getView(position, null, atm.listView);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static void assertNames(Atm atm, String... names) {
		for (int i = 0; i < names.length; i++) {
			// names[i] is compared with row i+1 because position 0 is the reload row; only as many
			// rows as names are given are checked.
			assertEquals(names[i], text(row(atm, i + 1), ViewIds.tvATMInflatorLocationName));
		}
	}

	/** Android's SAX factory (org.apache.harmony.xml.parsers.SAXParserFactoryImpl), over the JDK's: it knows only the SAX features. */
	public static final class DeviceSaxFactory extends SAXParserFactory {
		/**
		 * newDefaultInstance ignores the system property, so this inner factory is the JDK's own
		 * and never another DeviceSaxFactory.
		 */
		private final SAXParserFactory jdk = SAXParserFactory.newDefaultInstance();

		@Override
		public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
			// Namespace awareness is set on this wrapper, so it is copied to the JDK factory
			// before each parser is made.
			jdk.setNamespaceAware(isNamespaceAware());
			return jdk.newSAXParser();
		}

		@Override
		public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException,
				SAXNotSupportedException {
			if (!name.startsWith("http://xml.org/sax/features/")) {
				throw new SAXNotRecognizedException(name);
			}
			// An accepted feature is stored on the JDK factory, so every parser made later uses
			// it.
			jdk.setFeature(name, value);
		}

		@Override
		public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException,
				SAXNotSupportedException {
			// Reads are not filtered and go straight to the JDK factory.
			return jdk.getFeature(name);
		}
	}
}
