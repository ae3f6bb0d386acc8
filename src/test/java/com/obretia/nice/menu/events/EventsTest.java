/*
 * Robolectric tests of the Events menu screen. They open it from the main menu, read the rows its
 * list adapter builds, and check the details screens its items start. The @Before and @After pair
 * pins the JVM default zone and Constants.TIME_FORMAT to America/Chicago, then restores the zone
 * captured at construction, so the expected dates and times do not depend on the machine. The
 * helpers text, openEvents and details are shared by both tests, and details needs an Events whose
 * list has already loaded. The second test edits the parsed main JSON in place and puts the
 * original array back in a finally block.
 */
package com.obretia.nice.menu.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.obretia.nice.App;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

	/**
	 * JUnit builds a fresh instance for each test method, and this runs before inChicago, so it
	 * holds the zone that was in effect before the test.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void inChicago() {
		TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
		// The format object is given the zone explicitly because changing the default alone need
		// not reach a format built earlier.
		Constants.TIME_FORMAT.setTimeZone(TimeZone.getDefault());
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
		// This resets the format as well as the default, otherwise the format would keep
		// formatting in Chicago time after the test.
		Constants.TIME_FORMAT.setTimeZone(zone);
	}

	static String text(View root, int id) {
		TextView view = (TextView) root.findViewById(id);
		// A hidden view (GONE or INVISIBLE) yields null, so an assertion can tell a hidden field
		// from an empty one. The webcast's location is checked this way.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	static Events openEvents(NiceViewerMainActivity main) {
		Events events = (Events) App.openMenu(main, "EventGroup");
		// Either condition means the screen has finished loading. Waiting on both covers the empty
		// case, where no adapter is ever set.
		App.waitFor(() -> events.listView.getAdapter() != null || events.noEventsView.getVisibility() == View.VISIBLE);
		return events;
	}

	static EventDetailsScreen details(Events events, int position) {
		// The click passes a null row view and uses the position as the id. The intent that the
		// click started from the host activity is then started, and the details screen is
		// returned.
		events.listView.performItemClick(null, position, position);
		return App.start(App.nextStarted(events.getActivity()));
	}

	@Test
	public void upcomingEventsByStartTimeOpenTheirDetails() {
		Events events = openEvents(App.launchToMainMenu());
		ListAdapter list = events.listView.getAdapter();
		// the past event is left out; the two starting in the same second are both kept
		assertEquals(3, list.getCount());
		View first = list.getView(0, null, events.listView);
		assertEquals("Shred Day", text(first, ViewIds.tvEventTitle));
		assertEquals("Westside Branch", text(first, ViewIds.tvEventLocation));
		assertEquals("Mon, 11 Dec 2034", text(first, ViewIds.tvEventStartDate));
		assertEquals("09:00 AM", text(first, ViewIds.tvEventStartTime));
		View second = list.getView(1, null, events.listView);
		assertEquals("Annual Meeting (webcast)", text(second, ViewIds.tvEventTitle));
		// The webcast row hides its location view, so text returns null rather than an empty
		// string.
		assertEquals(null, text(second, ViewIds.tvEventLocation));
		assertEquals("First-Time Homebuyer Seminar", text(list.getView(2, null, events.listView), ViewIds.tvEventTitle));

		// Position 2 is the third row of the sorted list, the seminar checked just above.
		EventDetailsScreen seminar = details(events, 2);
		View screen = seminar.findViewById(ViewIds.llEventDetailsMain);
		assertEquals("First-Time Homebuyer Seminar", text(screen, ViewIds.tvEventDetailsName));
		assertEquals("Main Street Branch", text(screen, ViewIds.tvEventDetailsLocationName));
		assertEquals("100 Main St\nSuite 200\nSpringfield, IL, US 62701", text(screen, ViewIds.tvEventDetails));
		assertEquals("12:00 PM, Sat 06 Jan 2035", text(screen, ViewIds.tvEventDetailsTime));
		// The description HTML reaches the WebView unchanged through loadDataWithBaseURL.
		assertEquals("<p>Learn about down payments, pre-approval and closing costs. <b>Free</b> for members.</p>",
				shadowOf((android.webkit.WebView) screen.findViewById(ViewIds.wvEventDetails)).getLastLoadDataWithBaseURL().data);
		SupportMapFragment map = (SupportMapFragment) seminar.getSupportFragmentManager().findFragmentById(ViewIds.mapEventLocation);
		// The first map marker sits at the event's latitude, compared within 1e-9.
		assertEquals(39.8017, map.getMap().getMarkers().get(0).getPosition().latitude, 1e-9);
		screen.findViewById(ViewIds.llEventDrivingDirections).performClick();
		Intent directions = shadowOf(seminar).getNextStartedActivity();
		// The directions intent's data carries the event's latitude and longitude as the
		// destination, with the current location as the start.
		assertEquals("http://maps.google.com/maps?saddr=Current%20Location&daddr=39.8017,-89.6436", directions.getDataString());

		// This opens a second details screen from the same list. The webcast has no address, so
		// its address text, location name, map and directions row are all hidden.
		View webcast = details(events, 1).findViewById(ViewIds.llEventDetailsMain);
		assertEquals(null, text(webcast, ViewIds.tvEventDetails));
		assertEquals(null, text(webcast, ViewIds.tvEventDetailsLocationName));
		assertEquals(View.GONE, webcast.findViewById(ViewIds.mapEventLocation).getVisibility());
		assertEquals(View.GONE, webcast.findViewById(ViewIds.llEventDrivingDirections).getVisibility());
	}

	@Test
	public void noUpcomingEventsShowsTheNoEventsText() throws Exception {
		NiceViewerMainActivity main = App.launchToMainMenu();
		// The screen only sees the edit if it reads this same parsed object, so the group is
		// changed in place rather than copied.
		JSONObject group = Parsing.getMainJsonObj(RuntimeEnvironment.getApplication()).getJSONObject("EventGroup_603");
		JSONArray all = group.getJSONArray("Events");
		// only the past event
		group.put("Events", new JSONArray().put(all.getJSONObject(3)));
		try {
			Events events = openEvents(main);
			// openEvents returns on either ready condition, so this second wait requires the
			// no-events branch specifically.
			App.waitFor(() -> events.noEventsView.getVisibility() == View.VISIBLE);
			assertEquals("There are no upcoming events.", events.noEventsView.getText().toString());
			assertEquals(View.GONE, events.listView.getVisibility());
		} finally {
			// The full array is put back even if an assertion fails, so later reads of the group
			// see every event again.
			group.put("Events", all);
		}
	}
}
