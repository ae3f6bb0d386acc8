/*
 * Shows the details of one deposit, named by the TransactionID extra. onCreate binds the value
 * views and writes the transaction id at once, then shows a modal loading dialog. It then colours
 * every label from appTheme and finally starts DepositDetailLoadTask with this activity. The value
 * views, both image views, transactionId and progressDialog are package-visible, where the task in
 * this package can reach them.
 */
package com.obretia.nice.rdc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.auth.RDCSessionData.ApiEndpoints;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class RDCDepositDetailActivity extends BaseActivity
{

	TextView accountNameValue;
	TextView approvedAmountValue;
	TextView enteredAmountValue;
	TextView checkNumberValue;
	TextView dateValue;
	private TextView transactionIdValue;
	TextView statusValue;

	private TextView accountNameLabel;
	private TextView statusLabel;
	private TextView approvedAmountLabel;
	private TextView enteredAmountLabel;

	private TextView checkNumberLabel;
	private TextView dateLabel;
	private TextView transactionIdLabel;
	private TextView frontImageLabel;
	private TextView rearImageLabel;
	ImageView frontImage;

	ImageView rearImage;
	String transactionId;
	ProgressDialog progressDialog;

	@Override
	protected final void setCustomTitle()
	{
		// appTheme is the base class's field; it is replaced only when the extra is present and
		// otherwise keeps its earlier value.
		if (getIntent().hasExtra("app_theme"))
		{
			appTheme = (AppTheme) getIntent().getSerializableExtra(
					"app_theme");
		}
		com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayOptions(com.actionbarsherlock.app.ActionBar.DISPLAY_SHOW_CUSTOM);

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View titleView = inflator.inflate(LayoutResources.rdcactionbartitle, null);
		LinearLayout llMain = (LinearLayout) titleView.findViewById(ViewIds.llMain);
		TextView title = (TextView) titleView.findViewById(ViewIds.tvTitle);
		TextView tvScreenHeaderTitle = (TextView) titleView.findViewById(ViewIds.tvScreenName);
		title.setText(ApiEndpoints.depositDetailBackTitle);
		tvScreenHeaderTitle.setText(ApiEndpoints.depositDetailScreenTitle);
		// A null theme falls back to the NavigationBarColor and navigationTextColor preferences
		// with "#000000" defaults, and also colours llMain, which the theme branch leaves
		// untouched.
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
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appTheme.navigationBarColor)));
			title.setTextColor(Color.parseColor(appTheme.navigationTextColor));
			tvScreenHeaderTitle.setTextColor(Color.parseColor(appTheme.navigationTextColor));
		}
		View llBack = titleView.findViewById(ViewIds.llBack);
		// The back area is wired to DepositDetailClickListener with this activity.
		llBack.setOnClickListener(new DepositDetailClickListener(this));

		titleView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
		// The shared title layout carries a continue button, which this screen hides.
		continueButton = (Button) titleView.findViewById(ViewIds.btnContinue);
		continueButton.setVisibility(View.GONE);

		actionBar.setCustomView(titleView);
	}

	/**
	 * Assigned in setCustomTitle rather than in onCreate.
	 */
	private Button continueButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.rdcreviewdetailsscreen);
		// Null when the extra is missing, in which case the id view below shows no text.
		transactionId = getIntent().getStringExtra("TransactionID");
		accountNameValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsAccountNameValue);
		approvedAmountValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsApprovedAmountValue);
		enteredAmountValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsEnteredAmountValue);
		checkNumberValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsCheckNumberValue);
		dateValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsDateValue);
		transactionIdValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsTransactionIdValue);
		transactionIdValue.setText(transactionId);
		frontImage = (ImageView) findViewById(ViewIds.ivRDCReviewDetailsFrontImage);
		rearImage = (ImageView) findViewById(ViewIds.ivRDCReviewDetailsRearImage);
		statusValue = (TextView) findViewById(ViewIds.tvRDCReviewDetailsStatusValue);

		// Shown before any loading starts; the task reaches it through the progressDialog field.
		progressDialog = ProgressDialog.show(this, "",
				"Loading...");

		// applying theme
		accountNameLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsAccountNameLabel);
		// Every label takes appTheme's label background and text colours, so appTheme must hold a
		// theme by the time this runs.
		accountNameLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		accountNameLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		statusLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsStatusLabel);
		statusLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		statusLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		approvedAmountLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsApprovedAmountLabel);
		approvedAmountLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		approvedAmountLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		enteredAmountLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsEnteredAmountLabel);
		enteredAmountLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		enteredAmountLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		checkNumberLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsCheckNumberLabel);
		checkNumberLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		checkNumberLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		dateLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsDateLabel);
		dateLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		dateLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		transactionIdLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsTransactionIdLabel);
		transactionIdLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		transactionIdLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		frontImageLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsFrontImageLabel);
		frontImageLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		frontImageLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		rearImageLabel = (TextView) findViewById(ViewIds.tvRDCReviewDetailsRearImageLabel);
		rearImageLabel.setBackgroundColor(Color.parseColor(appTheme.labelBackgroundColor));
		rearImageLabel.setTextColor(Color.parseColor(appTheme.labelTextColor));

		// Started last, after every view it may fill has been found. A new task is created on each
		// create, since one AsyncTask instance can execute only once.
		new DepositDetailLoadTask(
				RDCDepositDetailActivity.this)
				.execute();

	}
}
