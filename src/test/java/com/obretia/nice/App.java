package com.obretia.nice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandinServer;

/** Test support: starts the stand-in server and steps the app as a user would. */
public final class App {

	private App() {
	}

	/**
	 * Application instance seen at the last reset; Robolectric makes a new Application for each
	 * test, so a different instance marks the first call in a new test.
	 */
	private static Object lastApplication;

	/** Starts the stand-in server; in a new test, first clears what the previous test's app left in static fields and on the server. */
	public static StandinServer server() {
		try {
			StandinServer server = StandinServer.start();
			// Later calls in the same test skip the reset, so data a test published on the server,
			// such as TabsTest's changed deposit setting, survives until the app reads it.
			if (lastApplication != RuntimeEnvironment.getApplication()) {
				lastApplication = RuntimeEnvironment.getApplication();
				com.obretia.nice.core.utils.Parsing.invalidateMainJSONObject();
				com.obretia.nice.core.BaseMainFragment.pendingItems.clear();
				// The SyncManager singleton is nulled through its private field so the next use
				// builds one for the new application.
				java.lang.reflect.Field sync = com.obretia.nice.core.sync.SyncManager.class.getDeclaredField("instance");
				sync.setAccessible(true);
				sync.set(null, null);
				server.content().reset();
			}
			return server;
		} catch (Exception e) {
			// Checked exceptions from starting the server or from reflection are rethrown
			// unchecked, so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper (and its delayed messages) until the condition holds, background threads included. */
	public static void waitFor(BooleanSupplier condition) {
		// The wait has a 20 s budget of real time. Each round moves the looper clock 100 ms and
		// runs delayed messages that fall due, then sleeps 20 ms so background threads can
		// progress; a 5 s delay takes about 50 rounds.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Waits for the activity to start another one and returns that intent. */
	public static Intent nextStarted(Activity from) {
		// getNextStartedActivity removes the intent it returns, so the one-element array keeps
		// that intent for the lambda's caller instead of losing it.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Creates and shows the activity an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) {
		try {
			// The cast is unchecked: if the caller's T does not match the class the intent names,
			// the ClassCastException appears at the caller.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Launches the app from its launcher and follows it to the main menu. */
	public static NiceViewerMainActivity launchToMainMenu() {
		server();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Robolectric records but does not start the next activity, so each step of the launch
		// chain is built here until the main activity appears; a chain that never reaches it times
		// out in nextStarted.
		Activity activity = start(launch);
		while (!(activity instanceof NiceViewerMainActivity)) {
			activity = start(nextStarted(activity));
		}
		NiceViewerMainActivity main = (NiceViewerMainActivity) activity;
		// menuItems is filled after the activity is set up, so this waits until the drawer has
		// items to tap.
		waitFor(() -> field(main, "menuItems") != null);
		return main;
	}

	/** Taps the drawer's top-level item of that ActionHandler (or title) and returns the fragment it shows. */
	public static org.holoeverywhere.app.Fragment openMenu(NiceViewerMainActivity main, String actionHandler) {
		ListView drawer = (ListView) main.findViewById(com.obretia.nice.viewer.ViewIds.list_slidermenu);
		// The adapter's private items list is scanned in order and the first item whose type or
		// title matches wins.
		java.util.List<?> items = field(drawer.getAdapter(), "items");
		for (int i = 0; i < items.size(); i++) {
			com.obretia.nice.core.theme.SelectedMainObj item = (com.obretia.nice.core.theme.SelectedMainObj) items.get(i);
			if (item.type.equals(actionHandler) || item.title.equals(actionHandler)) {
				drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
				// idle runs the fragment transaction the click posts, so findFragmentById returns
				// the new screen instead of the old one.
				shadowOf(Looper.getMainLooper()).idle();
				return (org.holoeverywhere.app.Fragment) main.getSupportFragmentManager().findFragmentById(com.obretia.nice.viewer.ViewIds.content);
			}
		}
		throw new AssertionError("no menu item " + actionHandler);
	}

	/** Reads a private field, for state the screens keep only there. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			// The search walks up the superclasses and rethrows NoSuchFieldException only after
			// the topmost class has no field with that name.
			for (Class<?> c = owner.getClass();; c = c.getSuperclass()) {
				try {
					java.lang.reflect.Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return (T) f.get(owner);
				} catch (NoSuchFieldException e) {
					if (c.getSuperclass() == null) {
						throw e;
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
