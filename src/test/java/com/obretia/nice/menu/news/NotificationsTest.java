/*
 * Robolectric tests of the Notifications list and the NewsInfo reader, backed by the
 * NotificationsService that App.server() returns for HOST. newDevice resets that service before
 * each test, and restore puts back the default zone and the service's reachability afterwards.
 * openNotifications returns once the progress dialog has closed, which happens on success and on
 * failure alike. The tests then check the screens and inspect the requests the server recorded,
 * such as the item fetch headers and the delete PUT parameters.
 */
package com.obretia.nice.menu.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.obretia.nice.App;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.NotificationsService;
import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

	private static final String HOST = "content-service.example";
	/**
	 * This is captured at construction, before any test changes the default zone.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void newDevice() {
		// the stand-in keeps what this device deleted across tests
		service().reset();
	}

	@After
	public void restore() {
		TimeZone.setDefault(zone);
		// Reachability is restored even when a test fails after switching it off.
		service().setReachable(true);
	}

	static NotificationsService service() {
		return (NotificationsService) App.server().service(HOST);
	}

	static Notifications openNotifications() {
		Notifications news = (Notifications) App.openMenu(App.launchToMainMenu(), "Notifications");
		App.waitFor(() -> !news.progressDialog.isShowing());
		return news;
	}

	static String text(android.app.Activity screen, int id) {
		TextView view = (TextView) screen.findViewById(id);
		// A hidden view yields null, so the reader's missing reply link shows as null.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	static String body(NewsInfo reader) {
		WebView page = (WebView) reader.findViewById(ResourceIds.wvNewInfoDescription);
		// The body is read only after a loadDataWithBaseURL call has been recorded on the page.
		App.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		return shadowOf(page).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void listByStartTimeOpensTheReaderThatPagesAndReplies() {
		// With the zone set to UTC, the reader's date text is fixed, whatever the machine's zone.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		Notifications news = openNotifications();
		ListAdapter list = news.listView.getAdapter();
		// the ended notification is left out
		assertEquals(3, list.getCount());
		View first = list.getView(0, null, news.listView);
		assertEquals("New mobile deposit limits", ((TextView) first.findViewById(ResourceIds.tvNewsTitle)).getText().toString());
		assertEquals("Deposit up to $10,000 a day from your phone.", ((TextView) first.findViewById(ResourceIds.tvNewsSummary)).getText().toString());
		assertEquals("Holiday hours", ((TextView) list.getView(2, null, news.listView).findViewById(ResourceIds.tvNewsTitle)).getText().toString());

		news.listView.performItemClick(null, 0, 0);
		NewsInfo reader = App.start(App.nextStarted(news.getActivity()));
		assertEquals("<p>Starting this month you can deposit up to <b>$10,000</b> a day with mobile deposit.</p>", body(reader));
		assertEquals("New mobile deposit limits", text(reader, ResourceIds.tvNewsInfoTitle));
		assertEquals("12:00 AM, Thu 01 Aug 2024", text(reader, ResourceIds.tvNewsInfoDate));
		// The first item's Previous link is invisible.
		assertEquals(View.INVISIBLE, reader.findViewById(ResourceIds.tvNewsInfoPre).getVisibility());
		// The last request to HOST is the item fetch. Its headers carry the opened item's
		// NotificationID and the ApiKey.
		StandinServer.Request item = last(App.server().received(HOST));
		assertEquals("7001", item.header("NotificationID"));
		assertEquals("pathways-services-key", item.header("ApiKey"));

		reader.findViewById(ResourceIds.tvNewInfoReply).performClick();
		// The reply goes through a chooser, so the ACTION_SEND intent is taken from its
		// EXTRA_INTENT.
		Intent reply = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("members@pathwayscu.example", reply.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("New mobile deposit limits", reply.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(reply.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().startsWith("Starting this month"));

		// Two Next clicks from the first item reach the third and last one, whose Next link is
		// then hidden.
		reader.findViewById(ResourceIds.tvNewsInfoNext).performClick();
		reader.findViewById(ResourceIds.tvNewsInfoNext).performClick();
		assertEquals("<p>All branches close at <b>1:00 PM</b> on New Year's Eve and stay closed on New Year's Day.</p>", body(reader));
		assertEquals("Holiday hours", text(reader, ResourceIds.tvNewsInfoTitle));
		assertEquals(View.INVISIBLE, reader.findViewById(ResourceIds.tvNewsInfoNext).getVisibility());
		// no reply address
		assertEquals(null, text(reader, ResourceIds.tvNewInfoReply));
	}

	@Test
	public void longPressDeletesTheItemForThisDeviceAndReloads() {
		Notifications news = openNotifications();
		// The listener is called directly for row 1, and its true result shows that it consumed
		// the long press.
		assertTrue(news.listView.getOnItemLongClickListener().onItemLongClick(news.listView, null, 1, 1));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete", shadowOf(ask).getTitle());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.waitFor(() -> news.listView.getAdapter().getCount() == 2);
		// The loop keeps the last PUT among the recorded requests. It stays null if none was sent,
		// and the assertion below then throws.
		StandinServer.Request put = null;
		for (StandinServer.Request r : App.server().received(HOST)) {
			put = r.method.equals("PUT") ? r : put;
		}
		// Row 1 is news 7002, and it is deleted only for this device, identified by Build.SERIAL.
		assertEquals("7002", put.params().get("NewsID"));
		assertEquals(Build.SERIAL, put.params().get("DeviceIdentifier"));
		assertEquals("YES", put.params().get("MarkAsDeleted"));
		for (int i = 0; i < 2; i++) {
			String title = ((TextView) news.listView.getAdapter().getView(i, null, news.listView).findViewById(ResourceIds.tvNewsTitle)).getText().toString();
			assertTrue(title, !title.equals("Certificate special"));
		}
		// the long press did not open the reader as well
		assertEquals(null, shadowOf(news.getActivity()).getNextStartedActivity());
	}

	@Test
	public void noNotificationsAndNoConnectionAreTold() {
		service().setReachable(false);
		Notifications offline = openNotifications();
		// Offline, the list stays empty and the alert's title is the app's connection-problem
		// string.
		assertEquals(0, offline.listView.getCount());
		assertEquals(RuntimeEnvironment.getApplication().getString(com.obretia.nice.resources.ResourceIds.AlertConnectionProblem),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		service().setReachable(true);

		// Each of the three listed ids is marked deleted through NotificationFetcher, which leaves
		// nothing for the next load to show.
		for (String id : new String[] { "7001", "7002", "7003" }) {
			HashMap<String, String> item = new HashMap<>();
			item.put("NotificationID", id);
			NotificationFetcher.markNotificationDeleted(RuntimeEnvironment.getApplication(), item);
		}
		Notifications empty = openNotifications();
		assertEquals("There are no notifications.", text(empty.getActivity(), ResourceIds.tvNewsNoNotifications));
		assertEquals(View.GONE, empty.listView.getVisibility());
	}

	private static StandinServer.Request last(List<StandinServer.Request> requests) {
		// This throws on an empty list, since the index would be -1.
		return requests.get(requests.size() - 1);
	}
}
