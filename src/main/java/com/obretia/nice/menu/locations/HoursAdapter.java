/*
 * Shows the DaySchedule items of one LabeledList as rows, one per item, each listing that day's
 * time ranges and, on today's row, an open-now indicator. getView inflates a fresh row on every
 * call without using convertView. It then adds one inflated time view per TextPair range into the
 * row's container. Colors alternate by position from the theme.
 */
package com.obretia.nice.menu.locations;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.menu.models.DaySchedule;
import com.obretia.nice.menu.models.LabeledList;
import com.obretia.nice.menu.models.TextPair;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class HoursAdapter extends BaseAdapter {
	private LabeledList location;
	private Activity activity;
	private LayoutInflater inflater;
	private AppTheme theme;

	public HoursAdapter(Activity a, LabeledList i, AppTheme t) {
		activity = a;
		location = i;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		theme = t;
	}

	@Override
	public final int getCount() {
		return location.items.size();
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
		// Because each row is newly built, hoursContainer starts empty; a reused convertView would
		// still hold the earlier row's time views, and more would be added.
		HoursHolder holder = new HoursHolder();
		View vi = inflater.inflate(LayoutIds.hourslist, null);
		holder.dayName = (TextView) vi.findViewById(ViewIds.tvDayNameHoursList);
		holder.hoursContainer = (LinearLayout) vi
				.findViewById(ViewIds.llHoursTimeInflatorHoursList);
		holder.mainLayout = (LinearLayout) vi
				.findViewById(ViewIds.lltheHoursListMain);

		vi.setTag(holder);

		String bgColor;
		String textColor;

		if (position % 2 == 0) {
			bgColor = theme.evenBackground;
			textColor = theme.evenText;
		} else {
			bgColor = theme.oddBackground;
			textColor = theme.oddText;
		}

		// Rows follow the order of location.items, so position 0 is whichever day comes first in
		// that list.
		DaySchedule day = (DaySchedule) location.items.get(position);

		holder.dayName.setText(day.dayName);

		ArrayList<TextPair> hours = day.entries;

		for (int r = 0; r < hours.size(); r++) {
			View item = inflater.inflate(LayoutIds.hourstimeinflator, null);

			TextView timeFrom = (TextView) item
					.findViewById(ViewIds.tvHoursStartEndTime);
			// Both ends of each TextPair must be hour:minute text such as 09:30. Only the time of
			// day matters, because Constants.DATE_FORMAT then reformats it for display.
			SimpleDateFormat inputFormat = new SimpleDateFormat("kk:mm");
			try {
				Date beginTime = inputFormat.parse(hours.get(r).first);
				Date endTime = inputFormat.parse(hours.get(r).second);
				timeFrom.setText(Constants.DATE_FORMAT.format(beginTime)
						+ " - " + Constants.DATE_FORMAT.format(endTime));
				timeFrom.setTextColor(Color.parseColor(textColor));

			} catch (ParseException e2) {
				e2.printStackTrace();
			}

			holder.hoursContainer.addView(item);
		}

		// The open indicator is only shown on today's row while the current
		// hour lies within one of its intervals.
		TextView isOpenOrClosed = (TextView) vi
				.findViewById(ViewIds.tvHoursStartEndTimeHoursList);
		// dayNumber is compared with Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7. On
		// a Friday only an item with dayNumber 6 can show the indicator.
		if (((DaySchedule) location.items.get(position)).dayNumber() != Calendar
				.getInstance().get(Calendar.DAY_OF_WEEK)) {
			isOpenOrClosed.setVisibility(View.GONE);
		} else {
			// Any of the day's ranges can make it show, to the minute.
			boolean open = ((DaySchedule) location.items.get(position)).isOpenNow();
			if (open) {
				isOpenOrClosed.setVisibility(View.VISIBLE);
				isOpenOrClosed.setTextColor(Color.parseColor(textColor));
			} else {
				isOpenOrClosed.setVisibility(View.GONE);
			}

		}

		holder.mainLayout.setBackgroundColor(Color.parseColor(bgColor));
		holder.dayName.setTextColor(Color.parseColor(textColor));

		return vi;
	}
}
