package com.obretia.nice.rdc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obretia.nice.core.utils.Utils;

import java.io.IOException;
import java.util.List;

import org.holoeverywhere.app.AlertDialog;

/**
 * Custom camera view
 */
public class Preview extends SurfaceView implements SurfaceHolder.Callback {
	private final String	tag	= "Preview";
	private SurfaceHolder	holder;
	/**
	 * Null until surfaceCreated opens a camera, and null again once surfaceDestroyed releases it.
	 */
	public Camera			camera;
	private Context 		context;

	/**
	 * Creates the preview surface and registers for its callbacks
	 * 
	 * @param context the context the view runs in
	 */
	public Preview(Context context) {
		super(context);
		this.context = context;
		holder = getHolder();
		holder.addCallback(this);
		// Older platforms need push buffers for a camera preview surface; newer ones ignore this
		// setting.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Finds the widest of the given sizes
	 * 
	 * @param sizes the supported sizes
	 * @return the index of the widest size, 0 if the list is empty
	 */
	private static int indexOfWidestSize(List<Camera.Size> sizes) {
		// Strict greater-than keeps the first of equal widths: widths 640, 1280, 1280 give index
		// 1.
		int index = 0;
		int width = 0;
		for (int i = 0; i < sizes.size(); i++) {
			if (sizes.get(i).width > width) {
				index = i;
				width = sizes.get(i).width;
			}
		}
		return index;
	}

	public void surfaceChanged(SurfaceHolder holdr, int format, int w, int h) {

		// Nothing is configured until surfaceCreated has opened a camera.
		if (camera != null) {
			// The preview stays stopped while parameters change and is restarted after them.
			camera.stopPreview();

			Log.i("Preview", "On Surface Changed Width :: " + w + " Height :: " + h);

			Camera.Parameters params = camera.getParameters();

			List<Camera.Size> sizes = params.getSupportedPictureSizes();
			// Expects at least one supported picture size; the widest one is used.
			int index = indexOfWidestSize(sizes);

			Log.i("Preview", "Camera Picture Width :: " + sizes.get(index).width + " Height :: " + sizes.get(index).height);

			params.setPictureSize(sizes.get(index).width, sizes.get(index).height);
			
			// ---check if the devices has Auto Focus Feature---
			if(context.getPackageManager()
					  .hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)){
				// We have auto focus support
				// Check if the focus modes are supported
				List<String> focusModes = params.getSupportedFocusModes();
				
				// Preference order is continuous video, then macro, then auto. With none of these,
				// the focus mode stays as it was.
				if (focusModes
						.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
					// set the focus mode
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
				} else if (focusModes
						.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
					// set the focus mode
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
				} else if (focusModes
						.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					// set the focus mode
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				}
			} else {
				// We don't have auto focus support
				
				Utils.logMessage(false, tag,"Does not have autofocus.......");
			}
			// Picture size (and focus mode) reach the camera together in this one call, with or
			// without autofocus.
			camera.setParameters(params);

			// Start Preview
			camera.startPreview();

			Log.i("Preview", "Focus Mode :: " + camera.getParameters().getFocusMode());

			// Auto Focus
			if (camera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_MACRO) || camera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
				// autoFocus is only valid while the preview runs, so it comes after startPreview.
				// Continuous mode needs no trigger.
				camera.autoFocus(new AutoFocusHandler(this));
			}
		}
	}

	/**
	 * Opens the first back-facing camera, or else the first front-facing one. Below API 9, which
	 * added camera enumeration, nothing is opened.
	 */
	@SuppressLint("NewApi")
	public void surfaceCreated(SurfaceHolder holder) {
		Log.i("Preview", "Surface Created");
		// The Surface has been created, acquire the camera and tell it where
		// to draw.
		if (android.os.Build.VERSION.SDK_INT >= 9) {
			try {
				Camera.CameraInfo info = new Camera.CameraInfo();
				boolean cameraFound = false;
				int cameraCount = Camera.getNumberOfCameras();
				for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
					Camera.getCameraInfo(camIdx, info);
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						try {
							camera = Camera.open(camIdx);
						} catch (RuntimeException e) {
							Log.e("Preview", "Camera failed to open: " + e.getLocalizedMessage());
						}
						// This is set even when opening failed, so a failing back camera does not
						// lead to trying a front one.
						cameraFound = true;
						break;
					}
				}
				if (!cameraFound) {
					for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
						Camera.getCameraInfo(camIdx, info);
						if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
							try {
								camera = Camera.open(camIdx);
							} catch (RuntimeException e) {
								Log.e("Preview", "Camera failed to open: " + e.getLocalizedMessage());
							}
							break;
						}
					}
				}
				// With no camera opened this throws NullPointerException, and the catch below
				// reports it in a dialog.
				try {
					camera.setPreviewDisplay(this.holder);
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			} catch (NullPointerException e) {
				e.printStackTrace();

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				alertDialogBuilder.setTitle("Alert");
				alertDialogBuilder.setMessage("Rear camera is not available.");
				alertDialogBuilder.setNeutralButton("OK", new DialogDismissListener(this));
				alertDialogBuilder.setCancelable(true);
				alertDialogBuilder.show();
			}
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.i("Preview", "Surface Destroyed");
		// Surface will be destroyed when we return, so stop the preview
		// and release the camera.
		if (camera != null) {
			// The preview stops before release. Clearing the field makes surfaceChanged and a
			// repeated destroy skip the released camera.
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
