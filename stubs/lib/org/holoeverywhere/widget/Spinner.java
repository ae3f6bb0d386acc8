// Stand-in for HoloEverywhere's org.holoeverywhere.widget.Spinner: the framework android.widget.Spinner
// (inflatable from layout XML by this name), seen by its holo listener f as a holo AdapterView.
// h() = getSelectedItem; setOnItemSelectedListener(f) reports selections to f.a(AdapterView, int).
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

	/** getSelectedItem */
	@Override
	public Object h() {
		return getSelectedItem();
	}

	public void setOnItemSelectedListener(final f listener) {
		setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
				listener.a(Spinner.this, position);
			}

			@Override
			public void onNothingSelected(android.widget.AdapterView<?> parent) {
				// f has no callback for an empty selection.
			}
		});
	}
}
