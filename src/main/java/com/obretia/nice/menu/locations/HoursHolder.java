/*
 * Holds the views of one day row; HoursAdapter sets it as that row's tag.
 */
package com.obretia.nice.menu.locations;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class HoursHolder {
	TextView dayName;
	LinearLayout hoursContainer;
	LinearLayout mainLayout;
}
