/*
 * Handles the photo-source dialog from FormBuilder.showImageSourceDialog by matching the text of
 * the tapped item. Take Photo starts the camera with request code 0 and an output file in the
 * external storage root. Choose from Library starts a gallery picker with code 1, and Cancel just
 * closes the dialog. Both activities are started from the hosting activity.
 */
package com.obretia.nice.menu.form;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Select Image Source Listener
 */
final class ImageSourceListener implements DialogInterface.OnClickListener 
{

	final FormBuilder formBuilder;
	final String[] items;

	ImageSourceListener(FormBuilder formBuilder, String[] items) 
	{
		this.formBuilder = formBuilder;
		this.items = items;
	}

	/**
	 * Selection of option from Camera, Gallery or Cancel.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		
		if (items[which].equals("Take Photo")) 
		{
			// A random value from 0 to 999 names the output file temp<n>.jpg; FormBuilder uses the
			// same value to find the photo.
			this.formBuilder.tempFileId = (int) (Math.random() * 1000);

	        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	        File f = new File(Environment.getExternalStorageDirectory().toString(), "temp"+this.formBuilder.tempFileId+".jpg");
	        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(f));
	        this.formBuilder.getActivity().startActivityForResult(intentCamera, 0);

		} 
		else if (items[which].equals("Choose from Library")) 
		{
			Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intentPhoto.setType("image/*");
            this.formBuilder.getActivity().startActivityForResult(Intent.createChooser(intentPhoto, "Select File"),1);
		} 
		else if (items[which].equals("Cancel")) 
		{
			dialog.dismiss();
		}
	}
}
