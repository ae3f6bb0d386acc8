package com.obretia.nice.menu.links;

import android.os.Handler;
import android.os.Message;

/**
 * handles updation of ui after the links of a menu item is loaded
 * 
 * 
 */
final class LinksMessageHandler implements Handler.Callback {

	/** the links screen reference */
	final Links links;

	/**
	 * constructor assigning the links screen object
	 * 
	 * @param links link screen reference
	 */
	LinksMessageHandler(Links links) {
		this.links = links;
	}

	@Override
	/**
	 * on finishing loading of links, this method is called. Listview is set to custom LinkListAdapter
	 */
	public final boolean handleMessage(Message msg) {

		// Only what == 0, which LinksLoader sends after a full parse, sets the adapter. Other
		// codes are ignored.
		if (msg.what == 0) {

			// Set list adapter

			Links.showLinks(links);

		}
		// Returning false lets the Handler run its own handleMessage too, which adds nothing for a
		// plain Handler.
		return false;
	}
}
