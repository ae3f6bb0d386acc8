/*
 * Checks the Specials screen under Robolectric's paused main looper. Time is advanced in steps and
 * the shown page is read after each step. Tapping the image must then start the web screen with
 * the page's link and a theme.
 */
package com.obretia.nice.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.obretia.nice.App;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.res.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialsTest {

	@Test
	public void rotatesThePagesFromTheFirstOnEachForItsSecondsAndOpensTheTappedOne() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		Specials specials = (Specials) App.openMenu(main, "Specials");
		App.waitFor(() -> specials.fragments.size() == 3);
		// DisplaySeconds 5, 3 and 4
		int[] pages = new int[4];
		// With 5, 3 and 4 seconds per page the reads fall at 4.7 s (page 0), 5.1 s (page 1 after 5
		// s), 8.1 s (page 2 after 8 s) and 12.1 s (back to page 0 after 12 s).
		long[] steps = { 4700, 400, 3000, 4000 };
		for (int i = 0; i < steps.length; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(steps[i]));
			pages[i] = specials.viewPager.getCurrentItem();
		}
		assertEquals("[0, 1, 2, 0]", java.util.Arrays.toString(pages));

		ImageView image = (ImageView) specials.viewPager.findViewById(ViewIds.ivSpecialImage);
		App.waitFor(() -> image.getDrawable() != null);
		image.performClick();
		Intent web = App.nextStarted(main);
		assertEquals("www.pathwayscu.example/m/auto-loans", web.getStringExtra("selected_link"));
		assertNotNull((AppTheme) web.getSerializableExtra("app_theme"));
	}
}
