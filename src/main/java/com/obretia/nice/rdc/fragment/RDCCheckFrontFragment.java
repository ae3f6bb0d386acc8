/*
 * Capture screen for the front image of a check, driven by the fragment arguments rather than by
 * saved state. When isCheckFront is true in the arguments, it loads checkFront.jpg from the top of
 * external storage, shrinks and rewrites it, shows it and puts its path into the intent extras as
 * FrontImgUri. Next is enabled exactly when isCheckFront is true, and presses on Next and capture
 * go to listeners that are given this fragment.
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
import com.obretia.nice.rdc.DrawableResources;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.StringResources;
import com.obretia.nice.rdc.ViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.holoeverywhere.LayoutInflater;

/**
 * @description : RDC Check Front fragment for displaying check front image and
 *              captureing the front image of Check
 */
public class RDCCheckFrontFragment extends BaseFragment {
	private LinearLayout mainLayout;
	private LinearLayout headLayout;
	private TextView headText;
	private TextView infoText;
	private TextView bodyText;
	private ImageView zoomImage;
	private ImageView frontImage;
	private Button captureButton;
	private Button nextButton;
	Bundle extras;
	SharedPreferences preferences;

	@Override
	public final boolean handleBackPress() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screenName = "rdccheckfront";
		View view = inflater.inflate(LayoutResources.rdccheckfront, container, false);

		// assigning layouts
		mainLayout = (LinearLayout) view.findViewById(ViewIds.layoutRDCCheckFrontMain);
		headLayout = (LinearLayout) view.findViewById(ViewIds.layoutRDCCheckFrontHead);
		infoText = (TextView) view.findViewById(ViewIds.txtRDCCheckFrontInfo);
		bodyText = (TextView) view.findViewById(ViewIds.txtRDCCheckFrontText);
		zoomImage = (ImageView) view.findViewById(ViewIds.imgRDCCheckFrontZoom);
		frontImage = (ImageView) view.findViewById(ViewIds.imgRDCCheckFront);
		captureButton = (Button) view.findViewById(ViewIds.btnRDCCheckFront);
		nextButton = (Button) view.findViewById(ViewIds.btnRDCCheckFrontNext);
		headText = (TextView) view.findViewById(ViewIds.txtRDCCheckFrontHead);

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		extras = getActivity().getIntent().getExtras();
		// The arguments are required here because they are used without a null check.
		Bundle bundle = this.getArguments();
		System.out.println("RDC CHECK FRONT ::::::: "+bundle.getBoolean("isCheckFront"));
		// if activity rehits then set captured image
		if (bundle.containsKey("isCheckFront") && bundle.getBoolean("isCheckFront")) {
			// image is saved to the below path
			// get the folderpath
			File file = new File(Environment.getExternalStorageDirectory().toString());
			File[] files = file.listFiles();
			// The last file named checkFront.jpg wins; if there is none, file keeps pointing at
			// the storage directory and the outer catch absorbs the failed decode.
			for (File f : files) {
				if (f.getName().equals("checkFront.jpg")) {
					file = f;
				}
			}
			try {
				Uri imgUri = Uri.parse(file.getAbsolutePath());
				// The path is written into the Bundle returned by getExtras, which requires that
				// the launching intent carried extras.
				extras.putString("FrontImgUri", String.valueOf(imgUri));

				Bitmap imageBM = BitmapFactory.decodeFile(String.valueOf(imgUri));
				// The image is resized to a fixed 400 by 300 whatever its shape, and the file is
				// then overwritten with this JPEG at quality 85.
				imageBM = Bitmap.createScaledBitmap(imageBM, 400, 300, true);
				try {
					OutputStream fOut = new FileOutputStream(file);
					imageBM.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
					fOut.flush();
					fOut.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontImage.setImageBitmap(imageBM);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Once an image is shown, capture becomes recapture and Next gets the active
			// background.
			captureButton.setText(getResources().getString(StringResources.BtnRecaptureFront));
			nextButton.setBackgroundResource(DrawableResources.btnblank);
			nextButton.setEnabled(true);
		}
		// Outside the mobile endorsement flow, this screen is step 2 of 4.
		if (!preferences.getBoolean("enorsement", false))// If not Mobile
															// Endorsement
			headText.setText("Step 2/4");

		// setting layout background colors
		mainLayout.setBackgroundColor(Color.parseColor(preferences.getString("TableBackground", "")));
		headLayout.setBackgroundColor(Color.parseColor(preferences.getString("Navbar", "")));
		infoText.setTextColor(Color.parseColor(preferences.getString("GlobalText", "")));
		bodyText.setTextColor(Color.parseColor(preferences.getString("GlobalText", "")));

		frontImage.setScaleType(ImageView.ScaleType.MATRIX);
		// getBoolean returns false when the key is missing, so Next stays off until the arguments
		// flag a captured front image.
		nextButton.setEnabled(bundle.getBoolean("isCheckFront"));

		// listeners
		nextButton.setOnClickListener(new CheckFrontContinueListener(this));
		captureButton.setOnClickListener(new CheckFrontClickListener(this));
		return view;
	}
}
