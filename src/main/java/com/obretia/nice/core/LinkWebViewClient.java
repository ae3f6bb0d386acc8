/*
 * Shows the owning LinkWebview's loading dialog when a link is followed and dismisses it once a
 * page finishes loading.
 */
package com.obretia.nice.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LinkWebViewClient extends WebViewClient {

	final LinkWebview webview;

	LinkWebViewClient(LinkWebview webview) {
		this.webview = webview;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!this.webview.loadingDialog.isShowing()) {
			this.webview.loadingDialog.show();
		}
		// Returning false lets the WebView load the URL itself.
		return false;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.webview.loadingDialog.dismiss();
	}
}
