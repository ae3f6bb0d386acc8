/*
 * Holds one list row's views, found once when the row is inflated and kept in its tag so reused
 * rows skip the lookups.
 */
package com.obretia.nice.menu.events;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class EventListViewHolder {
    final EventListAdapter adapter;
    TextView dateView;
    TextView startTimeView;
    TextView titleView;
    TextView locationView;
    LinearLayout mainLayout;

    EventListViewHolder(EventListAdapter adapter) {
        this.adapter = adapter;
    }

}
