/*
 * Lists labeled groups of day schedules, one row per group, showing the label and an open-now
 * indicator in alternating theme colors. Each LabeledList's items are DaySchedule entries, which
 * getView checks against today's day of week and isOpenNow. Tapping a row starts ContactsHoursList
 * through ContactsHoursClickListener.
 */
package com.obretia.nice.menu.locations;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.menu.models.DaySchedule;
import com.obretia.nice.menu.models.LabeledList;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class ContactsHoursAdapter extends BaseAdapter {

	/**
	 * Package-visible so ContactsHoursClickListener can send the tapped element as a Serializable
	 * intent extra.
	 */
	ArrayList locations;
	Activity activity;
	private LayoutInflater inflater;
	private AppTheme theme;
	/**
	 * Set by ContactsHoursClickListener to the layout of the last tapped row.
	 */
	LinearLayout selectedLayout;

	public ContactsHoursAdapter(Activity a, ArrayList i, AppTheme t) {
		activity = a;
		locations = i;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		theme = t;
	}

	@Override
	public final int getCount() {
		return locations.size();
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		ContactsHoursHolder holder = null;
		View vi = convertView;

		String bgColor;
		String textColor;

		if (position % 2 == 0) {
			bgColor = theme.evenBackground;
			textColor = theme.evenText;
		} else {
			bgColor = theme.oddBackground;
			textColor = theme.oddText;
		}

		// The open indicator, colors, label and click listener are set on every call, including
		// for recycled rows.
		if (convertView == null) {
			holder = new ContactsHoursHolder();
			vi = inflater.inflate(LayoutIds.contactlistinflaternew, null);
			holder.layout = (LinearLayout) vi.findViewById(ViewIds.llMain);
			holder.nameView = (TextView) vi.findViewById(ViewIds.tvHoursName);

			vi.setTag(holder);
		} else {
			holder = (ContactsHoursHolder) vi.getTag();
		}
		LabeledList hours = (LabeledList) locations.get(position);
		boolean open = false;
		// Show the open indicator when the current time lies within one of today's intervals.
		for (int j = 0; j < hours.items.size(); j++) {
			// For a match, dayNumber must use Calendar's DAY_OF_WEEK numbering, Sunday 1 to
			// Saturday 7: on a Tuesday only entries with dayNumber 3 are tested. The loop does not
			// stop at a match, so every entry for today is checked.
			if (((DaySchedule) hours.items.get(j)).dayNumber() == Calendar
					.getInstance().get(Calendar.DAY_OF_WEEK)
					&& ((DaySchedule) hours.items.get(j)).isOpenNow()) {
				open = true;
			}
		}
		// The indicator is looked up on each call rather than cached in the holder. Its visibility
		// is set in both branches, so a recycled row never keeps an earlier group's state.
		View isOpenOrClosed = vi
				.findViewById(ViewIds.tvIsOpenOrClosedContactDetails);
		if (open) {
			isOpenOrClosed.setVisibility(View.VISIBLE);
			((TextView) isOpenOrClosed).setTextColor(Color
					.parseColor(textColor));
		} else {
			isOpenOrClosed.setVisibility(View.GONE);
		}

		holder.layout.setBackgroundColor(Color.parseColor(bgColor));
		holder.nameView.setTextColor(Color.parseColor(textColor));
		holder.nameView.setText(((LabeledList) locations.get(position)).label);
		// A new listener carries this call's position, so a recycled row opens the group it now
		// shows.
		holder.layout.setOnClickListener(new ContactsHoursClickListener(this,
				position, holder));

		return vi;
	}
}
