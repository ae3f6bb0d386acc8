// Stand-in for HoloEverywhere's org.holoeverywhere.widget.SeekBar: the framework android.widget.SeekBar
// (inflatable from layout XML by this name).
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBar extends android.widget.SeekBar {

	public SeekBar(Context context) {
		super(context);
	}

	public SeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
