/*
 * Shows the deposit list under a custom action bar whose colours come from an AppTheme passed in
 * the intent or, without one, from stored preferences. onCreate binds the list and the no-deposits
 * text, hides that text and may draw a top image. Each onResume shows a modal loading dialog and
 * runs DepositLoader on a new thread with this activity and that dialog. The list, the deposits
 * collection, the empty text and the handler are package-visible, so the loader and DepositHandler
 * in this package can reach them.
 */
package com.obretia.nice.rdc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.auth.RDCSessionData.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

/**
 * Lists the user's deposits. The list is fetched again on every resume, which follows every create.
 */
public class RDCDepositActivity extends BaseActivity
{
	ListView depositList;

	private HashMap depositData;

	AppTheme theme;

	ArrayList deposits = new ArrayList();
	TextView noDepositsText;

	/**
	 * Built during construction on the main thread, so it is bound to the main looper and its
	 * messages run there even when sent from the loader thread.
	 */
	Handler handler = new DepositHandler(this);

	@Override
	protected final void setCustomTitle()
	{
		// The extra is read only when present; otherwise theme keeps its current value, and a null
		// theme selects the preference colours below.
		if (getIntent().hasExtra("app_theme"))
		{
			theme = (AppTheme) getIntent().getSerializableExtra(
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
		title.setText(ApiEndpoints.depositsBackTitle);
		tvScreenHeaderTitle.setText(ApiEndpoints.depositsScreenTitle);

		// Without a theme, the bar, llMain, title and header take NavigationBarColor and
		// navigationTextColor, each defaulting to "#000000"; Color.parseColor throws
		// IllegalArgumentException on a stored value it can't read.
		if (theme == null)
		{
			llMain.setBackgroundDrawable(new ColorDrawable(Color.parseColor(preferences.getString(
					"NavigationBarColor", "#000000"))));
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(preferences
					.getString("NavigationBarColor", "#000000"))));
			title.setTextColor(Color.parseColor(preferences.getString(
					"navigationTextColor", "#000000")));
			tvScreenHeaderTitle.setTextColor(Color.parseColor(preferences.getString(
					"navigationTextColor", "#000000")));
		}
		else
		{
			System.out.println("test");
			// With a theme, only the action bar is recoloured, so llMain keeps the background its
			// layout gives it.
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(theme.navigationBarColor)));
			title.setTextColor(Color.parseColor(theme.navigationTextColor));
			tvScreenHeaderTitle.setTextColor(Color.parseColor(theme.navigationTextColor));
		}
		View llBack = titleView.findViewById(ViewIds.llBack);
		llBack.setOnClickListener(new DepositClickListener(this));

		TextView add = (TextView) titleView.findViewById(ViewIds.ivAdd);

		add.setText(ApiEndpoints.addDepositButtonText);

		add.setOnClickListener(new DepositAddClickListener(this));

		// Match-parent params make the custom view span the whole bar instead of wrapping its
		// content.
		titleView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
		actionBar.setCustomView(titleView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Set before super.onCreate so the name is already in place for anything the base class
		// does with it.
		this.screenName = "rdcalldeposite";
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.rdcalldeposite);
		depositList = (ListView) findViewById(ViewIds.lvalldeposite);
		noDepositsText = (TextView) findViewById(ViewIds.tvThereAreNoDepositsAvailable);
		// Starts hidden, so an empty message never shows before a load has run.
		noDepositsText.setVisibility(View.GONE);
		depositData = (HashMap) getIntent().getSerializableExtra("depositeData");
		theme = (AppTheme) getIntent().getSerializableExtra("app_theme");
		// Boolean.parseBoolean gives true only for "true" in any letter case and false for null,
		// so a missing key leaves the image out; the value must be stored as a String for the cast
		// to succeed.
		if (depositData != null
				&& Boolean.parseBoolean((String) depositData.get("ShowTopImage")))
		{
			ImageView topImage = (ImageView) findViewById(ViewIds.ivTopImage);
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The path is the "path" preference, then "/", then the name from
			// Parsing.parseTopImage for tablet or phone; decodeFile returns null when the file
			// can't be decoded, which leaves the image view empty.
			Bitmap myBitmap = BitmapFactory.decodeFile(pref.getString("path", "")
					+ "/"
					+ Parsing.parseTopImage(RDCDepositActivity.this,
							Utils.isTablet(RDCDepositActivity.this)));
			topImage.setImageBitmap(myBitmap);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		loadDeposits();
	}

	private void loadDeposits()
	{
		// Each resume shows a new dialog, which is handed to the loader so it can be closed from
		// there.
		ProgressDialog pd = ProgressDialog.show(this, "",
				"Loading...");

		new Thread(new DepositLoader(this, pd)).start();
	}

}
