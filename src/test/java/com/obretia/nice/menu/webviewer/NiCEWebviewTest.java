/*
 * Opens three web menu entries and checks how each one loads. A URL entry loads its URL with the
 * wide viewport on. A file entry reads its HTML from the app's media folder and loads it as data
 * inside a margin-free html wrapper, with the file as base URL and the wide viewport off. The home
 * entry loads home.html through a file URL. The test also checks the web view client: a market
 * link is handed to an ACTION_VIEW intent and returns true, while an https link returns false.
 */
package com.obretia.nice.menu.webviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NiCEWebviewTest {

	@Test
	public void loadsTheUrlTheEmbeddedFileOrTheHomeScreenContent() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		// The expected file URLs are built from this path, which already ends in a slash.
		String media = main.getFilesDir().getAbsolutePath() + "/NiCEViewer/Media/";

		NiCEWebview rates = (NiCEWebview) App.openMenu(main, "Today's Rates");
		assertEquals("http://www.pathwayscu.example/m/rates", shadowOf(rates.webView).getLastLoadedUrl());
		assertTrue(rates.webView.getSettings().getUseWideViewPort());

		// zero margin: the media folder's file inlined in a margin-free page
		NiCEWebview privacy = (NiCEWebview) App.openMenu(main, "Privacy Notice");
		ShadowWebView.LoadDataWithBaseURL page = shadowOf(privacy.webView).getLastLoadDataWithBaseURL();
		assertTrue(page.data.startsWith("<html style='padding:0; margin:0;"));
		assertTrue(page.data.contains("<p>Pathways Credit Union protects the personal information of its members.</p>"));
		// The expected base URL has a doubled slash because media ends in one and another is added
		// before the file name. The home URL below adds none.
		assertEquals("file:///" + media + "/privacy.html", page.baseUrl);
		assertFalse(privacy.webView.getSettings().getUseWideViewPort());
		// a link the web view can't show goes to the app that can
		assertTrue(shadowOf(privacy.webView).getWebViewClient().shouldOverrideUrlLoading(privacy.webView, "market://details?id=com.obretia.pathwayscu"));
		Intent store = App.nextStarted(main);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.obretia.pathwayscu", store.getDataString());
		// Returning false leaves the https page for the web view itself to load, so no intent is
		// started.
		assertFalse(shadowOf(privacy.webView).getWebViewClient().shouldOverrideUrlLoading(privacy.webView, "https://www.pathwayscu.example/"));

		NiCEWebview home = (NiCEWebview) App.openMenu(main, "Welcome");
		// The home entry loads its file by URL, not as inlined data.
		assertEquals("file:///" + media + "home.html", shadowOf(home.webView).getLastLoadedUrl());
	}
}
