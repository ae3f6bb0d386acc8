/*
 * Screen that shows either a web link or a block of HTML in a WebView, under the BaseActivity
 * action bar. The intent supplies backTitle and title for the bar, an optional app_theme and
 * metadata, and either selected_link or data. A loading dialog stays up until a page finishes
 * loading.
 */
package com.obretia.nice.core;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

@SuppressWarnings("deprecation")
public
class LinkWebview extends BaseActivity{
	
	private WebView webView;
	private String url;
	private String htmlData;
	ProgressDialog loadingDialog;
	
	@Override
	protected final void setCustomTitle()
	{
		System.out.println("LinkWebview: setCustomTitle");
		// backTitle fills the large title and title fills the screen-name label.
		setActionBarTitle(getIntent().getStringExtra("backTitle"), getIntent().getStringExtra("title"));
	}
	
	private class LinkWebViewClient extends WebViewClient {
		   @Override
		   public boolean shouldOverrideUrlLoading(WebView  view, String  url){
		      // Every link followed inside the page loads in this same WebView.
		      view.loadUrl(url);
		      return true;
		  }

		@Override
		public void onPageFinished(WebView view, String url) {
			if(LinkWebview.this.loadingDialog!=null)
			LinkWebview.this.loadingDialog.dismiss();
		}
		   
		};
	

   
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		System.out.println("LinkWebview: onCreate");
		// Set here so onStart sends ViewLoad and onStop sends ViewUnload for "webpagedisplay".
		this.screenName = "webpagedisplay";
		if(getIntent().hasExtra("metadata"))
			this.metadata = getIntent().getStringExtra("metadata");
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.webpagedisplay);
		// appTheme is non-null only if setActionBarTitle, run during super.onCreate, found
		// "app_theme".
		if(this.appTheme != null)
		findViewById(ViewIds.llLinkWebviewMain).setBackgroundColor(Color.parseColor(this.appTheme.webBackgroundColor));
		else
			findViewById(ViewIds.llLinkWebviewMain).setBackgroundColor(Color.parseColor(this.preferences.getString("NavigationBarColor", "#000000")));
		// selected_link wins when both extras are present; with neither, htmlData stays null.
		if(getIntent().hasExtra("selected_link"))
			this.url = getIntent().getStringExtra("selected_link");
		else
			htmlData = getIntent().getStringExtra("data");
		
		System.out.println("url:::"+this.url);
		webView = (WebView) findViewById(ViewIds.wvdisplay);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		this.webView.setWebViewClient(new LinkWebViewClient());
		
		// Only the presence of this extra matters, not its value.
		if(getIntent().hasExtra("MobileAttemptScaleToFit")){
			webView.getSettings().setUseWideViewPort(true);
	        webView.getSettings().setLoadWithOverviewMode(true);
		}
		
		loadingDialog = ProgressDialog.show(this, null,
                "Loading...");
		if(this.url!=null){
			// links without a scheme are opened over http
			if(!url.startsWith("http://") && !url.startsWith("https://"))
				url = "http://"+url;
			webView.loadUrl(url);
		}else{
			// With a null base URL, relative links in the HTML have no page address to resolve
			// against.
			webView.loadDataWithBaseURL(null, htmlData, 
		            "text/html", 
		            "UTF-8", null);
		
		}
		
	}	
		
}
