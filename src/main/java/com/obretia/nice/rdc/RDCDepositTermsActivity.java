/*
 * Shows the deposit terms as HTML and offers an accept control in the title bar, wired to
 * DepositTermsFinishListener. termsAccepted starts false on each create and is set only by
 * deleteImageFiles, which also removes the two check pictures from external storage. When the
 * activity is destroyed with the flag set and the static fragment non-null, that fragment's
 * acceptTermsAndDeposit is called. The deposit fragment therefore has to be stored in the static
 * field before this screen closes, or acceptance leads nowhere.
 */
package com.obretia.nice.rdc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.auth.RDCSessionData.ApiEndpoints;
import com.obretia.nice.rdc.fragment.RDCDepositFragment;

import java.io.File;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class RDCDepositTermsActivity extends BaseActivity
{
	/**
	 * Static, so it outlives any one instance of this activity; onDestroy only reads it, and while
	 * it is null no fragment is told of acceptance.
	 */
	public static RDCDepositFragment fragment;

	@Override
	protected final void setCustomTitle()
	{
		setActionBarTitle(ApiEndpoints.termsBackTitle, ApiEndpoints.termsScreenTitle);

		if (getIntent().hasExtra("app_theme"))
		{
			appTheme = (AppTheme) getIntent().getSerializableExtra(
					"app_theme");
		}
		com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayOptions(com.actionbarsherlock.app.ActionBar.DISPLAY_SHOW_CUSTOM);

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View titleView = inflator.inflate(LayoutResources.adddepositeactionbarinflator,
				null);
		LinearLayout llMain = (LinearLayout) titleView.findViewById(ViewIds.llMain);
		TextView title = (TextView) titleView.findViewById(ViewIds.tvTitle);
		TextView tvScreenHeaderTitle = (TextView) titleView.findViewById(ViewIds.tvScreenName);
		title.setText(ApiEndpoints.termsBackTitle);
		tvScreenHeaderTitle.setText(ApiEndpoints.termsScreenTitle);

		// Without a theme, the bar and llMain take the NavigationBarColor preference and both
		// title texts take navigationTextColor, each defaulting to "#000000".
		if (appTheme == null)
		{
			llMain.setBackgroundDrawable(new ColorDrawable(Color.parseColor(preferences.getString(
					"NavigationBarColor", "#000000"))));
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(preferences.getString(
					"NavigationBarColor", "#000000"))));
			title.setTextColor(Color.parseColor(preferences.getString(
					"navigationTextColor", "#000000")));
			tvScreenHeaderTitle.setTextColor(Color.parseColor(preferences.getString(
					"navigationTextColor", "#000000")));
		}
		else
		{
			System.out.println("test");
			// With a theme, only the action bar background and the two texts change; llMain keeps
			// its layout background.
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appTheme.navigationBarColor)));
			title.setTextColor(Color.parseColor(appTheme.navigationTextColor));
			tvScreenHeaderTitle.setTextColor(Color.parseColor(appTheme.navigationTextColor));
		}
		View llBack = titleView.findViewById(ViewIds.llBack);
		llBack.setOnClickListener(new DepositTermsClickListener(this));

		// The ivAdd view of the shared title layout serves as the accept button here, labelled
		// with termsAcceptButtonText.
		TextView add = (TextView) titleView.findViewById(ViewIds.ivAdd);

		add.setText(ApiEndpoints.termsAcceptButtonText);

		add.setOnClickListener(new DepositTermsFinishListener(this));

		titleView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
		actionBar.setCustomView(titleView);
	}

	private WebView termsWebView;
	/**
	 * Read only in onDestroy; false means leaving this screen does not continue the deposit.
	 */
	boolean termsAccepted;

	/**
	 * Accepting the terms: marks them accepted, so the deposit carries on when this screen closes,
	 * and removes the check pictures a capture left on external storage.
	 */
	final void deleteImageFiles()
	{
		termsAccepted = true;
		// File.delete just returns false when a file is absent, so accepting with no pictures on
		// storage still sets the flag.
		new File(Environment.getExternalStorageDirectory(), "checkFront.jpg").delete();
		new File(Environment.getExternalStorageDirectory(), "checkBack.jpg").delete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		this.screenName = "rdctermsscreen";
		// Cleared before super.onCreate so each instance starts unaccepted.
		termsAccepted = false;
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.rdcdeposittermscreen);
		termsWebView = (WebView) findViewById(ViewIds.wvRDCDepositTermsText);
		termsWebView.loadDataWithBaseURL("",
				ApiEndpoints.termsHtml, "text/html", "UTF-8", "");

	}

	@Override
	protected void onDestroy()
	{
		// hand control back to the deposit fragment once the terms were accepted
		if (termsAccepted && fragment != null)
		{
			fragment.acceptTermsAndDeposit();
		}
		super.onDestroy();
	}
}
