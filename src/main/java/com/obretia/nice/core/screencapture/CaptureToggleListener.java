/*
 * Keeps the fragment's instructions area, its screenshot button and the "allowScreenShot"
 * preference in step with the capture toggle. The fragment attaches it only after restoring the
 * toggle from that same preference, so the restore does not write the value back.
 */
package com.obretia.nice.core.screencapture;

import android.view.View;
import android.widget.CompoundButton;

import org.holoeverywhere.preference.SharedPreferences;

final class CaptureToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ScreenCaptureSettings fragment;
    
    CaptureToggleListener(ScreenCaptureSettings fragment) {
    	super();
    	this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
    	    boolean isChecked) {
    	
    	// Both branches put into the same editor, so exactly one value is written per flip.
    	SharedPreferences.Editor editor = fragment.preferences2.edit();
    	
    	if (isChecked) {
    	    fragment.instructionsLayout.setVisibility(View.VISIBLE);
    	    fragment.screenshotButton.setVisibility(View.VISIBLE);
    	    editor.putBoolean("allowScreenShot", true);
    	} else {
    	    fragment.instructionsLayout.setVisibility(View.GONE);
    	    fragment.screenshotButton.setVisibility(View.GONE);
    	    editor.putBoolean("allowScreenShot", false);
    	}
    	// Without commit the put calls would be discarded and the choice would not survive a
    	// restart.
    	editor.commit();
        }
}
