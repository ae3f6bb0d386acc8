/*
 * Holds the row views that RateDetailsAdapter caches in each row's tag; footer rows leave
 * column2View and column3View null.
 */
package com.obretia.nice.menu.rates;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class RateDetailsViewHolder {
	TextView column1View;
	TextView column2View;
	TextView column3View;
	LinearLayout rowLayout;
	
	RateDetailsViewHolder(RateDetailsAdapter rateDetailsAdapter){
		this.adapter = rateDetailsAdapter;
	}
	
	
	final RateDetailsAdapter adapter;
}
