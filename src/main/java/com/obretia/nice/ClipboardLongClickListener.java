/*
 * Copies the long-pressed view's text to the clipboard through the fragment's clipboard service
 * and shows a short confirmation; returning true consumes the long press, so no click follows.
 */
package com.obretia.nice;

import android.text.ClipboardManager;
import android.view.View;

import com.obretia.nice.core.utils.Utils;

import org.holoeverywhere.widget.TextView;

final class ClipboardLongClickListener implements View.OnLongClickListener{
	final NiCEAbout fragment;
	
	ClipboardLongClickListener(NiCEAbout aboutFragment) {
		fragment = aboutFragment;
	}
	/**
	 * The view must be a TextView, or the cast throws.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public final boolean onLongClick(View v) {
		((ClipboardManager) fragment.getSystemService(fragment.getActivity().CLIPBOARD_SERVICE))
				.setText(((TextView) v).getText());
		Utils.displayMessage("Copied to clipboard", fragment.getActivity().getApplicationContext());
		return true;
	}
}
