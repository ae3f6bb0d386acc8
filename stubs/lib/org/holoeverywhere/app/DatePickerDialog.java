// Stand-in for HoloEverywhere's org.holoeverywhere.app.DatePickerDialog: the framework
// android.app.DatePickerDialog (its OnDateSetListener is the framework's).
package org.holoeverywhere.app;

import android.content.Context;

public class DatePickerDialog extends android.app.DatePickerDialog {

	public DatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
		// Shows the platform's date picker, not HoloEverywhere's own holo one.
		super(context, listener, year, monthOfYear, dayOfMonth);
	}
}
