package com.obretia.nice.menu.links;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * the view holder object for a link menu listitem
 * 
 * 
 */
final class LinkViewHolder {
	/** the title textview for listitem */
	TextView title;
	
	/** the linear layout containing the listitem */
	LinearLayout container;
	
	/** the holding adapter used to create this link listitem */
	final LinkListAdapter adapter;

	/**
	 * constructor assigning the adapter reference
	 * 
	 * @param linkListAdapter the holding adapter reference
	 */
	LinkViewHolder(LinkListAdapter linkListAdapter) {
		// Only the adapter is fixed here. getView fills title and container right after
		// construction.
		adapter = linkListAdapter;
	}
}
