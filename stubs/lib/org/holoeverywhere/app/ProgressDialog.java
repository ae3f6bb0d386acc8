// Stand-in for HoloEverywhere's org.holoeverywhere.app.ProgressDialog: the framework
// android.app.ProgressDialog, with the static factory show(Context, CharSequence, CharSequence).
package org.holoeverywhere.app;

import android.content.Context;

public class ProgressDialog extends android.app.ProgressDialog {

	public ProgressDialog(Context context) {
		super(context);
	}

	/** Shows a non-cancelable progress dialog, as the framework's show(context, title, message). */
	public static ProgressDialog show(Context context, CharSequence title, CharSequence message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}
}
