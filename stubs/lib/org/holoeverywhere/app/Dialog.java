// Stand-in for HoloEverywhere's org.holoeverywhere.app.Dialog: the framework android.app.Dialog.
package org.holoeverywhere.app;

import android.content.Context;

public class Dialog extends android.app.Dialog {

	public Dialog(Context context) {
		super(context);
	}
}
