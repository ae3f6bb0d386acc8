/*
 * Base fragment that colours the support action bar from its arguments, swaps child fragments into
 * the content container, and reports ViewLoad and ViewUnload analytics when a subclass sets
 * screenName. While resumed, it keeps an AcknowledgementReceiver registered for "OnBackPressed". A
 * back broadcast therefore calls the subclass's handleBackPress and is answered with this
 * fragment's acknowledgement flag.
 */
package com.obretia.nice.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.obretia.nice.core.analytics.AnalyticsManager;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.resources.ViewIds;

import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.preference.PreferenceManager;

public abstract class  BaseFragment extends Fragment {
	/**
	 * Sent back in the "acknowledgement" broadcast after each back press; it stays true unless a
	 * subclass changes it.
	 */
	public boolean acknowledgement = true;
	public AppTheme theme;
	protected String screenName;
	protected String metadata;
	BroadcastReceiver backReceiver = new AcknowledgementReceiver(this);

	public BaseFragment() {
		this.screenName = "";
		this.metadata = "";
	}

	/**
	 * Replaces whatever is in the content container and passes data as arguments only when it is
	 * non-null. The transaction goes on the back stack, so Back brings the previous fragment back.
	 */
	public final void showFragment(Fragment contentFragment, Bundle data) {
		FragmentTransaction fragmentTransaction = getFragmentManager()
				.beginTransaction();
		System.out.println(contentFragment+" :::: data :::::::::::::::::::::::::::: "+data);

		if(data!=null){
			contentFragment.setArguments(data);
		}
		contentFragment.setHasOptionsMenu(false);

		fragmentTransaction.replace(ViewIds.content, contentFragment);
		fragmentTransaction.addToBackStack((String) null);
		fragmentTransaction.commit();
	}

	public abstract boolean handleBackPress();

	@Override
	public void onCreate(Bundle data  ) {
		super.onCreate(data);
		

		getSupportActionBar().setHomeButtonEnabled(true);
		// Missing arguments are read as an empty Bundle, so isAlreadySetActionBG is false and
		// theme ends up null.
		Bundle args = getArguments() != null ? getArguments() : new Bundle();
		// When isAlreadySetActionBG is true, theme is not assigned and the bar keeps its current
		// colours.
		if(!args.getBoolean("isAlreadySetActionBG"))
		{
			this.theme = (AppTheme) args.getSerializable("app_theme");
				if (this.theme != null ) {

					getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.theme.backgroundColor)));


				// Looks up the platform's action_bar_title view id at run time. A result of 0
				// means no such id, and the text colour is left alone.
				int actionBarTitle = Resources.getSystem().getIdentifier("action_bar_title", "id","android");
				if (actionBarTitle > 0) {
					TextView title = ((TextView) getActivity().findViewById(actionBarTitle));
					if (title != null) {
						title.setTextColor(Color.parseColor(this.theme.textColor));
					}
				}
			}
		}
		// A "title" argument sets the bar title whether or not a theme was applied.
		if (args.getString("title") != null){
			getSupportActionBar().setTitle(args.getString("title"));
		}


	}

	@Override
	public void onPause() {
		// Registered in onResume and unregistered here, so back broadcasts reach only the resumed
		// fragment.
		getActivity().unregisterReceiver(backReceiver);
		super.onPause();
	}

	@Override
	public void onResume() {
		getActivity().registerReceiver(backReceiver, new IntentFilter(
				"OnBackPressed"));
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();

		System.out.println("action bar title::"+Constants.TITLE);
		String title = Constants.TITLE;
		// Constants.TITLE is sent as it is unless it is empty, in which case the action bar's
		// current title is used.
		if(title != null && title.equals(""))
			title = this.getSupportActionBar().getTitle().toString();
		if(!this.screenName.equals(""))
		AnalyticsManager.sendEvent(this.getActivity(), PreferenceManager.getDefaultSharedPreferences(getActivity()), "ViewLoad", this.screenName, this.metadata,title);

	}
	
	@Override
	public void onStop() {
		super.onStop();
		String title = Constants.TITLE;
		if(title != null && title.equals(""))
			title = this.getSupportActionBar().getTitle().toString();
		if(!this.screenName.equals(""))
		AnalyticsManager.sendEvent(this.getActivity(), PreferenceManager.getDefaultSharedPreferences(this.getActivity()), "ViewUnload", this.screenName, this.metadata, title);
	}


	
}
