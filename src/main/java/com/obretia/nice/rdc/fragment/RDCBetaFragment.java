/*
 * Shows configurable beta HTML content in a web view. The content loads through a background task
 * while a blocking progress dialog is shown, and a long press opens a dialog for entering a beta
 * code. onLoadSuccess fills the web view from the session config. On a configuration change the
 * screen is rebuilt, either as a new fragment or, when it was launched from tabs, as a restarted
 * activity inside the tab group.
 */
package com.obretia.nice.rdc.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.RDCGroupActivity;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RDCSessionData;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;

public class RDCBetaFragment extends RDCBaseFragment implements
		View.OnLongClickListener {

	Handler handler = new BetaMessageHandler(this);
	WebView webView;
	ProgressDialog progressDialog;
	/**
	 * Owns the dialogs: it is the tab group activity when launched from tabs and the hosting
	 * activity otherwise.
	 */
	Activity activity;
	private final String logTag = "RDCBetaFragment";

	// Shows the configured beta content once the config is built
	static void onLoadSuccess(RDCBetaFragment fragment) {
		// With an empty base URL, the HTML from config.betaContent is rendered exactly as it is
		// given.
		fragment.webView.loadDataWithBaseURL("", RDCSessionData.config.betaContent, "text/html", "UTF-8", "");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// No tab id means a stand-alone screen, which is replaced by a new instance with the same
		// arguments; with a tab id but fromTabs false, nothing is rebuilt.
		if(tabId==-1){
			showFragment(new RDCBetaFragment(), getArguments());
		}else{
			if(fromTabs){
				Intent i = new Intent().setClass(getActivity(),
						getActivity().getClass());
				i.putExtra("isRDCFromTabs",fromTabs);
				i.putExtra("tabId", tabId);

				// The host activity class is restarted inside the tab group with the tab extras,
				// CLEAR_TOP clears the activities above it, and its decor view becomes the group's
				// content.
				Window w = RDCGroupActivity.instance.getLocalActivityManager().startActivity(
						"RDCBetaScreen", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				View wd = w.getDecorView();
				RDCGroupActivity.instance.setContentView(wd);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		screenName="rdcamountscreen";
		super.onCreateView(inflater, container, savedInstanceState);
		View rdcbetamamountLayout = inflater.inflate(
				LayoutResources.rdcbetascreen, container, false);
		Intent in = getActivity().getIntent();
		if (in.hasExtra("tabId")) {
			tabId = in.getIntExtra("tabId", -1);
		}
		fromTabs = getActivity().getIntent().getBooleanExtra(
				"isRDCFromTabs", fromTabs);
		if (fromTabs) {
			activity = RDCGroupActivity.instance;
		} else {
			activity = getActivity();
		}
		dataLoaded = true;
		
		webView = (WebView) rdcbetamamountLayout.findViewById(ViewIds.wvRDCBetaScreenDisplay);
		webView.setOnLongClickListener(this);
		// The dialog is indeterminate and cannot be cancelled by the user.
		progressDialog = ProgressDialog.show(activity, "Loading Data", "Please wait....",
				true, false);
		// Loading runs on a new thread so the UI thread stays free while the dialog is showing.
		new Thread(new BetaLoadTask(this))
				.start();
		

		return rdcbetamamountLayout;

	}

	
	@Override
	public void onPause() {
		super.onPause();
		Utils.logMessage(false,logTag, "RDCBetaScreen onPause");
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Utils.logMessage(false,logTag, "RDCBetaScreen onResume");
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Utils.logMessage(false,logTag, "RDCBetaScreen onStop");
		
	}




	@Override
	public boolean onLongClick(View view) {
		if (view == webView) { 
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
			LayoutInflater li = RDCBetaFragment.this.getLayoutInflater();
			View textEntryView = li.inflate(LayoutResources.rdcbetascrendialog, null);
			TextView title = (TextView) textEntryView.findViewById(ViewIds.tvRDCBetaCodeTitle);
			title.setText("Enter Beta Code");
			final EditText enterText = (EditText) textEntryView.findViewById(ViewIds.edtRDCBetaScreenDialog);
			
			alertDialogBuilder.setView(textEntryView);
			alertDialogBuilder.setNeutralButton("Ok", new BetaCodeConfirmListener(this, enterText));
			alertDialogBuilder.setNegativeButton("Cancel", new BetaDialogDismissListener(this));
			alertDialogBuilder.setCancelable(true);
			alertDialogBuilder.show();
			InputMethodManager toggle = (InputMethodManager) RDCBetaFragment.this.getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// to show the keyboard
			toggle.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

		}
		// Returning true consumes every long press, including those on other views, so the default
		// long-press handling never runs.
		return true;

	}

}
