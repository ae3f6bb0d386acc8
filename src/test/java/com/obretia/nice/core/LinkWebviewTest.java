/*
 * Tests LinkWebview started with extras. A selected_link without a scheme loads over http, an
 * https link loads as given, and a data extra loads as HTML. The theme extra colours the main
 * layout, backTitle becomes the action bar title, and the loading dialog stays up until the
 * WebViewClient's onPageFinished is called.
 */
package com.obretia.nice.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkWebviewTest {

	/**
	 * The intent names LinkWebview explicitly and gets the given extras; setup creates and resumes
	 * the activity before it is returned.
	 */
	private static LinkWebview open(Intent extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkWebview.class).putExtras(extras);
		return Robolectric.buildActivity(LinkWebview.class, intent).setup().get();
	}

	@Test
	public void opensALinkWithoutSchemeOverHttpInTheThemedViewUntilThePageIsLoaded() {
		// Only the white background of the main layout is checked against this theme; the other
		// colours are not asserted here.
		AppTheme theme = new AppTheme("2", "False", "#1A1A1A", "#00853F", "#FFFFFF", "#FFFFFF", "#F2F2F2", "#00853F",
				"#005C97", "#5A6B7A", "#FFFFFF", "#005C97", "#5A6B7A", "#7FB2D6", "#0066CC", "#1A1A1A");
		LinkWebview page = open(new Intent().putExtra("selected_link", "www.pathwayscu.example/rates")
				.putExtra("backTitle", "Links").putExtra("title", "Rates").putExtra("app_theme", theme));
		WebView web = (WebView) page.findViewById(ViewIds.wvdisplay);
		// The link had no scheme, so http is put in front of it.
		assertEquals("http://www.pathwayscu.example/rates", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(Color.WHITE, ((ColorDrawable) page.findViewById(ViewIds.llLinkWebviewMain).getBackground()).getColor());
		assertEquals("Links", ((TextView) page.getActionBar().getCustomView().findViewById(ViewIds.tvTitle)).getText().toString());
		// The dialog is showing because no page has finished loading yet.
		assertTrue(page.loadingDialog.isShowing());

		// Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand,
		// and that is the call that closes the dialog.
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://www.pathwayscu.example/rates");
		assertFalse(page.loadingDialog.isShowing());
	}

	@Test
	public void showsHtmlAndKeepsHttpsLinks() {
		WebView web = (WebView) open(new Intent().putExtra("data", "<h1>Holiday hours</h1>")).findViewById(ViewIds.wvdisplay);
		// The HTML extra reaches loadDataWithBaseURL unchanged, not loadUrl.
		assertEquals("<h1>Holiday hours</h1>", shadowOf(web).getLastLoadDataWithBaseURL().data);

		web = (WebView) open(new Intent().putExtra("selected_link", "https://www.pathwayscu.example/")).findViewById(ViewIds.wvdisplay);
		assertEquals("https://www.pathwayscu.example/", shadowOf(web).getLastLoadedUrl());
	}
}
