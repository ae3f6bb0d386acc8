/*
 * Background job that copies the selected platform's settings from the main JSON document into the
 * fragment's depositData map, tells the handler with message 4, then closes the progress dialog.
 * The platform entry is found by joining the key prefix and suffix with an underscore, so prefix
 * "bank" and suffix "rdc" give "bank_rdc".
 */
package com.obretia.nice.rdc.fragment;

import android.app.ProgressDialog;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.rdc.util.LocalizationKey;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class SecurityConfigLoader implements Runnable {
	final RDCCheckSecurityFragment fragment;
	final ProgressDialog dialog;

	SecurityConfigLoader(RDCCheckSecurityFragment fragment, ProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		// If the selectedMainObj argument is missing this is null, and the exception it causes at
		// the next line is caught by the general catch.
		SelectedMainObj selectedPlatFormObj = (SelectedMainObj) this.fragment.getArguments().getSerializable("selectedMainObj");
		JSONObject obj = null;
		try {
			obj = Parsing.getMainJsonObj(this.fragment.getActivity()).getJSONObject(selectedPlatFormObj.keyPrefix + "_" + selectedPlatFormObj.keySuffix);
			// Every key is required: getString throws JSONException on the first one that is
			// missing, so the entries already stored stay in depositData and message 4 is never
			// sent.
			this.fragment.depositData.put("ThemeID", obj.getString("ThemeID"));
			this.fragment.depositData.put("Change_Password_Button", obj.getString("Change_Password_Button"));
			this.fragment.depositData.put("Logout_Button", obj.getString("Logout_Button"));
			this.fragment.depositData.put("Cancel_Button", obj.getString("Cancel_Button"));
			this.fragment.depositData.put("RadiusExceededMessage", obj.getString("RadiusExceededMessage"));
			this.fragment.depositData.put("Password_Regex", obj.getString("Password_Regex"));
			this.fragment.depositData.put("ShowTopImage", obj.getString("ShowTopImage"));
			this.fragment.depositData.put("Show_Signup", obj.getString("Show_Signup"));
			this.fragment.depositData.put("MobileDepositNitroServerAPIKey", obj.getString("MobileDepositNitroServerAPIKey"));
			this.fragment.depositData.put("Prevent_Login_Outside_Radius", obj.getString("Prevent_Login_Outside_Radius"));
			this.fragment.depositData.put("FeatureState", obj.getString("FeatureState"));
			this.fragment.depositData.put("AdvertisementGroupID", obj.getString("AdvertisementGroupID"));
			this.fragment.depositData.put("CountriesDeniedMessage", obj.getString("CountriesDeniedMessage"));
			this.fragment.depositData.put("Prevent_AndroidRooted", obj.getString("Prevent_AndroidRooted"));
			// This key's name comes from the LocalizationKey constant instead of a literal, but
			// the value is stored under a literal name.
			this.fragment.depositData.put("JailbreakRootedMessageText", obj.getString(LocalizationKey.jailbreakRootedMessageText.name()));
			this.fragment.depositData.put("LimitToCountriesList", obj.getString("LimitToCountriesList"));
			this.fragment.depositData.put("Back_Button", obj.getString("Back_Button"));
			this.fragment.depositData.put("NitroServerURL", obj.getString("NitroServerURL"));
			this.fragment.depositData.put("UnableToDetectLocationAction", obj.getString("UnableToDetectLocationAction"));
			this.fragment.depositData.put("Continue_Button", obj.getString("Continue_Button"));
			this.fragment.depositData.put("Add_Button", obj.getString("Add_Button"));
			this.fragment.depositData.put("Prevent_iOSJailbreak", obj.getString("Prevent_iOSJailbreak"));
			this.fragment.depositData.put("IgnoreGPSInViewerMode", obj.getString("IgnoreGPSInViewerMode"));
			// Sent only after every key is stored, so the handler sees a complete map.
			this.fragment.handler.sendEmptyMessage(4);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after success and after each caught failure, so the dialog closes in both cases.
		this.dialog.dismiss();
	}
}
