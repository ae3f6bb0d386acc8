/*
 * Caches a schedule-group row's layout and label view so ContactsHoursAdapter can reuse them.
 */
package com.obretia.nice.menu.locations;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class ContactsHoursHolder {
	LinearLayout layout;
	TextView nameView;
}
