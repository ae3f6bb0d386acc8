// Stand-in for HoloEverywhere's org.holoeverywhere.widget.ToggleButton: the framework android.widget.ToggleButton
// (inflatable from layout XML by this name).
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleButton extends android.widget.ToggleButton {

	public ToggleButton(Context context) {
		super(context);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
