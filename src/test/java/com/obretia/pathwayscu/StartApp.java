/*
 * The path depends on the build type constant. A Publish build goes through App.launchToMainMenu
 * and prints every drawer row. Any other build starts the launcher activity, then the activity
 * that one starts, and prints the login title and keypad. Both paths end by drawing the shown
 * window into a PNG.
 */
package com.obretia.pathwayscu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.viewer.DownloadProgress;
import com.obretia.nice.viewer.NiceViewerMainActivity;
import com.obretia.nice.viewer.ViewIds;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the stand-in server, launches the app from its launcher in
 * Robolectric, follows it to the screen where it waits for the user (a Publish build's main menu,
 * a Draft build's PIN login) and prints what the screen shows. Not part of the test suite; run it
 * with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity shown;
		// Every build type other than Publish, not only Draft, takes the login path below.
		if (DownloadProgress.constants.getBuildType().equals("Publish")) {
			NiceViewerMainActivity main = App.launchToMainMenu();
			System.out.println("=== Screen: " + main.getActionBar().getTitle());
			ListView drawer = (ListView) main.findViewById(ViewIds.list_slidermenu);
			for (int i = 0; i < drawer.getCount(); i++) {
				// Each row is built fresh from the adapter rather than read from the list's
				// children, so entries scrolled out of view are printed too.
				View row = drawer.getAdapter().getView(i, null, drawer);
				System.out.println("=== Drawer: " + ((TextView) row.findViewById(ViewIds.title)).getText());
			}
			shown = main;
		} else {
			App.server();
			// The launcher activity is started first; nextStarted takes the activity it launched
			// in turn, and that one is started and inspected.
			shown = App.start(App.nextStarted(App.start(RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()))));
			ViewGroup login = (ViewGroup) shown.findViewById(ViewIds.llNiceViewerLoginScreen);
			System.out.println("=== Screen: " + ((TextView) login.getChildAt(0)).getText());
			ViewGroup keypad = (ViewGroup) shown.findViewById(ViewIds.llKeyPadLoginScreen);
			// Each keypad child is a row of TextViews, and each key adds " [label]", so a row of
			// two keys prints as "=== Keypad: [a] [b]".
			for (int i = 0; i < keypad.getChildCount(); i++) {
				ViewGroup row = (ViewGroup) keypad.getChildAt(i);
				String keys = "";
				for (int k = 0; k < row.getChildCount(); k++) {
					keys += " [" + ((TextView) row.getChildAt(k)).getText() + "]";
				}
				System.out.println("=== Keypad:" + keys);
			}
		}
		View screen = shown.getWindow().getDecorView();
		// The decor view must already have a size, because createBitmap throws for a width or
		// height of zero.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			// PNG is lossless, so the quality argument has no effect; try-with-resources closes
			// the file even if compress throws.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("=== Screenshot: target/start-screen.png");
	}
}
