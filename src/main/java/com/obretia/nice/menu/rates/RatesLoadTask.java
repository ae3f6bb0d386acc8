/*
 * Parses rate groups for Rates. It reads the selected object from rates.getArguments(), finds the
 * JSON object keyed keyPrefix_keySuffix in the main JSON, and turns each entry of its Groups array
 * into a RateGroup holding its RateItems. The results replace rates.rateGroups, and once all
 * groups parse, an empty message with what 0 goes to rates.loadHandler. The progress dialog is
 * dismissed at the end of run whatever the outcome.
 */
package com.obretia.nice.menu.rates;

import com.obretia.nice.core.theme.RateGroup;
import com.obretia.nice.core.theme.RateItem;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;
import java.util.ArrayList;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RatesLoadTask implements Runnable {

	final ProgressDialog progressDialog;
	final Rates rates;
	
	RatesLoadTask(Rates rates, ProgressDialog progressDialog){
		this.rates = rates;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		try {
			SelectedMainObj selectedMainObj=(SelectedMainObj)rates.getArguments().getSerializable("selectedMainObj");
			JSONArray array=null;
			JSONObject mainObj = Parsing.getMainJsonObj(rates.getActivity());
			// With keyPrefix "a" and keySuffix "b" the key is "a_b"; getJSONObject throws
			// JSONException if that key is absent.
			JSONObject obj = mainObj.getJSONObject(selectedMainObj.keyPrefix+"_"+selectedMainObj.keySuffix );
			System.out.println("obj::"+obj);
			array = obj.getJSONArray("Groups");
			// Cleared before parsing, so an exception partway leaves only the groups built so far
			// in the list.
			rates.rateGroups.clear();
			
			for(int i=0;i<array.length();i++){
				ArrayList<RateItem> data=new ArrayList<RateItem>();
				JSONObject Data_obj=array.getJSONObject(i);
				System.out.println("Data_obj::"+Data_obj);
				// Every key read with getString or getJSONArray is required; a missing one throws
				// JSONException and stops the whole load.
				String themeID=Data_obj.getString("ThemeID");
				String Column3WidthPercent=Data_obj.getString("Column3WidthPercent");
				String Column2Title=Data_obj.getString("Column2Title");
				String DisclaimerTitle=Data_obj.getString("DisclaimerTitle");
				String AdvertisementGroupID=Data_obj.getString("AdvertisementGroupID");
				String Column3Title=Data_obj.getString("Column3Title");
				String Column1WidthPercent=Data_obj.getString("Column1WidthPercent");
				String DataSource=Data_obj.getString("DataSource");
				JSONArray dataArray=Data_obj.getJSONArray("Data");
				for(int j=0;j<dataArray.length();j++){
					JSONObject data_obj=dataArray.getJSONObject(j);
					String TapAction=data_obj.getString("TapAction");
					String Data2=data_obj.getString("Data2");
					String Data3=data_obj.getString("Data3");
					String TapActionContent=data_obj.getString("TapActionContent");
					String Data1=data_obj.getString("Data1");
					// RateItem takes TapActionContent and TapAction before the three data values,
					// unlike the order in which the keys are read.
					data.add(new RateItem(TapActionContent, TapAction, Data1, Data2, Data3));
				}
				String DisclaimerText=Data_obj.getString("DisclaimerText");
				String Column1Title=Data_obj.getString("Column1Title");
				String RateGroupTitle=Data_obj.getString("RateGroupTitle");
				String Column2WidthPercent=Data_obj.getString("Column2WidthPercent");
				// Groups are appended to rateGroups, which is cleared before the loop. The raw
				// group JSON is passed along as the first argument.
				rates.rateGroups.add(new RateGroup(Data_obj.toString(), RateGroupTitle, themeID, DataSource,
						Column3WidthPercent, Column2Title, DisclaimerTitle, DisclaimerText, Column1Title,
						AdvertisementGroupID, Column2WidthPercent, Column1WidthPercent, Column3Title, data));
			}
			// Reached only when every group parsed. After any exception no message is sent, so
			// showRateGroups is not triggered.
			rates.loadHandler.sendEmptyMessage(0);
		}catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after the try whether it finished or an Exception was caught, so the dialog is
		// closed on failure too.
		progressDialog.dismiss();
	}
}
