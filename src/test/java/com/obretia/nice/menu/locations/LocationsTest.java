/*
 * Robolectric tests of the Locations list and the LocationDetails, hours and contacts screens it
 * opens. clockAt moves the default zone so that the current instant reads as a chosen weekday and
 * time, letting open-now labels be tested without a fake clock. restoreClock undoes this after
 * every test. The list order follows LocationManager's last known network location, and with no
 * location the manifest's order is kept. text maps hidden views to null, and details opens a
 * branch from a list that has already loaded.
 */
package com.obretia.nice.menu.locations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.obretia.nice.App;
import com.obretia.nice.R;
import com.obretia.nice.core.utils.Constants;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

	/**
	 * This is captured at construction, before any clockAt call changes the default.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreClock() {
		TimeZone.setDefault(zone);
		// clockAt also moved DATE_FORMAT's zone, so it is reset along with the default.
		Constants.DATE_FORMAT.setTimeZone(zone);
	}

	/** Sets the local clock to that weekday and time of this week, through the default time zone. */
	static void clockAt(int dayOfWeek, int hour, int minute) {
		long now = System.currentTimeMillis();
		// The calendar is computed in UTC, so that setting the fields involves no daylight-saving
		// shift.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c.setTimeInMillis(now);
		c.set(Calendar.DAY_OF_WEEK, dayOfWeek);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		// The gap between the target instant and now becomes the raw offset, so now, seen in the
		// new zone, reads as the target. For example, from Monday 08:00 UTC to Wednesday 10:15 the
		// gap is 2 days 2 h 15 min = 180,900,000 ms. The offset stays within a week either way,
		// which fits in an int. Milliseconds are left as now's, so the local time lands exactly on
		// hh:mm:00.
		TimeZone.setDefault(new SimpleTimeZone((int) (c.getTimeInMillis() - now), "Test"));
		// the hours are shown with Constants.DATE_FORMAT, which keeps the zone it was made in
		Constants.DATE_FORMAT.setTimeZone(TimeZone.getDefault());
	}

	static Locations openLocations() {
		Locations locations = (Locations) App.openMenu(App.launchToMainMenu(), "LocationGroup");
		// The list counts as loaded once it has an adapter.
		App.waitFor(() -> locations.listView.getAdapter() != null);
		return locations;
	}

	static String text(View root, int id) {
		TextView view = (TextView) root.findViewById(id);
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	/** Opens the details of a branch of the list. */
	static LocationDetails details(Locations locations, int position) {
		// The click passes a null view and uses the position as the id. The details screen is
		// started from the intent that the click launched.
		locations.listView.performItemClick(null, position, position);
		return App.start(App.nextStarted(locations.getActivity()));
	}

	@Test
	public void listShowsTheBranchesNearestFirst() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// With the network provider enabled and a last known location, the rows are sorted nearest
		// first. Without this, as in the other tests, the manifest's order is kept.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(39.70);
		here.setLongitude(-89.70);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

		Locations locations = openLocations();
		ListView list = locations.listView;
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		View first = adapter.getView(0, null, list);
		assertEquals("Chatham Branch", text(first, R.id.tvLocationName));
		assertEquals("1 Plummer Blvd", text(first, R.id.tvLocationAddress));
		assertEquals("Chatham, IL 62629", text(first, R.id.tvLocationDetails));
		// Each row comes from getView with no convertView, so image visibility is checked on fresh
		// rows: hidden on the first, shown on the last.
		assertEquals(View.GONE, first.findViewById(R.id.ivLocationImage).getVisibility());
		assertEquals("Westside Branch", text(adapter.getView(1, null, list), R.id.tvLocationName));
		View last = adapter.getView(2, null, list);
		assertEquals("Main Street Branch", text(last, R.id.tvLocationName));
		assertEquals(View.VISIBLE, last.findViewById(R.id.ivLocationImage).getVisibility());
	}

	@Test
	public void detailsShowTheBranchOpenNowOnTheMapWithDirections() {
		// Wednesday 10:15: in the first of the day's two ranges (09:00-12:00, 13:00-17:30)
		clockAt(Calendar.WEDNESDAY, 10, 15);
		// no device location: the list stays in the manifest's order
		LocationDetails details = details(openLocations(), 0);
		View screen = details.findViewById(R.id.locationMainScreen);
		assertEquals("Main Street Branch", text(screen, R.id.tvLocationName));
		assertEquals("100 Main St", text(screen, R.id.tvLocationAddress));
		assertEquals("Springfield, IL 62701", text(screen, R.id.tvLocationDetails));
		assertEquals("217-555-0100", text(screen, R.id.tvLocationPhoneNumber));
		assertEquals("members@pathwayscu.example", text(screen, R.id.tvLocationEmailAddress));
		// This branch has its own phone number and hides the contacts row. Westside, which has no
		// phone number, shows it instead.
		assertEquals(View.GONE, screen.findViewById(R.id.llContact).getVisibility());
		assertEquals("Open Now", text(screen, R.id.tvIsOpenOrClosedLocationDetails));
		SupportMapFragment map = (SupportMapFragment) details.getSupportFragmentManager().findFragmentById(R.id.mapLocation);
		assertEquals(39.8017, map.getMap().getMarkers().get(0).getPosition().latitude, 1e-9);
		assertEquals(-89.6436, map.getMap().getCameraPosition().target.longitude, 1e-9);

		screen.findViewById(R.id.llDrivingDirections).performClick();
		Intent directions = shadowOf(details).getNextStartedActivity();
		assertEquals("http://maps.google.com/maps?saddr=Current%20Location&daddr=39.8017,-89.6436", directions.getDataString());
		// The directions intent is aimed at the maps app package, not only at the URL.
		assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
	}

	@Test
	public void phoneCallsAndEmailOpensTheChooserOrTellsTheDeviceCannot() {
		LocationDetails details = details(openLocations(), 0);
		PackageManager pm = details.getPackageManager();
		// With telephony on, the phone click starts ACTION_CALL directly. The email click starts a
		// chooser, whose EXTRA_INTENT holds the ACTION_SEND.
		shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		details.phoneText.performClick();
		Intent call = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:217-555-0100", call.getDataString());
		details.emailText.performClick();
		Intent email = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("members@pathwayscu.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		// getNextStartedActivity consumes each intent. The null at the end therefore shows that
		// neither click after this line started anything: the phone shows an alert and the email a
		// Network Alert.
		shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		details.phoneText.performClick();
		assertEquals("This device does not support this feature.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ConnectivityManager cm = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		details.emailText.performClick();
		assertEquals("Network Alert", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(null, shadowOf(details).getNextStartedActivity());
	}

	@Test
	public void hoursShowEachDayOrEachSetWithItsDays() {
		clockAt(Calendar.SATURDAY, 12, 30);
		Locations locations = openLocations();
		LocationDetails main = details(locations, 0);
		// closed: Saturday's only range ended at 12:00
		assertEquals(null, text(main.findViewById(R.id.locationMainScreen), R.id.tvIsOpenOrClosedLocationDetails));
		main.findViewById(R.id.llLocationsHours).performClick();
		LocationHoursList hours = App.start(App.nextStarted(main));
		ListView days = (ListView) hours.findViewById(R.id.lstfragment);
		// Six days are listed. Monday's two ranges become two child texts, and the row at index 5
		// shows no start-end text.
		assertEquals(6, days.getAdapter().getCount());
		View monday = days.getAdapter().getView(0, null, days);
		assertEquals("Monday", text(monday, R.id.tvDayNameHoursList));
		ViewGroupText ranges = new ViewGroupText(monday.findViewById(R.id.llHoursTimeInflatorHoursList));
		assertEquals("09:00 AM - 12:00 PM|01:00 PM - 05:30 PM", ranges.toString());
		assertEquals(null, text(days.getAdapter().getView(5, null, days), R.id.tvHoursStartEndTimeHoursList));

		// Details opened again from the same list, now for Westside, which has named hour sets
		// instead of a single week.
		LocationDetails westside = details(locations, 1);
		// open: the drive-thru is open until 13:00 on Saturdays
		assertEquals("Open Now", text(westside.findViewById(R.id.locationMainScreen), R.id.tvIsOpenOrClosedLocationDetails));
		westside.findViewById(R.id.llLocationsHours).performClick();
		LocationHoursList sets = App.start(App.nextStarted(westside));
		ListView setList = (ListView) sets.findViewById(R.id.lstfragment);
		assertEquals(2, setList.getAdapter().getCount());
		View lobby = setList.getAdapter().getView(0, null, setList);
		assertEquals("Lobby", text(lobby, R.id.tvHoursName));
		// At Saturday 12:30 the lobby's row has no open label, while the drive-thru's row does.
		assertEquals(null, text(lobby, R.id.tvIsOpenOrClosedContactDetails));
		View driveThru = setList.getAdapter().getView(1, null, setList);
		assertEquals("Open Now", text(driveThru, R.id.tvIsOpenOrClosedContactDetails));
		// a recycled row shows its own set's label
		assertEquals(null, text(setList.getAdapter().getView(0, driveThru, setList), R.id.tvIsOpenOrClosedContactDetails));
		setList.getAdapter().getView(1, null, setList).findViewById(R.id.llMain).performClick();
		// Clicking a set's row opens that set's per-day hours, started from the sets screen.
		ContactsHoursList driveThruDays = App.start(App.nextStarted(sets));
		ListView list = (ListView) driveThruDays.findViewById(R.id.lstfragment);
		assertEquals("07:30 AM - 06:00 PM", new ViewGroupText(list.getAdapter().getView(0, null, list)
				.findViewById(R.id.llHoursTimeInflatorHoursList)).toString());
	}

	@Test
	public void openLabelFollowsAllOfTodaysRangesToTheMinute() {
		// Main Street on weekdays: 09:00-12:00 and 13:00-17:30; Chatham: 09:30-16:30
		// { hour, minute, Main Street open, Chatham open }
		int[][] cases = { { 8, 59, 0, 0 }, { 10, 0, 1, 1 }, { 12, 30, 0, 1 }, { 17, 15, 1, 0 }, { 9, 10, 1, 0 }, { 16, 15, 1, 1 } };
		Locations locations = openLocations();
		for (int[] c : cases) {
			// A new details screen is opened for every case, so each label is computed under that
			// case's clock.
			clockAt(Calendar.TUESDAY, c[0], c[1]);
			String when = c[0] + ":" + c[1];
			View mainStreet = details(locations, 0).findViewById(R.id.locationMainScreen);
			assertEquals(when, c[2] == 1, "Open Now".equals(text(mainStreet, R.id.tvIsOpenOrClosedLocationDetails)));
			View chatham = details(locations, 2).findViewById(R.id.locationMainScreen);
			assertEquals(when, c[3] == 1, "Open Now".equals(text(chatham, R.id.tvIsOpenOrClosedLocationDetails)));
		}
	}

	@Test
	public void contactsListCallsAndEmailsEachContact() {
		LocationDetails westside = details(openLocations(), 1);
		View screen = westside.findViewById(R.id.locationMainScreen);
		// Westside shows no phone number, and its contacts row reads Contacts instead.
		assertEquals(null, text(screen, R.id.tvLocationPhoneNumber));
		assertEquals("Contacts", text(screen, R.id.tvContact));
		screen.findViewById(R.id.llContact).performClick();
		ContactsList contacts = App.start(App.nextStarted(westside));
		ListView list = (ListView) contacts.findViewById(R.id.lvContacts);
		assertEquals(2, list.getAdapter().getCount());
		View officer = list.getAdapter().getView(1, null, list);
		assertEquals("Loan Officer", text(officer, R.id.tvContactName));
		// The officer has no email. The email click is therefore tested on the manager's row, and
		// the call on the officer's.
		assertEquals(null, text(officer, R.id.tvContactEmailAddress));
		shadowOf(contacts.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		officer.findViewById(R.id.tvContactPhoneNumber).performClick();
		assertEquals("tel:217-555-0141", shadowOf(contacts).getNextStartedActivity().getDataString());
		View manager = list.getAdapter().getView(0, null, list);
		manager.findViewById(R.id.tvContactEmailAddress).performClick();
		Intent email = shadowOf(contacts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("westside@pathwayscu.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	/** The texts of a container's child views, joined with "|". */
	static final class ViewGroupText {
		private final String text;

		ViewGroupText(View group) {
			StringBuilder b = new StringBuilder();
			android.view.ViewGroup g = (android.view.ViewGroup) group;
			for (int i = 0; i < g.getChildCount(); i++) {
				b.append(i > 0 ? "|" : "").append(((TextView) g.getChildAt(i)).getText());
			}
			text = b.toString();
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
