package com.obretia.nice.viewer.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.obretia.nice.App;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.viewer.NiceViewerMainActivity;
import com.obretia.nice.viewer.ViewIds;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

	@Test
	public void registersTheTokenAndAMessageOpensTheNotificationsItem() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		StandinServer server = App.server();
		App.waitFor(() -> !server.received("content-service.example").isEmpty());
		StandinServer.Request registration = server.received("content-service.example").get(0);
		Map<String, String> form = registration.params();
		assertEquals("/AppServices/Notifications/Device", registration.path);
		// The token sent must equal the one stored under regId in the com.google.android.gcm
		// preferences, so sending a token without storing it fails here.
		assertEquals(main.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE).getString("regId", null), form.get("DeviceToken"));
		assertEquals("501", form.get("AccountID"));
		assertEquals("pathways-push-client", registration.header("PushClientToken"));

		// the push service delivers a message: the receiver hands it to the service
		Context app = RuntimeEnvironment.getApplication();
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
				.putExtra("message_txt", "Branches close at 2pm on Friday").putExtra("message_id", "77");
		app.sendOrderedBroadcast(message, null);
		// The ordered broadcast is delivered on the main looper, so idling it runs the receiver,
		// which must ask for GCMService to be started.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(GCMService.class.getName(), started.getComponent().getClassName());
		// The recorded intent is passed both to the built service and to onHandleIntent, which is
		// called directly because nothing runs the started service on its own.
		Robolectric.buildService(GCMService.class, started).create().get().onHandleIntent(started);

		// The notification is looked up by id 1, so the service must post under exactly that id.
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("Pathways CU", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Branches close at 2pm on Friday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// tapping it opens the main screen on its Notifications item
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		// The pending intent's saved intent is what a tap would launch; starting it gives a new
		// activity to inspect.
		NiceViewerMainActivity opened = App.start(tap);
		ListView drawer = (ListView) opened.findViewById(ViewIds.list_slidermenu);
		// The drawer's checked position is -1 until an item is selected, so the test waits for it
		// to become non-negative.
		App.waitFor(() -> drawer.getCheckedItemPosition() >= 0);
		SelectedMainObj item = (SelectedMainObj) opened.getSupportFragmentManager().findFragmentById(ViewIds.content).getArguments().getSerializable("selectedMainObj");
		assertEquals("Notifications", item.type);
		// The items list is read from the adapter by reflection, so the checked row and the shown
		// fragment must both be the Notifications item.
		assertEquals("Notifications", ((SelectedMainObj) App.<java.util.List<?>>field(drawer.getAdapter(), "items").get(drawer.getCheckedItemPosition())).type);
		assertEquals(null, opened.getIntent().getStringExtra("message_txt"));
	}
}
