/*
 * Shows the help screen: the title bar gets "Back" and the help title, and a web view renders
 * ApiEndpoints.helpHtml as UTF-8 HTML.
 */
package com.obretia.nice.rdc;

import android.os.Bundle;
import android.webkit.WebView;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.rdc.auth.RDCSessionData.ApiEndpoints;

public class RDCDepositHelpActivity extends BaseActivity
{

	@Override
	protected final void setCustomTitle()
	{
		setActionBarTitle("Back", ApiEndpoints.helpScreenTitle);
	}

	private WebView helpWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Set before super.onCreate so the base class sees this screen's name.
		this.screenName = "rdchelpscreen";
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.rdcdeposithelpscreen);
		helpWebView = (WebView) findViewById(ViewIds.wvRDCDepositHelpText);
		helpWebView.loadDataWithBaseURL("",
				ApiEndpoints.helpHtml, "text/html", "UTF-8", "");

	}
}
