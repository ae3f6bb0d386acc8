/*
 * Shows a live camera preview inside an overlay screen, sets its caption texts from the fragment
 * arguments, and takes a picture on request. onCreateView inflates the layout, puts a Preview in
 * the preview container and reads flags and the file name from the arguments. It then hands this
 * fragment to a layout listener and to capture and close click listeners. The shutter, raw and
 * JPEG callbacks also receive this fragment, and several fields are package-private, so code in
 * the same package can read them.
 */
package com.obretia.nice.rdc.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.view.Preview;

import org.holoeverywhere.LayoutInflater;

public class CameraOverlayFragment extends RDCBaseFragment implements View.OnClickListener {
	int frameWidth;
	int frameHeight;
	private ImageView cancelButton;
	private LinearLayout previewContainer;
	private TextView captionText;
	private TextView captionExtraText;
	private TextView topText;
	private String fileName = "";
	private ImageView captureButton;
	/**
	 * Screen density taken from the default display metrics in onCreateView.
	 */
	float density;
	boolean captureFront;
	Preview cameraPreview;
	ImageView frameImage;
	ProgressDialog loadingDialog;
	/**
	 * Reading either argument key clears the other flag, and isCheckBack is read last, so with
	 * both keys present checkFront always ends false.
	 */
	boolean checkFront = false;
	private boolean checkBack = false;
	private final String logTag = "CameraOverlayFragment";

	@Override
	public void onClick(View view) {
		if (view == cancelButton) {
			getActivity().finish();
		} else if (view == captureButton) {
			// The dialog is indeterminate and cannot be cancelled by the user; onDestroy dismisses
			// it if it is still showing.
			loadingDialog = ProgressDialog.show(getActivity(), "", "Loading image....", true, false);
			// Passes the shutter, raw and JPEG callbacks to the camera held by the preview.
			cameraPreview.camera.takePicture(shutterCallback, pictureCallback, jpegCallback);
		}
	}

	/**
	 * Built in field initializers, so they exist before onCreateView runs, and each keeps a
	 * reference to this fragment.
	 */
	Camera.ShutterCallback shutterCallback = new CameraShutterCallback(this);
	Camera.PictureCallback pictureCallback = new CameraRawCallback(this);
	Camera.PictureCallback jpegCallback = new CameraJpegCallback(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Set before calling the base onCreateView so the value is already in place while the base
		// method runs.
		screenName = "rdc_capture_front_overlay";
		super.onCreateView(inflater, container, savedInstanceState);
		View layout = inflater.inflate(LayoutResources.rdc_capture_front_overlay, container, false);
		cameraPreview = new Preview(getActivity());
		captionText = (TextView) layout.findViewById(ViewIds.tv_rdc_capture_text);
		captionExtraText = (TextView) layout.findViewById(ViewIds.tv_rdc_capture_text_extra);
		topText = (TextView) layout.findViewById(ViewIds.tv_rdc_capture_top_text);
		previewContainer = (LinearLayout) layout.findViewById(ViewIds.ll_rdc_capture_cameraPreview);
		frameImage = (ImageView) layout.findViewById(ViewIds.iv_rdc_capture_frame);
		cancelButton = (ImageView) layout.findViewById(ViewIds.iv_rdc_capture_cancel);
		captureButton = (ImageView) layout.findViewById(ViewIds.iv_rdc_capture_capture);
		// getArguments must not be null, because every read below dereferences it.
		Bundle bundle = getArguments();
		fromTabs = bundle.getBoolean("isRDCFromTabs", false);
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics.density;
		previewContainer.addView(cameraPreview);
		if (bundle.containsKey("CaptureImageFront")) {
			captureFront = bundle.getBoolean("CaptureImageFront");
		}

		if (bundle.containsKey("fileName")) {
			fileName = bundle.getString("fileName");
			// The name is trimmed and compared ignoring case, so " frontimage.JPEG" selects the
			// front texts.
			if (fileName.toString().trim().equalsIgnoreCase("FrontImage.jpeg")) {
				topText.setText(RDCSessionData.ApiEndpoints.frontOverlayText);
				captionText.setText(RDCSessionData.ApiEndpoints.frontInstructionsText.toString().trim());
				// Front mode hides the extra caption and back mode fills it. Any other file name
				// hides the main caption instead.
				captionExtraText.setVisibility(View.GONE);
			} else if(fileName.toString().trim().equalsIgnoreCase("BackImage.jpeg")){
				topText.setText(RDCSessionData.ApiEndpoints.backOverlayText);
				captionText.setText(RDCSessionData.ApiEndpoints.backInstructionsText);
				captionExtraText.setText(RDCSessionData.ApiEndpoints.backInstructionsExtraText);
			} else {
				captionText.setVisibility(View.GONE);
			}

			// Styling runs whenever the fileName key exists, including when the caption was just
			// hidden.
			captionText.setTextSize(18f);
			captionText.setTextColor(Color.WHITE);
			captionText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		}

		if (bundle.containsKey("isCheckFront")) {
			checkFront = bundle.getBoolean("isCheckFront");
			checkBack = false;
		}

		if (bundle.containsKey("isCheckBack")) {
			checkBack = bundle.getBoolean("isCheckBack");
			checkFront = false;
		}

		// The listener receives this fragment and is notified of global layout changes in the
		// frame image's view tree.
		frameImage.getViewTreeObserver().addOnGlobalLayoutListener(new CameraOverlayLayoutListener(this));
		captureButton.setOnClickListener(new CameraCaptureListener(this));
		cancelButton.setOnClickListener(new CameraCloseListener(this));
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses a capture dialog still on screen when the fragment is destroyed, then clears
		// the reference.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Utils.logMessage(false, logTag, "CameraOverlayActivity onPause");
		// interactive, a base-class field, is cleared on pause and set again on stop.
		interactive = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.logMessage(false, logTag, "CameraOverlayActivity onResume");
	}

	@Override
	public void onStop() {
		super.onStop();
		interactive = true;
		Utils.logMessage(false, logTag, "CameraOverlayActivity onStop");
	}
}
