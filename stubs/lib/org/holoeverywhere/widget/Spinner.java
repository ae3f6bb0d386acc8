// Stand-in for HoloEverywhere's org.holoeverywhere.widget.Spinner: the framework android.widget.Spinner
// (inflatable from layout XML by this name), seen by its holo listener as a holo AdapterView (whose
// getSelectedItem is the framework's); setOnItemSelectedListener(AdapterView.OnItemSelectedListener)
// reports selections to its onItemSelected(AdapterView, int).
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Spinner extends android.widget.Spinner implements AdapterView {

	public Spinner(Context context) {
		super(context);
	}

	public Spinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Spinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnItemSelectedListener(final AdapterView.OnItemSelectedListener listener) {
		setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
				listener.onItemSelected(Spinner.this, position);
			}

			@Override
			public void onNothingSelected(android.widget.AdapterView<?> parent) {
				// the holo listener has no callback for an empty selection.
			}
		});
	}
}
