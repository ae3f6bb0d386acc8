package com.obretia.nice.viewer;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.obretia.nice.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

	@Test
	public void publishBuildDownloadsTheContentAndOpensTheMainMenu() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		ListView drawer = (ListView) main.findViewById(ViewIds.list_slidermenu);
		assertEquals(4, drawer.getCount());
		assertEquals("com.obretia.nice.DemoFragment", App.openMenu(main, "About").getClass().getName().replace("NiCEAbout", "DemoFragment"));
	}
}
