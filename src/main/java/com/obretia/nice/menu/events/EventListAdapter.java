/*
 * Renders the events list, one row per event map from the list shared with the Events fragment.
 * Each row shows the title, an optional location name, the date and the start time, in alternating
 * theme colors. The first use of a row view inflates it and stores an EventListViewHolder in its
 * tag, and later uses read that holder back. Because views are reused, every call must reset all
 * colors, texts and visibility. getCount reads the list size on each call, so it follows whatever
 * EventsLoader stored.
 */
package com.obretia.nice.menu.events;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class EventListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList events;
    private AppTheme colorScheme;

    public EventListAdapter(Context c, ArrayList events,
                            AppTheme colorScheme) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.events = events;
        this.colorScheme = colorScheme;
    }

    @Override
    public final int getCount() {
        return events.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position boxed as an Integer, not the event map; Events.onItemClick indexes
        // its own list by position instead.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        EventListViewHolder eventListViewHolder;
        if (convertView == null) {
            eventListViewHolder = new EventListViewHolder(this);
            // The row is inflated without a parent. Its views are then looked up once and kept in
            // the holder.
            convertView = inflater.inflate(LayoutIds.eventlistinflator, null);
            eventListViewHolder.titleView = (org.holoeverywhere.widget.TextView) convertView.findViewById(ViewIds.tvEventTitle);
            eventListViewHolder.locationView = (org.holoeverywhere.widget.TextView) convertView.findViewById(ViewIds.tvEventLocation);
            eventListViewHolder.startTimeView = (org.holoeverywhere.widget.TextView) convertView.findViewById(ViewIds.tvEventStartTime);
            eventListViewHolder.dateView = (org.holoeverywhere.widget.TextView) convertView.findViewById(ViewIds.tvEventStartDate);
            eventListViewHolder.mainLayout = (LinearLayout) convertView.findViewById(ViewIds.llMain);

            convertView.setTag(eventListViewHolder);
        } else {
            // view is initialized already
            eventListViewHolder = (EventListViewHolder) convertView.getTag();
        }

        String backgroundColor, eventTextColor;

        // Even positions use the primary background and text colors, odd ones the alternates, so
        // rows 0 and 2 match and row 1 differs. Colors are set on every call because a reused view
        // keeps the last row's colors.
        if (position % 2 == 0) {
            backgroundColor = colorScheme.backgroundColor;
            eventTextColor = colorScheme.textColor;
        } else {
            backgroundColor = colorScheme.alternateBackgroundColor;
            eventTextColor = colorScheme.alternateTextColor;
        }
        eventListViewHolder.locationView.setTextColor(Color.parseColor(eventTextColor));
        eventListViewHolder.startTimeView.setTextColor(Color.parseColor(eventTextColor));
        eventListViewHolder.titleView.setTextColor(Color.parseColor(eventTextColor));
        eventListViewHolder.mainLayout.setBackgroundColor(Color
                .parseColor(backgroundColor));
        eventListViewHolder.dateView.setTextColor(Color.parseColor(eventTextColor));

        HashMap map = (HashMap) events.get(position);
        eventListViewHolder.titleView.setText((CharSequence) map.get("EventTitle"));
        String location = (String) map.get("LocationName");
        if (!location.equals("")) {
            eventListViewHolder.locationView.setText(location);
            // VISIBLE is set again because a reused view may have been hidden for an earlier row
            // with no location.
            eventListViewHolder.locationView.setVisibility(View.VISIBLE);
        } else {
            eventListViewHolder.locationView.setVisibility(View.GONE);
        }

        // The date line is weekday, day, short month and year. The same EventStart seconds also
        // feed the time line through the shared format.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy");
        eventListViewHolder.dateView.setText(format.format(Events.parseEventTime((String) map.get("EventStart"))));

        eventListViewHolder.startTimeView.setText(Constants.TIME_FORMAT.format(Events.parseEventTime((String) map.get("EventStart"))));

        return convertView;
    }
}
