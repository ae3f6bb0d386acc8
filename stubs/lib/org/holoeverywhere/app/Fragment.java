// Stand-in for HoloEverywhere's org.holoeverywhere.app.Fragment: a support Fragment that hands its
// view creation to onCreateView(org.holoeverywhere.LayoutInflater, ...) and reaches the holo activity's
// action bar, inflater, system services and preferences.
package org.holoeverywhere.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;

public class Fragment extends android.support.v4.app.Fragment {

	public Fragment() {
	}

	public Activity getSupportActivity() {
		return (Activity) getActivity();
	}

	public ActionBar getSupportActionBar() {
		return getSupportActivity().getSupportActionBar();
	}

	public Object getSystemService(String name) {
		return getActivity().getSystemService(name);
	}

	public LayoutInflater getLayoutInflater() {
		return getSupportActivity().getLayoutInflater();
	}

	public SharedPreferences getDefaultSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(getActivity());
	}

	public android.content.SharedPreferences getSharedPreferences(String name, int mode) {
		return getActivity().getSharedPreferences(name, mode);
	}

	@Override
	public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return onCreateView(LayoutInflater.from(inflater), container, savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}
}
