/*
 * A compound view that holds a date picker and a time picker in a ViewSwitcher, with two buttons
 * to flip between them, and merges every change into one Calendar. The constructor inflates the
 * frame into itself, inflates each picker from its own layout, and adds them to the switcher at
 * index 0 (date) and index 1 (time). Because there are only those two children, showPrevious and
 * showNext always move between them. Each listener callback updates only the fields it owns.
 */
package com.obretia.nice.core.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.ViewSwitcher;

import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

import java.util.Calendar;

/**
 * <p>This class is a custom implementation of the Android {@link DatePicker} and {@link TimePicker} classes. It defines a UI layout which will allow the user to switch between {@link TimePicker} and {@link DatePicker} when displayed in the UI. and also handles actions perfored on the controls such as click and value changed</p>
 */
public class DateTimePicker extends RelativeLayout implements
	View.OnClickListener, DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * Starts at the current moment. Date changes keep the stored hour and minute, and time changes
     * keep the stored date.
     */
    private Calendar calendar;
    private ViewSwitcher viewSwitcher;

    private Button switchToTimeButton;
    private Button switchToDateButton;

    private DatePicker datePicker;
    private TimePicker timePicker;

    public DateTimePicker(Context context) {
	this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
	// Both shorter constructors chain to the three-argument one, which does all the setup.
	this(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);

	LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// With attachToRoot true, the frame's children become children of this view, which is why
	// findViewById on this finds the switcher and buttons. The picker layouts are inflated
	// detached and searched through their own roots.
	inflater.inflate(LayoutIds.datetimepicker, this, true);

	LinearLayout datePickerVP = (LinearLayout) inflater.inflate(
		LayoutIds.datepicker, null);

	LinearLayout timePickerVP = (LinearLayout) inflater.inflate(
		LayoutIds.timepicker, null);

	calendar = Calendar.getInstance();

	viewSwitcher = (ViewSwitcher) findViewById(ViewIds.DateTimePickerVS);

	datePicker = (DatePicker) datePickerVP.findViewById(ViewIds.DatePicker);
	// init both seeds the date picker from the calendar and registers this as its listener; the
	// time picker is not seeded from the calendar.
	datePicker.init(calendar.get(Calendar.YEAR),
		calendar.get(Calendar.MONTH),
		calendar.get(Calendar.DAY_OF_MONTH), this);

	timePicker = (TimePicker) timePickerVP.findViewById(ViewIds.TimePicker);
	timePicker.setOnTimeChangedListener(this);

	switchToTimeButton = (Button) findViewById(ViewIds.SwitchToTime);
	switchToDateButton = (Button) findViewById(ViewIds.SwitchToDate);

	switchToTimeButton.setOnClickListener(this);
	switchToDateButton.setOnClickListener(this);

	viewSwitcher.addView(datePickerVP, 0);
	viewSwitcher.addView(timePickerVP, 1);
    }

    @Override
    public void onClick(View v) {

	// The pressed button is disabled and the other enabled. With two children a second showNext
	// would wrap back to the date, so each button can move the switcher only once before the other
	// is used.
	if (v == switchToDateButton) {
	    v.setEnabled(false);
	    findViewById(ViewIds.SwitchToTime).setEnabled(true);
	    viewSwitcher.showPrevious();
	} else if (v == switchToTimeButton) {
	    v.setEnabled(false);
	    findViewById(ViewIds.SwitchToDate).setEnabled(true);
	    viewSwitcher.showNext();
	}
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
	    int dayOfMonth) {
	// set(year, month, day, hour, minute) leaves seconds untouched. monthOfYear is zero-based like
	// Calendar.MONTH, so 0 means January.
	calendar.set(year, monthOfYear, dayOfMonth,
		calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
	calendar.set(calendar.get(Calendar.YEAR),
		calendar.get(Calendar.MONTH),
		calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
    }

    /**
     * Changes only how the time picker displays; the calendar always stores HOUR_OF_DAY in 24-hour
     * form.
     */
    public void setIs24HourView(boolean is24HourView) {
	timePicker.setIs24HourView(is24HourView);
    }
}
