package com.obretia.nice.menu.form;

import android.view.View;
import android.widget.Button;

import java.util.Calendar;

import org.holoeverywhere.app.DatePickerDialog;

/**
 * Assigns a date picker to each instance of the date control.
 */
final class DatePickerClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		// Every picker opens at formBuilder.calendar's date, which all date controls share.
		// DateSetListener receives this listener, which holds the target button.
		new DatePickerDialog(this.formBuilder.getActivity(), new DateSetListener(this), this.formBuilder.calendar.get(Calendar.YEAR), this.formBuilder.calendar.get(Calendar.MONTH), this.formBuilder.calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	/** The button where the date values are to be set. */
	final Button button;
	final FormBuilder formBuilder; 

	DatePickerClickListener(FormBuilder fragment, Button b) {
		this.formBuilder = fragment;
		this.button = b;
	}

}
