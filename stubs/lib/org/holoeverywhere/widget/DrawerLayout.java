// Stand-in for HoloEverywhere's org.holoeverywhere.widget.DrawerLayout: the support library's android.support.v4.widget.DrawerLayout
// (inflatable from layout XML by this name).
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerLayout extends android.support.v4.widget.DrawerLayout {

	public DrawerLayout(Context context) {
		super(context);
	}

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
