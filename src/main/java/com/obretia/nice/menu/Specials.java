/*
 * Specials screen: a ViewPager of image pages that rotate on timers. onCreateView starts
 * SpecialsLoader on a background thread, which fills specialsData and messages loadHandler, and
 * that handler calls setupViewPager to build one SpecialsItem page per entry. SpecialsPageListener
 * and SpecialsRotateHandler share currentIndex and keep a single pending rotateRunnable, with its
 * delay taken from each entry's DisplaySeconds.
 */
package com.obretia.nice.menu;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;

public class Specials extends BaseFragment {
	ViewPager viewPager;
	ProgressDialog progressDialog = null;
	/**
	 * Holds one HashMap per special, filled by SpecialsLoader.
	 */
	ArrayList specialsData = new ArrayList();
	ArrayList fragments = new ArrayList();
	int currentIndex=0;
	Runnable rotateRunnable = new SpecialsRotateRunnable(this);
	Handler rotateHandler = new SpecialsRotateHandler(this);
	Handler loadHandler = new SpecialsLoadHandler(this);
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		screenName = "specials";
		View rootView = inflater.inflate(LayoutIds.specials, container, false);
		rootView.findViewById(ViewIds.llMain).setBackgroundColor(Color.parseColor(theme.tableBackgroundColor));
		viewPager = (ViewPager)rootView.findViewById(ViewIds.specialsViewPager);
		// SpecialsLoader dismisses this dialog when it finishes, whether or not loading worked.
		ProgressDialog loadingDialog = ProgressDialog.show(getActivity(), "", "Loading...");
		new Thread(new SpecialsLoader(this, loadingDialog)).start();
		return rootView;
	}

	@Override
	public boolean handleBackPress() {

		return false;
	}

	@Override
	public void onDestroyView() {
		// Stops the rotation with the pager it turns.
		rotateHandler.removeCallbacks(rotateRunnable);
		super.onDestroyView();
	}
	void setupViewPager(){
		progressDialog = ProgressDialog.show(getSupportActivity(), "", "Loading...");
		fragments = new ArrayList();
		
		boolean isRandom = false;
		for(int i=0;i<specialsData.size();i++){
			HashMap addItem = (HashMap)specialsData.get(i);
			String image = (String)addItem.get("MobilePortraitImage");
			String actionURL = (String)addItem.get("ActionURL");
			System.out.println("Specials: addFragment");
			fragments.add(SpecialsItem.newInstance(image, actionURL));
			((SpecialsItem) fragments.get(i)).getArguments().putSerializable("app_theme", theme);
			try{
			// parseBoolean is true only for "true" in any letter case. Each entry overwrites the
			// flag, and SpecialsLoader copies the same list-level value into every entry.
			isRandom = Boolean.parseBoolean((String)addItem.get("RandomChooseFirst"));
			}
			catch(Exception e){
			
			}
		}
		currentIndex =0;
		if(isRandom)
			currentIndex = new Random().nextInt(specialsData.size());
		System.out.println("Specials: loadImagesInViewPager");
		SpecialsPagerAdapter viewPagerAdapter = new SpecialsPagerAdapter(getChildFragmentManager(), fragments);
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.setOnPageChangeListener(new SpecialsPageListener(this));
		viewPager.invalidate();
		// With a non-zero index this fires onPageSelected as well. The listener cancels any
		// pending rotation before posting, so the extra call below still leaves one timer.
		viewPager.setCurrentItem(currentIndex);
		// The page already shown gets no page change, so its rotation timer is armed here.
		new SpecialsPageListener(this).onPageSelected(currentIndex);
		progressDialog.dismiss();
		progressDialog= null;
	}
}
