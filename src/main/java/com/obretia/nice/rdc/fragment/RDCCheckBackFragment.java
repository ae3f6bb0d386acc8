/*
 * Capture screen for the back image of a check. It lays out the screen, colours it from the saved
 * theme preferences and passes capture presses to a click listener. When restored with the
 * isCheckBack flag, it finds checkBack.jpg at the top of external storage, shrinks it, rewrites
 * it, shows it and records its path in the activity intent as BackImgUri. The Next button starts
 * disabled and is enabled only after such a restore.
 */
package com.obretia.nice.rdc.fragment;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.rdc.DrawableResources;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.StringResources;
import com.obretia.nice.rdc.ViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.holoeverywhere.LayoutInflater;

/**
 * @description : RDC Check Back fragment for displaying check back image and
 *              captureing the back image of Check
 */
public class RDCCheckBackFragment extends BaseFragment {
	LinearLayout mainLayout;
	LinearLayout headLayout;
	TextView headText;
	TextView infoText;
	LinearLayout frontImageLayout;
	TextView bodyText;
	ImageView zoomImage;
	ImageView backImage;
	Button captureButton;
	Bundle extras;
	Button nextButton;
	SharedPreferences preferences;
	AlertMessages alertMessages;

	@Override
	public final boolean handleBackPress() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screenName = "rdccheckback";
		View view = inflater.inflate(LayoutResources.rdccheckback, container, false);
		alertMessages = new AlertMessages(getActivity());

		// assigning layouts
		mainLayout = (LinearLayout) view.findViewById(ViewIds.layoutRDCCheckBackMain);
		headLayout = (LinearLayout) view.findViewById(ViewIds.layoutRDCCheckBackHead);
		infoText = (TextView) view.findViewById(ViewIds.txtRDCCheckBackInfo);
		frontImageLayout = (LinearLayout) view.findViewById(ViewIds.layoutRDCCheckFrontImage);
		bodyText = (TextView) view.findViewById(ViewIds.txtRDCCheckBackText);
		zoomImage = (ImageView) view.findViewById(ViewIds.imgRDCCheckBackZoom);
		backImage = (ImageView) view.findViewById(ViewIds.imgRDCCheckBack);
		captureButton = (Button) view.findViewById(ViewIds.btnRDCCheckBackCapture);

		headText = (TextView) view.findViewById(ViewIds.txtRDCCheckBackHead);
		nextButton = (Button) view.findViewById(ViewIds.btnRDCCheckBackNext);

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// if activity rehits then set captured image
		if (savedInstanceState != null && savedInstanceState.containsKey("isCheckBack")
				&& savedInstanceState.getBoolean("isCheckBack")) {
			// image is saved to the below path
			// get the folderpath
			File file = new File(Environment.getExternalStorageDirectory().toString());
			// The loop keeps the last match; if no checkBack.jpg exists, file still points at the
			// directory, decoding yields no bitmap, and the resulting scaling exception is caught
			// by the outer catch, so no preview appears.
			File[] files = file.listFiles();
			for (File f : files) {
				if (f.getName().equals("checkBack.jpg")) {
					file = f;
				}
			}
			try {
				Uri imgUri = Uri.parse(file.getAbsolutePath());
				// The path is recorded on the activity intent under BackImgUri so that code
				// reading that intent can find the image.
				getActivity().getIntent().putExtra("BackImgUri", String.valueOf(imgUri));
				Bitmap imageBM = BitmapFactory.decodeFile(String.valueOf(imgUri));
				// The image is resized to a fixed 400 by 300 regardless of its aspect ratio, and
				// the file is overwritten with this JPEG at quality 85, so each restore re-encodes
				// the stored image.
				imageBM = Bitmap.createScaledBitmap(imageBM, 400, 300, true);
				try {
					OutputStream fOut = new FileOutputStream(file);
					imageBM.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
					fOut.flush();
					fOut.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				backImage.setImageBitmap(imageBM);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A restored image turns the capture button into a recapture button and enables Next.
			captureButton.setText(getResources().getString(StringResources.BtnRecaptureBack));
			nextButton.setBackgroundResource(DrawableResources.btnblank);
			nextButton.setEnabled(true);
		}
		// Outside the mobile endorsement flow, this screen is step 3 of 4.
		if (!preferences.getBoolean("enorsement", false))// If not Mobile
															// Endorsement
			headText.setText("Step 3/4");


		extras = getActivity().getIntent().getExtras();

		// setting layout background colors
		mainLayout.setBackgroundColor(Color.parseColor(preferences.getString("TableBackground", "")));
		// Each theme value must be a colour string that Color.parseColor accepts, such as #336699;
		// otherwise the call throws.
		headLayout.setBackgroundColor(Color.parseColor(preferences.getString("Navbar", "")));
		infoText.setTextColor(Color.parseColor(preferences.getString("GlobalText", "")));
		bodyText.setTextColor(Color.parseColor(preferences.getString("GlobalText", "")));

		backImage.setScaleType(ImageView.ScaleType.MATRIX);
		// Next stays disabled unless the screen is restored with isCheckBack true.
		if (savedInstanceState == null || !savedInstanceState.getBoolean("isCheckBack"))
			nextButton.setEnabled(false);

		// listeners
		captureButton.setOnClickListener(new CheckBackClickListener(this));

		return view;
	}
}
