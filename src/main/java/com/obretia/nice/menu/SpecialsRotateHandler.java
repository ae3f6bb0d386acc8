/*
 * Advances the specials pager one page, wrapping back to the first, and schedules the next advance
 * from the new page's DisplaySeconds.
 */
package com.obretia.nice.menu;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

final class SpecialsRotateHandler extends Handler {
	final Specials specials;
	SpecialsRotateHandler(Specials specials)
	{
		super();
		this.specials=specials;
	}

	@Override
	public void handleMessage(Message msg) {
		specials.currentIndex++;
		// With 3 entries, index 2 becomes 3 and wraps to 0.
		if(specials.currentIndex >= specials.specialsData.size())
			specials.currentIndex = 0;

		specials.viewPager.setCurrentItem(specials.currentIndex);
		// The page change above re-armed the timer; only one may run, or pages get skipped.
		specials.rotateHandler.removeCallbacks(specials.rotateRunnable);
		try{
			// Uses the same delay rule as SpecialsPageListener: seconds times 1000, or 10 seconds
			// on any failure.
			int mili = Integer.parseInt((String)((HashMap)specials.specialsData.get(specials.currentIndex)).get("DisplaySeconds"));
			specials.rotateHandler.postDelayed(specials.rotateRunnable, mili * 1000);
		}
		catch(Exception e){
			specials.rotateHandler.postDelayed(specials.rotateRunnable, 10000);
		}
	}
}
