/*
 * Lists rate groups in a fragment, loading them on a background thread behind a "Loading..."
 * progress dialog. RatesLoadTask receives this fragment and the dialog, and a Handler with a
 * RatesHandlerCallback is also tied to this fragment. showRateGroups puts rateGroups into the list
 * through a RateGroupListAdapter. Tapping a row opens RateDetails with that group and the
 * fragment's arguments.
 */
package com.obretia.nice.menu.rates;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obretia.nice.core.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.ListView;

public class Rates extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * A raw list whose positions match the list rows: onItemClick indexes it directly with the
	 * tapped position.
	 */
	ArrayList rateGroups = new ArrayList();
	ListView rateList;
	/**
	 * Created when the fragment is constructed, so the Handler is bound to the Looper of the
	 * constructing thread.
	 */
	Handler loadHandler = new Handler(new RatesHandlerCallback(this));

	// Fills the list with the loaded rate groups
	static void showRateGroups(Rates rates) {
		// Returns early once the fragment has no activity, because the adapter needs it as a
		// Context.
		if (rates.getActivity() == null) {
			return;
		}
		rates.rateList.setAdapter(new RateGroupListAdapter(rates.getActivity(), rates.rateGroups, rates.theme));
	}

	@Override
	public final boolean handleBackPress() {
		return false;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		// Set screen name
		screenName = "rates";

		// Inflate rates view
		View ratesView = inflater.inflate(LayoutIds.rates, null);

		// Get reference to list view
		rateList = (ListView) ratesView.findViewById(RatesViewIds.lstfragment);

		// Show loading screen
		ProgressDialog loadingDialog = ProgressDialog.show(getActivity(), "", "Loading...");

		// Load rates on a background thread
		new Thread(new RatesLoadTask(this, loadingDialog)).start();

		// Set background color
		View mainView = ratesView.findViewById(RatesViewIds.llMain);
		// Runs after the load thread has started, so the loading work may already be under way
		// while the view is still being set up.
		mainView.setBackgroundColor(Color.parseColor(theme.backgroundColor));

		// Set list item click listener
		rateList.setOnItemClickListener(this);

		return ratesView;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

		// The element is cast to Serializable so it can travel as an extra. An element that is not
		// Serializable throws ClassCastException here.
		Intent intent = new Intent(getActivity(), RateDetails.class).putExtra("selectedRateGroup", (Serializable) rateGroups.get(position));
		intent.putExtras(this.getArguments());
		startActivity(intent);
	}
}
