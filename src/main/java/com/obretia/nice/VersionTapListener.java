/*
 * Counts taps on the About icon in NiCEAbout.tapCount. The third tap resets the count and shows a
 * cancelable dialog with the stored push registration id in a selectable text view, which copies
 * itself to the clipboard on long press.
 */
package com.obretia.nice;

import android.view.View;

import com.obretia.nice.resources.ResourceIds;
import com.obretia.nice.core.gcm.GcmKey;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.widget.TextView;

//Tapping the app icon 3 times shows the push token in a dialog
final class VersionTapListener implements View.OnClickListener {
	final NiCEAbout fragment;
	
	VersionTapListener(NiCEAbout aboutFragment) {
	    fragment = aboutFragment;
    }

	@Override
	public final void onClick(View v) {

		fragment.tapCount++;
		if (fragment.tapCount >= 3) {
			fragment.tapCount = 0;
			AlertDialog.Builder builder = new AlertDialog.Builder(
					fragment.getActivity());

			TextView textView = new TextView(fragment.getActivity());

			// Format the text view
			textView.setPadding(10, 10, 10, 10);
			// Reads regId from the com.google.android.gcm preferences; with nothing stored it is
			// null and the text view shows empty text.
			String pushToken = (fragment.getSharedPreferences(
					"com.google.android.gcm", 0).getString(GcmKey.regId.name(),
					null));

			textView.setText(pushToken);
			textView.setTextIsSelectable(true);
			textView.setOnLongClickListener(new ClipboardLongClickListener(fragment));

			// Fill in the dialog
			builder.setTitle(ResourceIds.push_token);
			builder.setView(textView);
			builder.setNegativeButton(ResourceIds.button_ok, null);

			AlertDialog dialog = builder.create();
			dialog.setCancelable(true);
			dialog.show();

		}

	}
}
