/*
 * Arms the rotation timer each time a page becomes current, replacing any pending one.
 */
package com.obretia.nice.menu;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import java.util.HashMap;

final class SpecialsPageListener implements OnPageChangeListener {
	final Specials specials;
	SpecialsPageListener(Specials specials){	
		this.specials=specials;
	}
	@Override
	public void onPageSelected(int position) {
		// The index comes from viewPager.getCurrentItem(), not from the position argument.
		specials.currentIndex = specials.viewPager.getCurrentItem();
		// Cancelling first keeps at most one rotation pending.
		specials.rotateHandler.removeCallbacks(specials.rotateRunnable);
		try{
			// A DisplaySeconds of "5" gives 5000 ms. A missing or non-numeric value, or an index
			// outside specialsData, falls to the catch and uses 10 seconds.
			int mili = Integer.parseInt((String)((HashMap)specials.specialsData.get(specials.currentIndex)).get("DisplaySeconds"));
			specials.rotateHandler.postDelayed(specials.rotateRunnable, mili * 1000);
		}
		catch(Exception e){
			specials.rotateHandler.postDelayed(specials.rotateRunnable, 10000);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
