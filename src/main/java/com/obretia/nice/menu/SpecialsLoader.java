/*
 * Background job that reads the Specials object from the main JSON and flattens each List entry
 * into a HashMap in specials.specialsData. On success it sends 0 to loadHandler, so the pager is
 * built on the handler's thread. On any failure the error is printed and no message is sent, but
 * the loading dialog is closed in both cases.
 */
package com.obretia.nice.menu;

import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;
import java.util.HashMap;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SpecialsLoader implements Runnable {
	final Specials specials;
	final ProgressDialog dialog;
	SpecialsLoader(Specials specials, ProgressDialog dialog){
		this.specials=specials;
		this.dialog = dialog;

	}
	@Override
	public void run() {
		try {
			JSONObject specialsJSON = Parsing.getMainJsonObj(specials.getActivity()).getJSONObject("Specials");
			JSONArray list = specialsJSON.getJSONArray("List");
			// Clearing first means a repeated load replaces the list instead of appending; entries
			// added before a failure stay in the list.
			specials.specialsData.clear();
			for (int i = 0; i < list.length(); i++) {
				JSONObject jObj = list.getJSONObject(i);
				HashMap itemMap = new HashMap();
				// These two flags are list-level values, copied into every entry.
				itemMap.put("RandomChooseFirst", specialsJSON.getString("RandomChooseFirst"));
				itemMap.put("DisplayAsModalPopupOnStart", specialsJSON.getString("DisplayAsModalPopupOnStart"));
				// getString throws JSONException for a missing key, so one incomplete entry aborts
				// the whole load.
				itemMap.put("ActionURL", jObj.getString("ActionURL"));
				itemMap.put("TabletLandscapeImageFile", jObj.getString("TabletLandscapeImageFile"));
				itemMap.put("Mobile4InchPortraitImage", jObj.getString("Mobile4InchPortraitImage"));
				itemMap.put("MobilePortraitImage", jObj.getString("MobilePortraitImage"));
				itemMap.put("SpecialID", jObj.getString("SpecialID"));
				itemMap.put("DisplaySeconds", jObj.getString("DisplaySeconds"));
				itemMap.put("TabletPortraitImageFile", jObj.getString("TabletPortraitImageFile"));
				itemMap.put("Mobile4InchLandscapeImage", jObj.getString("Mobile4InchLandscapeImage"));
				specials.specialsData.add(itemMap);
			}
			specials.loadHandler.sendEmptyMessage(0);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}	
		dialog.dismiss();
	}
}
