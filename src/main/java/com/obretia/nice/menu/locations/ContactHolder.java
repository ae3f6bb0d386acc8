/*
 * Caches one contact row's views so ContactsAdapter can rebind recycled rows without looking them
 * up again.
 */
package com.obretia.nice.menu.locations;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class ContactHolder {
	LinearLayout layout;
	TextView nameView;
	TextView phoneView;
	TextView emailView;
}
