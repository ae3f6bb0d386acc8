/*
 * Shows the About screen. onCreateView inflates and colours the layout, keeps its views,
 * optionally shows an up arrow, then starts AboutLoadTask on a new thread behind a progress
 * dialog. That task fills infoMap from the main JSON and sends message 0 to handler.
 * AboutMessageCallback then writes the name, versions, icon and disclaimer into the saved views.
 * The view fields are set before the thread starts, so the callback finds them.
 */
package com.obretia.nice;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;
import com.obretia.nice.core.BaseFragment;

import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.TextView;

/**
 *Class:        NiCEAbout
 *Description:  An About fragment for NiCE showing the app name, versions
 *              and disclaimer text
*/
@SuppressWarnings("rawtypes")
public class NiCEAbout extends BaseFragment {
	
	private View aboutView;
	/**
	 * Icon tap counter shared with VersionTapListener, which resets it to 0 at the third tap.
	 */
	int tapCount;
	
	@Override
	public final boolean handleBackPress() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		aboutView = inflater.inflate(LayoutIds.menu_about, container, false);
		disclaimerView = (WebView) aboutView.findViewById(ViewIds.wvAboutDisclaimerText);
		appLongNameView = (TextView) aboutView.findViewById(ViewIds.tvAppLongName);
		versionView = (TextView) aboutView.findViewById(ViewIds.tvAppVersion);
		manifestView = (TextView) aboutView.findViewById(ViewIds.tvManifestVersionNumber);
        iconView = (ImageView) aboutView.findViewById(ViewIds.ivAboutAppIcon);
        
        // The theme colours must be colour strings that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        aboutView.findViewById(ViewIds.llMain).setBackgroundColor(Color.parseColor(theme.backgroundColor));
        aboutView.findViewById(ViewIds.wvAboutDisclaimerText).setBackgroundColor(Color.parseColor(theme.backgroundColor));
        
        int textColor = Color.parseColor(theme.textColor);
        appLongNameView.setTextColor(textColor);
        versionView.setTextColor(textColor);
        manifestView.setTextColor(textColor);
        
        /*
		 * The following block of code is used to decide whether to display a hometab icon
		 */
        Bundle args = getArguments();
        // A missing handle_back argument reads as false and leaves the action bar as it is.
        boolean backArrow = args.getBoolean("handle_back");
        if (backArrow) {
        	ActionBar ab = getSupportActionBar();
        	ab.show();
        	ab.setDisplayShowTitleEnabled(true);
        	ab.setDisplayHomeAsUpEnabled(true);
        }
        
		// AboutLoadTask dismisses this dialog at the end of run, whether loading succeeded or
		// threw an exception.
		ProgressDialog aboutProgress = ProgressDialog.show(getActivity(), "", "Loading...");
		
        Thread aboutLoadThread = new Thread(new AboutLoadTask(this, aboutProgress));
		aboutLoadThread.start();        
        		
		return aboutView;		
	}
	
	/**
	 * Raw map of string keys to strings: AboutLoadTask writes it before sending message 0, and
	 * AboutMessageCallback reads it.
	 */
	HashMap infoMap = new HashMap();
	
	WebView disclaimerView;
	TextView appLongNameView;
	TextView versionView;
	TextView manifestView;
	ImageView iconView;
	
	
	/**
	 * Created with the fragment, so it delivers to the looper of the thread that constructs
	 * NiCEAbout.
	 */
	Handler handler = new Handler(new AboutMessageCallback(this));
	
}
