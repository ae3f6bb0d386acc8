package com.obretia.pathwayscu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;
import com.obretia.nice.viewer.ViewIds;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the stand-in server, launches the app from its launcher in
 * Robolectric, follows it to the main menu and prints what the screen shows. Not part of the test
 * suite; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		NiceViewerMainActivity main = App.launchToMainMenu();
		System.out.println("=== Screen: " + main.getActionBar().getTitle());
		ListView drawer = (ListView) main.findViewById(ViewIds.list_slidermenu);
		for (int i = 0; i < drawer.getCount(); i++) {
			View row = drawer.getAdapter().getView(i, null, drawer);
			System.out.println("=== Drawer: " + ((TextView) row.findViewById(ViewIds.title)).getText());
		}
		View screen = main.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("=== Screenshot: target/start-screen.png");
	}
}
