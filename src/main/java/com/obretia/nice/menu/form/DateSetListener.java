/*
 * Sets the date a picker returns on the shared calendar of the DatePickerClickListener it was
 * built with, then prints that date on the field's button.
 */
package com.obretia.nice.menu.form;

import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.holoeverywhere.app.DatePickerDialog;

/**
 * Writes the date chosen in a date field's picker on the field's button as MM/dd/yyyy, the format
 * of its "mm/dd/yyyy" placeholder.
 */
final class DateSetListener implements DatePickerDialog.OnDateSetListener {

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The shared calendar keeps the choice, so the next picker opens at this date.
		this.listener.formBuilder.calendar.set(year, monthOfYear, dayOfMonth);
		// Locale.US keeps ASCII digits on any device. monthOfYear is 0-based, as Calendar.set
		// expects, so January (0) prints as 01.
		this.listener.button.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(this.listener.formBuilder.calendar.getTime()));
	}

	/** The click listener of the date field, which holds its button. */
	final DatePickerClickListener listener;

	DateSetListener(DatePickerClickListener datePickerClickListener) {
		this.listener = datePickerClickListener;
	}

}
