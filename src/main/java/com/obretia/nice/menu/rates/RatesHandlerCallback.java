package com.obretia.nice.menu.rates;

import android.os.Handler;
import android.os.Message;

final class RatesHandlerCallback implements Handler.Callback {

	@Override
	public boolean handleMessage(Message msg) {
		// Only what == 0 triggers showRateGroups. Returning false lets the Handler's own handleMessage run
		// as well.
		if(msg.what == 0 )
			Rates.showRateGroups(rates);
		return false;
	}

	final Rates rates;
	
	RatesHandlerCallback(Rates rates){
		this.rates = rates;
	}
	
}
