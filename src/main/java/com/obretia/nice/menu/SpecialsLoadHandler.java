/*
 * Turns SpecialsLoader messages into UI work on the handler's looper: 0 builds the pager, -1 logs
 * an error, and any other value is ignored.
 */
package com.obretia.nice.menu;

import android.os.Handler;
import android.os.Message;

final class SpecialsLoadHandler extends Handler {
	final Specials specials;
	SpecialsLoadHandler(Specials specials)
	{
		super();
		this.specials=specials;
	}
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0)
			specials.setupViewPager();
		else if(msg.what == -1)
		{
			System.out.println("Specials: handleMessage: error");
		}
	}
}
