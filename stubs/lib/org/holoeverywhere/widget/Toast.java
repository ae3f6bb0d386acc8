// Stand-in for HoloEverywhere's org.holoeverywhere.widget.Toast: the framework android.widget.Toast
// (Toast.makeText is the framework's).
package org.holoeverywhere.widget;

import android.content.Context;

public class Toast extends android.widget.Toast {

	public Toast(Context context) {
		super(context);
	}
}
