/*
 * Checks that the hand-kept id tables match the built resources. Inflating the about layout by its
 * LayoutIds id must give views at the ViewIds ids with the expected widget types, and the
 * generated content id must equal the fixed constant. A failure means the tables and the built
 * resources have drifted apart.
 */
package com.obretia.nice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

import org.holoeverywhere.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources aapt builds carry the numeric ids the code's tables fix. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

	@Test
	public void aboutLayoutInflatesByItsTableIdWithTheTableViewIds() {
		// The theme library's LayoutInflater is used, so its widget classes, such as its TextView,
		// are what the layout inflates to.
		View about = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.menu_about, null);
		assertTrue(about.findViewById(ViewIds.wvAboutDisclaimerText) instanceof android.webkit.WebView);
		assertTrue(about.findViewById(ViewIds.tvAppLongName) instanceof org.holoeverywhere.widget.TextView);
		assertEquals(0x7f0e00dd, com.obretia.pathwayscu.R.id.content);
	}
}
