package com.obretia.nice.menu.form;

import android.view.View;
import android.widget.ImageView;

/**
 * Assigns an image picker to each instance of the image control.
 */
final class ImagePickClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		// The bound image view is passed rather than the clicked view, so the dialog acts on this
		// control.
		this.formBuilder.showImageSourceDialog(this.imageView);
	}

	/** The image view corresponding to the instance of the image control. */
	final ImageView imageView;

	final FormBuilder formBuilder;

	ImagePickClickListener(FormBuilder fragment, ImageView iv) {
		this.formBuilder = fragment;
		this.imageView = iv;
	}

}
