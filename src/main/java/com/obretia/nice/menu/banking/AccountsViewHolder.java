package com.obretia.nice.menu.banking;

import android.widget.LinearLayout;

import org.holoeverywhere.widget.TextView;

/**
 * Cached row views, stored as the row's tag so rebinding skips findViewById.
 */
final class AccountsViewHolder {
	
	// we'll need some quick references to these views
	public TextView nameView;
	public TextView accountNumberView;
	public TextView availableView;
	public TextView balanceView;
	public LinearLayout itemLayout;

}
