// Stand-in for HoloEverywhere's obfuscated org.holoeverywhere.widget.cu = Toast, with
// a(Context, CharSequence, int) = makeText.
package org.holoeverywhere.widget;

import android.content.Context;

public class cu extends Toast {

	public cu(Context context) {
		super(context);
	}

	/** makeText */
	public static android.widget.Toast a(Context context, CharSequence text, int duration) {
		return makeText(context, text, duration);
	}
}
