/*
 * Caches one location row's image, text and layout views so LocationsAdapter can rebind recycled
 * rows.
 */
package com.obretia.nice.menu.locations;

import android.widget.ImageView;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class LocationHolder {
	ImageView imageView;
	TextView nameView;
	TextView addressView;
	TextView detailsView;
	LinearLayout layout;
}
