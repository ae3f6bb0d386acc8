/*
 * One Robolectric test of the Links menu. It waits for the list adapter, reads a row title, clicks
 * row 1 and checks the intent extras sent to LinkWebview, namely selected_link, title, backTitle
 * and app_theme. It then starts that screen to check the URL it loads and the theme it carries.
 */
package com.obretia.nice.menu.links;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.core.LinkWebview;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.res.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

	@Test
	public void listsTheLinkNamesAndOpensTheMobileUrlInTheWebView() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		Links links = (Links) App.openMenu(main, "LinkGroup");
		ListView list = (ListView) links.getView().findViewById(ViewIds.lstfragment);
		App.waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getCount());
		assertEquals("Loan Calculator", ((TextView) list.getAdapter().getView(1, null, list).findViewById(ViewIds.tvLinkTitle)).getText().toString());

		// The click passes row 1's own view and uses its position as the id.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent web = App.nextStarted(main);
		assertEquals(LinkWebview.class.getName(), web.getComponent().getClassName());
		assertEquals("www.pathwayscu.example/m/calculator", web.getStringExtra("selected_link"));
		assertEquals("Loan Calculator", web.getStringExtra("title"));
		assertEquals("Helpful Links", web.getStringExtra("backTitle"));
		// the web screen adds the scheme the link lacks and takes the screen's theme
		LinkWebview page = App.start(web);
		assertEquals("http://www.pathwayscu.example/m/calculator",
				org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(ViewIds.wvdisplay)).getLastLoadedUrl());
		// The theme passes through a Serializable extra, so the two are compared by themeId rather
		// than by identity.
		assertEquals(((AppTheme) links.getArguments().getSerializable("app_theme")).themeId,
				((AppTheme) web.getSerializableExtra("app_theme")).themeId);
	}
}
