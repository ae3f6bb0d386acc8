// Stand-in for HoloEverywhere's obfuscated org.holoeverywhere.b.a: a ColorDrawable of one colour.
package org.holoeverywhere.b;

import android.graphics.drawable.ColorDrawable;

public class a extends ColorDrawable {

	public a(int color) {
		super(color);
	}
}
