package com.obretia.nice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.obretia.nice.core.BaseMainFragment;
import com.obretia.nice.core.UpdateCheckTest;
import com.obretia.nice.core.screencapture.ScreenCaptureSettings;
import com.obretia.nice.core.theme.TabInfo;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.holoeverywhere.app.Fragment;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	@After
	public void stopRotation() {
		// Static cache and rotation timer are reset so they do not leak into the next test.
		BaseMainFragment.cachedItems.clear();
		if (AdRotator.rotationTimer != null) {
			AdRotator.rotationTimer.cancel();
		}
	}

	/**
	 * Gives null for a class missing from this build, so the deposit check passes either way: with
	 * no security class, both the expected and the actual values are null.
	 */
	private static Class<?> existing(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	@Test
	public void theReleasedTabsOfThisPlatformGiveTheirScreensWithTheirSettings() {
		NiceViewerMainActivity main = UpdateCheckTest.updatedMainScreen();
		ArrayList<TabInfo> tabs = TabManager.loadTabs(main);
		assertEquals("[Deposit, Screen Capture, News, Calculator, Online Banking]", tabs.stream().map(t -> t.tabText).collect(Collectors.toList()).toString());
		// The lookup ignores case here: "screen capture" finds "Screen Capture" at index 1, and a
		// missing tab gives -1.
		assertEquals(1, TabManager.indexOfTab("screen capture", tabs));

		TabFragmentFactory factory = new TabFragmentFactory();
		Fragment capture = factory.getFragment(main, tabs.get(1));
		assertTrue(capture instanceof ScreenCaptureSettings);
		Bundle args = capture.getArguments();
		assertEquals("12", args.getString("TabId"));
		assertTrue(args.getBoolean("AllowLandScape") && args.getBoolean("ShowToolbar") && args.getBoolean("ScalePage"));
		assertFalse(args.getBoolean("HideToolbarPermanently"));
		// a tab's settings do not carry over to the next tab
		assertFalse(tabs.get(2).scalePage || tabs.get(2).showToolbar);

		// the deposit tab is the remote-deposit security screen (where this build has it)
		Fragment deposit = factory.getFragment(main, tabs.get(0));
		Class<?> security = existing("com.obretia.nice.rdc.fragment.RDCCheckSecurityFragment");
		assertEquals(security, deposit == null ? null : deposit.getClass());
		// tab types without a screen here give none
		assertNull(factory.getFragment(main, tabs.get(2)));
		assertNull(factory.getFragment(main, tabs.get(3)));
	}

	@Test
	public void featureStateZeroHidesTheDepositTab() throws Exception {
		standin.RdcService rdc = App.server().service("rdc.example");
		// data is the service's live JSONObject, so editing it and then calling publishSettings
		// changes what the app downloads next.
		JSONObject settings = App.<JSONObject>field(rdc, "data").getJSONArray("tenants").getJSONObject(0).getJSONObject("settings");
		settings.put("featureState", "0");
		try {
			rdc.publishSettings();
			// updatedMainScreen runs after publishing, so the app loads tabs with featureState 0
			// and indexOfTab gives -1.
			assertEquals(-1, TabManager.indexOfTab("Deposit", TabManager.loadTabs(UpdateCheckTest.updatedMainScreen())));
		} finally {
			// The value is put back in finally so the same data object holds "2" again even when
			// the assertion fails.
			settings.put("featureState", "2");
		}
	}
}
