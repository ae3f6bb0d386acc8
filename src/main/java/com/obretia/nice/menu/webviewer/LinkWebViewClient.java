/*
 * Handles link taps inside the fragment's WebView. Plain http/https links and strings without
 * "://" stay in the WebView. Any other scheme is handed to the system as a VIEW intent. The
 * fragment's progressDialog is shown when navigation starts and dismissed when a page finishes or
 * another app takes the link. If no app can open the link, an HTML notice is loaded in place of
 * the page.
 */
package com.obretia.nice.menu.webviewer;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LinkWebViewClient extends WebViewClient {
    /**
     * Fragment whose progressDialog and webView this client drives. progressDialog is used without
     * a null check, so loadContent must have created it before any callback arrives.
     */
    final NiCEWebview webview;

    LinkWebViewClient(NiCEWebview webview) {
        this.webview = webview;
    }

    /**
     * Closes the dialog opened by loadContent or by shouldOverrideUrlLoading once the WebView
     * reports the page is done.
     */
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.webview.progressDialog.dismiss();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!this.webview.progressDialog.isShowing()) {
            this.webview.progressDialog.show();
        }
        url.contains("://");
        url.toLowerCase().startsWith("http:");
        url.toLowerCase().startsWith("https:");
        boolean isOtherUrl;
        if (url == null || !url.contains("://") || url.toLowerCase().startsWith("http:") ||
                url.toLowerCase().startsWith("https:")) {
            isOtherUrl = false;
        } else {
            try {
                this.webview.startActivity(new Intent("android.intent.action.VIEW", Uri
                        .parse(url)));
                // The link opens in another app, so no page finishes here and onPageFinished would
                // never close the dialog.
                if (this.webview.progressDialog.isShowing()) {
                    this.webview.progressDialog.dismiss();
                }
                isOtherUrl = true;
            } catch (Exception e) {
                // startActivity throws when no app handles the scheme. htmlEncode keeps characters
                // such as < and & in the url from being read as markup.
                e.printStackTrace();

                String html = "<p>Please contact the provider of this web page for assistance.</p><br /><p>The following url is not supported: " +
                        TextUtils.htmlEncode(url) + ".</p>";
                this.webview.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                // The notice is shown at 200% scale. Returning true keeps the WebView from trying
                // the unsupported url itself.
                this.webview.webView.setInitialScale(200);
                isOtherUrl = true;
            }
        }
        return isOtherUrl;
    }
}
