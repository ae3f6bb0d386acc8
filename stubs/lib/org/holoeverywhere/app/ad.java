// Stand-in for HoloEverywhere's obfuscated org.holoeverywhere.app.ad = AlertDialog.Builder, under the
// name the code calls it by; the members are AlertDialog.Builder's.
package org.holoeverywhere.app;

import android.content.Context;

public class ad extends AlertDialog.Builder {

	public ad(Context context) {
		super(context);
	}
}
