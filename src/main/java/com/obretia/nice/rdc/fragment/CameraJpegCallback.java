/*
 * Turns the camera's JPEG into the activity result. It decodes the bounds, picks a sample size,
 * decodes a smaller bitmap, crops it with the frame sizes and density of CameraOverlayFragment,
 * recompresses it and finishes the activity. Along the way it also dismisses and clears the
 * fragment's loadingDialog.
 */
package com.obretia.nice.rdc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;

import com.obretia.nice.core.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/**
 * Handles the captured JPEG: it downsamples it, crops it to the overlay frame, recompresses it and
 * returns it as the activity result.
 */
final class CameraJpegCallback implements Camera.PictureCallback {
	/**
	 * The fragment provides frameWidth, frameHeight, density, the capture flags and the host
	 * activity.
	 */
	final CameraOverlayFragment fragment;

	CameraJpegCallback(CameraOverlayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPictureTaken(byte[] imageData, Camera camera) {

		// One options object serves both passes; inJustDecodeBounds is switched off before the
		// second pass.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// This first pass decodes only the bounds, so no pixel memory is allocated and only
		// outWidth and outHeight are filled.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);

		Utils.logMessage(false, "CameraOverlayFragment", "Bitmap Width :: " + opts.outWidth + " Height :: " + opts.outHeight);
		// This is integer division. A width of 3264 gives 2, and a width below 1600 gives 0, which
		// the decoder treats as 1.
		opts.inSampleSize = opts.outWidth / 1600;
		// A computed 1 is raised to 2, so widths from 1600 to 3199 are still halved.
		if (opts.inSampleSize == 1) {
			opts.inSampleSize = 2;
		}
		Utils.logMessage(false, "CameraOverlayFragment", "In sample size :: " + opts.inSampleSize);
		opts.inJustDecodeBounds = false;
		// These two flags let older platforms reclaim the pixel memory; newer platforms ignore
		// them.
		opts.inInputShareable = true;
		opts.inPurgeable = true;
		// Enable native allocation on platforms that still have this hidden field
		try {
			// The field is looked up by reflection because it may not exist. Every failure is
			// ignored and decoding continues without it.
			Field Fieldobj = BitmapFactory.Options.class.getField("inNativeAlloc");
			Fieldobj.setBoolean(opts, true);
		}
		catch (IllegalArgumentException e1) {
		}
		catch (SecurityException e1) {
		}
		catch (IllegalAccessException e1) {
		}
		catch (NoSuchFieldException e1) {
		}

		// This second pass yields the pixels; with inSampleSize 2, a 3264x2448 JPEG decodes to
		// 1632x1224.
		Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);
		Utils.logMessage(false, "CameraOverlayFragment", "Resized Bitmap Width :: " + bitmap.getWidth() + " Height :: " + bitmap.getHeight());

		// Scale the overlay frame margins to the captured image and crop to the frame
		int currentImageWidth = bitmap.getWidth();
		int currentImageHeight = bitmap.getHeight();
		// The cast applies to the margin-reduced frame width, and the multiply comes before the
		// divide to keep precision. With width 1632, frameWidth 800 and density 2, the result is
		// 1632*740/800 = 1509.
		int changeWidth = currentImageWidth * (int) (fragment.frameWidth - (30 * fragment.density));
		// Integer division truncates the result. The crop keeps the frame width minus 30 dp, in
		// image pixels.
		changeWidth = changeWidth / fragment.frameWidth;
		// The height keeps 15 dp less than the frame. With height 1224, frameHeight 600 and
		// density 2, the result is 1224*570/600 = 1162.
		int changeHeight = currentImageHeight * (int) (fragment.frameHeight - (15 * fragment.density));
		changeHeight = changeHeight / fragment.frameHeight;
		// top is derived from the width and passed as the x offset, and left is derived from the
		// height as the y offset. For example, 1632*20/800 = 40.
		int top = (int) (currentImageWidth * (10 * fragment.density) / fragment.frameWidth);
		// This uses float arithmetic, then truncates: 1224*20/600 = 40.8 becomes 40.
		int left = (int) (currentImageHeight * (10 * fragment.density) / fragment.frameHeight);

		// createBitmap throws if the rectangle leaves the source: here 40+1509 ≤ 1632 and 40+1162
		// ≤ 1224.
		Bitmap bmp = Bitmap.createBitmap(bitmap, top, left, changeWidth, changeHeight);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// JPEG quality 70 applies to the cropped image only.
		bmp.compress(Bitmap.CompressFormat.JPEG, 70, stream);
		// From here imageData holds the cropped JPEG, not the camera's bytes.
		imageData = stream.toByteArray();

		// The cropped bitmap is recycled once its bytes have been written.
		bmp.recycle();
		System.gc();

		// The loading dialog is dismissed and cleared only if it is still showing.
		if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
			fragment.loadingDialog = null;
		}
		System.out.println("IS CHECK FRONT CameraOverLayActivity :: " + fragment.checkFront);
		Bundle extras = new Bundle();
		// The caller reads the JPEG bytes under "imageData" and the side flag under
		// "CaptureImageFront".
		extras.putByteArray("imageData", imageData);
		// The flag sent is captureFront; the line above prints checkFront, which is a separate
		// field.
		extras.putBoolean("CaptureImageFront", fragment.captureFront);
		Intent intent = new Intent();
		intent.putExtras(extras);

		// The result is set before finish() so that it reaches the caller.
		fragment.getActivity().setResult(Activity.RESULT_OK, intent);
		fragment.getActivity().finish();

	}

}
