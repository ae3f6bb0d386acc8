package com.obretia.nice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.obretia.nice.core.LinkWebview;
import com.obretia.nice.core.UpdateCheckTest;
import com.obretia.nice.core.screencapture.ScreenCaptureSettings;
import com.obretia.nice.menu.webviewer.NiCEWebview;
import com.obretia.nice.resources.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
public class AdRotatorTest {

	@After
	public void stopRotation() {
		// cachedItems and rotationTimer are static and outlive a test, so they are cleared here or
		// the next test would start with this test's items and a timer still firing.
		com.obretia.nice.core.BaseMainFragment.cachedItems.clear();
		if (AdRotator.rotationTimer != null) {
			AdRotator.rotationTimer.cancel();
		}
	}

	/** Height of the ad image on show: the three ads are 50, 64 and 80 px high at this width. */
	private static int shown(ImageView view) {
		// The drawable must be a BitmapDrawable or this cast throws; the heights are distinct, so
		// the height alone tells which ad is on show.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight();
	}

	@Test
	public void theReleasedAdsRotateAndATapPingsAndOpensTheAd() {
		NiceViewerMainActivity main = UpdateCheckTest.updatedMainScreen();
		View screen = App.openMenu(main, "ScreenCapture").getView();
		ImageView top = (ImageView) screen.findViewById(ViewIds.imgAdAnimFirst);
		ImageView bottom = (ImageView) screen.findViewById(ViewIds.imgAdAnimSecond);
		AdRotator rotator = AdRotator.getInstance("");
		// each ad shows for its seconds, then the next one slides in
		int[] heights = { 50, 64, 80 };
		// The starting index is read rather than assumed, so the test holds wherever the rotator
		// begins; a start at 2 wraps to (2 + 1) % 3 = 0, the 50 px ad.
		int first = rotator.currentIndex;
		assertEquals(heights[first], shown(top));
		// Each waitFor round moves the looper clock by 100 ms, so an ad's display time passes
		// without real waiting.
		App.waitFor(() -> rotator.currentIndex == (first + 1) % 3);
		App.waitFor(() -> shown(bottom) == heights[(first + 1) % 3]);
		App.waitFor(() -> rotator.currentIndex == 2);
		// Both views holding the 80 px ad marks the end of the slide to the last ad; the timer is
		// then cancelled so nothing moves before the taps.
		App.waitFor(() -> shown(bottom) == 80 && shown(top) == 80);

		// the bottom (next) ad after the last one is the first: its link opens in the web viewer
		AdRotator.rotationTimer.cancel();
		bottom.performClick();
		Intent link = App.nextStarted(main);
		assertEquals(LinkWebview.class.getName(), link.getComponent().getClassName());
		assertEquals("http://www.pathwayscu.example/checking", link.getStringExtra("selected_link"));
		StandinServer server = App.server();
		// The ping is polled rather than asserted once, because it may reach the server after the
		// click has returned.
		App.waitFor(() -> server.received("cdn.example").stream().anyMatch(r -> "ad=301&appid=1019".equals(r.query)));

		// the top ad on show names a tab: its screen replaces the current one
		top.performClick();
		App.waitFor(() -> server.received("cdn.example").stream().anyMatch(r -> "ad=303&appid=1019".equals(r.query)));
		// The content fragment's TabText argument shows which tab's screen replaced the current
		// one.
		App.waitFor(() -> "Screen Capture".equals(main.getSupportFragmentManager().findFragmentById(ViewIds.content).getArguments().getString("TabText")));
		assertEquals(ScreenCaptureSettings.class, main.getSupportFragmentManager().findFragmentById(ViewIds.content).getClass());
	}

	@Test
	public void backReturnsFromTheScreenAnAdOpenedThenClosesTheMainScreen() {
		// The test waits for index 2, whose ad names a tab, then checks that back first restores
		// the very same fragment instance and then finishes the activity.
		NiceViewerMainActivity main = UpdateCheckTest.updatedMainScreen();
		Object first = App.openMenu(main, "ScreenCapture");
		ImageView top = (ImageView) ((org.holoeverywhere.app.Fragment) first).getView().findViewById(ViewIds.imgAdAnimFirst);
		App.waitFor(() -> AdRotator.getInstance("").currentIndex == 2);
		AdRotator.rotationTimer.cancel();
		top.performClick();
		// The fragments are compared by identity, so a rebuilt screen capture fragment would not
		// count as a return.
		App.waitFor(() -> main.getSupportFragmentManager().findFragmentById(ViewIds.content) != first);
		main.onBackPressed();
		App.waitFor(() -> main.getSupportFragmentManager().findFragmentById(ViewIds.content) == first);
		main.onBackPressed();
		App.waitFor(main::isFinishing);
	}

	@Test
	public void anAdNamingAWebTabShowsTheTabsUrlInTheWebView() {
		NiceViewerMainActivity main = UpdateCheckTest.updatedMainScreen();
		ImageView top = (ImageView) App.openMenu(main, "ScreenCapture").getView().findViewById(ViewIds.imgAdAnimFirst);
		// At index 1 the top ad names a web tab, so the tap shows a NiCEWebview loading that tab's
		// URL.
		App.waitFor(() -> AdRotator.getInstance("").currentIndex == 1);
		AdRotator.rotationTimer.cancel();
		top.performClick();
		App.waitFor(() -> main.getSupportFragmentManager().findFragmentById(ViewIds.content) instanceof NiCEWebview);
		WebView web = (WebView) main.getSupportFragmentManager().findFragmentById(ViewIds.content).getView().findViewById(com.obretia.nice.res.ViewIds.wvdisplay);
		assertEquals("https://www.pathwayscu.example/loans", shadowOf(web).getLastLoadedUrl());
		// the theme's own loading dialog closes from its thread
		App.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof org.holoeverywhere.app.ProgressDialog && d.isShowing()));
	}

	@Test
	public void inLineAdsStopAfterTheLastOne() {
		NiceViewerMainActivity main = UpdateCheckTest.updatedMainScreen();
		// The preference is committed before the screen opens, so the screen reads the in-line
		// style when it is created; in that style the ads end on the last one, hide both views and
		// leave the timer null.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putString("AdStyle", "1").commit();
		View screen = App.openMenu(main, "ScreenCapture").getView();
		ImageView bottom = (ImageView) screen.findViewById(ViewIds.imgAdAnimSecond);
		App.waitFor(() -> shown(bottom) == 80);
		App.waitFor(() -> bottom.getVisibility() == View.GONE);
		assertEquals(View.GONE, screen.findViewById(ViewIds.imgAdAnimFirst).getVisibility());
		assertNull(AdRotator.rotationTimer);
	}
}
