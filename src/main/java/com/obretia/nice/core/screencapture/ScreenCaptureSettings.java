/*
 * Shows a settings screen where the user switches screen capture on or off and uploads the last
 * captured image. onCreateView builds the views, applies stored colours, restores the toggle from
 * "allowScreenShot" and reads the image path from the hosting activity's "filePath" intent extra.
 * Tapping the upload area runs a ScreenShotUploader on a new thread, which reports to
 * uploadHandler. That handler, an UploadResultHandler, closes progressDialog and shows the
 * server's message. preferences2, instructionsLayout, progressDialog and screenShotPath are
 * package-visible because those helper classes read them directly.
 */
package com.obretia.nice.core.screencapture;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obretia.nice.core.BaseMainFragment;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

import java.io.File;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;
import org.holoeverywhere.widget.ToggleButton;

/**
 * This fragment is to Enable/Disable the Screen capture feature of the application and allow the user to Upload a Screen capture from the Application.
 * <p>The user can capture the image during the execution of the application and then they can go to this fragment and see the captured image and upload it.</p>
 *
 */
public class ScreenCaptureSettings extends BaseMainFragment implements
	View.OnClickListener {

    private LinearLayout headerLayout;
    private LinearLayout mainLayout;
    private TextView titleView;
    private ToggleButton captureToggle;
    private LinearLayout uploadLayout;
    private ImageView capturedImageView;
    /**
     * Assigned in onCreateView; CaptureToggleListener and ScreenShotUploader read it, so neither
     * may run before the view is created.
     */
    SharedPreferences preferences2;
    LinearLayout instructionsLayout;
    ProgressDialog progressDialog;
    /**
     * An empty value means there is no image, and onClick then refuses to upload. It is set only
     * in onCreateView.
     */
    String screenShotPath = "";
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so upload results
     * posted from the worker thread are handled there rather than on the worker.
     */
    Handler uploadHandler = new UploadResultHandler(this);

    @Override
    public void onClick(View v) {

	if (v == uploadLayout) {
	    // A blank or whitespace-only path counts as no screenshot.
	    if (screenShotPath.toString().trim()
		    .equalsIgnoreCase("")) {
		Utils.displayMessage(
			"No Screen shot to upload. Please take a screen shot and try again.",
			getSupportActivity());

	    } else {

		if (Utils.isOnline(getSupportActivity())) {

		    // Assigned before the thread starts so that UploadResultHandler can find and dismiss
		    // it when the result arrives.
		    progressDialog = ProgressDialog.show(
			    getSupportActivity(), "Uploading Screen Shot",
			    "Please wait....");

		    new Thread(new ScreenShotUploader(this)).start();

		} else {
		    AlertMessages alerts = new AlertMessages(
			    getSupportActivity());
		    alerts.showNetworkAlert();
		}
	    }

	}

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	// makes the screenshot button
	super.onCreateView(inflater, container, savedInstanceState);

	View baseView = inflater.inflate(LayoutIds.screencapturesettings,
		null, false);
	
	// The button gets wrap-content LinearLayout params to suit the instructions container it is
	// added to below.
	screenshotButton.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
	captureToggle = (ToggleButton) baseView
		.findViewById(ViewIds.tbScreenCaptureSettingsCaptureScreen);
	titleView = (TextView) baseView
		.findViewById(ViewIds.tvScreenCaptureSettingsTitle);

	uploadLayout = (LinearLayout) baseView
		.findViewById(ViewIds.llScreenCaptureSettingsUploadScreen);
	headerLayout = (LinearLayout) baseView
		.findViewById(ViewIds.llScreenCaptureSettingsHeader);
	instructionsLayout = (LinearLayout) baseView
		.findViewById(ViewIds.llScreenCaptureSettingsScreenCaptureInstructions);
	mainLayout = (LinearLayout) baseView
		.findViewById(ViewIds.llScreenCaptureSettingsMainLayout);
	capturedImageView = (ImageView) baseView
		.findViewById(ViewIds.ivScreenCaptureSettingsCapturedScreen);

	// Index 0 places the button first inside instructionsLayout, so hiding that layout also hides
	// the button.
	instructionsLayout.addView(screenshotButton, 0);

	uploadLayout.setOnClickListener(this);

	preferences2 = PreferenceManager
		.getDefaultSharedPreferences(getSupportActivity());

	// the navigation bar colours the theme saver stores
	headerLayout.setBackgroundColor(Color.parseColor(preferences2
		.getString("NavigationBarColor", "#000000")));
	// Each colour falls back to a default when unset; Color.parseColor throws
	// IllegalArgumentException for a stored string it cannot parse.
	mainLayout.setBackgroundColor(Color.parseColor(preferences2
		.getString("LightBackgroundColor", "#FFFFFF")));
	titleView.setTextColor(Color.parseColor(preferences2.getString("navigationTextColor",
		"#FFFFFF")));

	// This runs before the toggle listener is attached at the end, so setChecked here does not
	// write the preference back. Only the container's visibility is set here, not the button's
	// own.
	if (preferences2.getBoolean("allowScreenShot", false)) {
	    captureToggle.setChecked(true);
	    instructionsLayout.setVisibility(View.VISIBLE);
	} else {
	    captureToggle.setChecked(false);
	    instructionsLayout.setVisibility(View.GONE);
	}

	Intent intent = getSupportActivity().getIntent();

	// The extra must be present, non-null and non-blank; the path is trimmed before use, so
	// surrounding spaces are dropped.
	if (intent.hasExtra("filePath")
		&& intent.getStringExtra("filePath") != null
		&& !intent.getStringExtra("filePath").toString().trim()
			.equalsIgnoreCase("")) {
	    File imagePath = new File(intent.getStringExtra("filePath")
		    .toString().trim());
	    capturedImageView.setImageURI(Uri.fromFile(imagePath));
	    capturedImageView.setVisibility(View.VISIBLE);

	    // This is the path ScreenShotUploader sends; it is set only when an image was actually
	    // passed in.
	    screenShotPath = imagePath.getAbsolutePath().toString().trim();

	} else {
	    // INVISIBLE keeps the image's space in the layout, unlike GONE.
	    capturedImageView.setVisibility(View.INVISIBLE);
	}

	captureToggle.setOnCheckedChangeListener(new CaptureToggleListener(this));

	return baseView;
    }
}
