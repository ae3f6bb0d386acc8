package com.obretia.nice.menu.banking;

import android.widget.LinearLayout;

import org.holoeverywhere.widget.TextView;

/**
 * Used as a holder to our values in each row of the list.
 * 
 */
final class MenuViewHolder {

	/**
	 * Stored as the row tag by BankLobbyMenuAdapter.getView.
	 */
	LinearLayout itemLayout; // each of the rows entire layout
	TextView nameView; // the name of the menu item
}
