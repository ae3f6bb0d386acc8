/*
 * Checks the analytics events the app sends to the StandinServer's analytics service. A start
 * event must carry the content's token, device fields and a session ID. Screens report load and
 * unload, and an expired session produces a new ID. Only requests received after the instance was
 * built are read, each as its form parameters. event() waits until a form with the given
 * ActionType and ActionSection has arrived and then returns the first such form.
 */
package com.obretia.nice.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.obretia.nice.App;
import com.obretia.nice.core.LinkWebview;
import com.obretia.nice.core.utils.Parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	private StandinServer server = App.server();
	private final int before = server.received("analytics.example").size();

	/** The events the app sent in this test, as the forms the service received. */
	private List<Map<String, String>> events() {
		List<StandinServer.Request> all = server.received("analytics.example");
		List<Map<String, String>> forms = new ArrayList<>();
		// Requests before the snapshot index belong to earlier tests and are skipped.
		for (StandinServer.Request r : all.subList(before, all.size())) {
			forms.add(r.params());
		}
		return forms;
	}

	private Map<String, String> event(String type, String section) {
		// A form without ActionType or ActionSection would throw here, so every event is expected
		// to carry both fields.
		App.waitFor(() -> events().stream().anyMatch(e -> e.get("ActionType").equals(type) && e.get("ActionSection").equals(section)));
		return events().stream().filter(e -> e.get("ActionType").equals(type) && e.get("ActionSection").equals(section)).findFirst().get();
	}

	@Test
	public void startAndScreenEventsCarryTokenAddressAndSessionButNeedAToken() {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// before the content (and its AnalyticsToken) has arrived nothing is sent
		Parsing.invalidateMainJSONObject();
		// With the main JSON invalidated there is no AnalyticsToken, so this "early" event must
		// never reach the service, as the last assertion checks.
		AnalyticsManager.sendEvent(app, prefs, "ViewLoad", "early", "", "Start");

		App.launchToMainMenu();
		Map<String, String> open = event("AppOpen", "AppViewer");
		assertEquals("pathways-analytics", open.get("AppSKUKey"));
		assertTrue(open.get("IPAddress").startsWith("127."));
		assertEquals("App", open.get("ActionMetaData"));
		assertEquals(Build.MODEL, open.get("DeviceModel"));
		assertEquals("Android", open.get("PlatformType"));
		// FirstRun and AppOpen must share one session ID, and later screen events reuse it.
		String session = event("FirstRun", "AppViewer").get("SessionID");
		assertEquals(session, open.get("SessionID"));

		// a screen's ViewLoad and ViewUnload
		ActivityController<LinkWebview> page = Robolectric.buildActivity(LinkWebview.class,
				new Intent(app, LinkWebview.class).putExtra("selected_link", "www.pathwayscu.example").putExtra("metadata", "home-link")).setup();
		Map<String, String> load = event("ViewLoad", "webpagedisplay");
		assertEquals("home-link", load.get("ActionView"));
		assertEquals(session, load.get("SessionID"));

		// after 20 idle minutes a new session starts
		AnalyticsManager.sessionExpiry = System.currentTimeMillis() - 1;
		page.pause().stop();
		assertNotEquals(session, event("ViewUnload", "webpagedisplay").get("SessionID"));
		assertTrue(events().stream().noneMatch(e -> e.get("ActionSection").equals("early")));
	}
}
