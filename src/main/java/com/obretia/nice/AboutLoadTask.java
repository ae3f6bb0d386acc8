package com.obretia.nice;

import android.os.Bundle;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Worker-thread loader: it stores the About values in infoMap, then posts message 0.
 */
final class AboutLoadTask implements Runnable {
	final NiCEAbout fragment;
	final ProgressDialog progressDialog;
	
	AboutLoadTask(NiCEAbout aboutFragment, ProgressDialog progressDialog_) {
	    fragment = aboutFragment;
	    progressDialog = progressDialog_;
	}
	
	/**
	 * The dialog is dismissed after the try, so it closes on success and on failure alike.
	 */
	@Override
	public final void run() {
    	try {
			Bundle bundle = fragment.getArguments();
			// "selectedMainObj" must be in the arguments. Its baseId and id form the key, so
			// baseId 7 and id 2 read "7_2".
			SelectedMainObj selection = (SelectedMainObj) bundle
					.getSerializable("selectedMainObj");

			// Privides a convenient object to load the main json string
			// into
			// json object format
			JSONObject main = Parsing.getMainJsonObj(fragment.getActivity());

			// Get the long name and manifest version
			fragment.infoMap.put("AppLongName", (main.getString("AppLongName")));
			fragment.infoMap.put("ManifestVersionNumber", 
					(main.getString("ManifestVersionNumber")));
		
			// Get the sub-json object keyed by the selection's base id
			// and id
			JSONObject SubMain = main.getJSONObject(selection.baseId + "_"
					+ selection.id);
			System.out.println("jsonobj::" + SubMain);

			// Any missing key throws JSONException. Message 0 is then never sent and the views
			// keep their layout text.
			String icon = SubMain.getString("AppIcon");
			fragment.infoMap.put("AppIcon", icon);

			String disclaimerText = SubMain.getString("DisclaimerText");
			fragment.infoMap.put("DisclaimerText", disclaimerText);

			String partnerLogo = SubMain.getString("PartnerLogo");
			fragment.infoMap.put("PartnerLogo", partnerLogo);


			// Sent only after every key is stored, so the UI thread sees a complete map.
			fragment.handler.sendEmptyMessage(0);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Dissmiss progress dialogue box when thread is done
		progressDialog.dismiss();
	}
}
