/*
 * Builds ATM entries on a worker thread from the app's main JSON configuration. The entries sit
 * under ATMLocations in the object keyed by the screen's type and id. Each element becomes an
 * AtmLocation appended to atm.atmLocations, and atm.dataLoaded records whether such an array was
 * found. The finally block posts AtmLoadFinisher to the UI thread whatever the outcome.
 */
package com.obretia.nice.atm;

import android.app.Activity;
import android.app.ProgressDialog;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AtmLoadTask implements Runnable {
	final Atm atm;
	final ProgressDialog dialog;

	AtmLoadTask(Atm atm, ProgressDialog dialog) {
		this.atm = atm;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		try {
			JSONObject jsonObj = Parsing.getMainJsonObj(atm.getActivity());

			SelectedMainObj thisScr = (SelectedMainObj) atm.getArguments()
					.getSerializable("selectedMainObj");
			// The key is type, an underscore, then id: type atm with id 7 gives atm_7. A missing
			// key throws JSONException, and dataLoaded stays false.
			JSONObject typeObj = jsonObj.getJSONObject(thisScr.type + "_"
					+ thisScr.id);

			// Only a JSONArray counts. A missing key or any other type sets dataLoaded to false,
			// so Atm later fetches remotely instead.
			if (typeObj.has("ATMLocations")
					&& typeObj.get("ATMLocations") instanceof JSONArray)

			{
				// This is set before the loop, so a JSONException on a later element resets it to
				// false while the entries already appended stay in the list.
				atm.dataLoaded = true;
				JSONArray jsonAtmLocations = typeObj
						.getJSONArray("ATMLocations");

				for (int i = 0; i < jsonAtmLocations.length(); i++) {
					JSONObject jsonAtmLocation = jsonAtmLocations
							.getJSONObject(i);

					// Keys that are absent keep these defaults: empty strings, 0 coordinates and
					// false flags.
					String name = "";
					String address = "";
					String city = "";
					String state = "";
					String postalCode = "";
					String zip = "";
					String phone = "";
					String country = "";
					String fax = "";
					String hours = "";
					double latitude = 0;
					double longitude = 0;
					
					boolean driveUp = false;
					boolean open = false;
					boolean featured = false;

					String note = "";

					if (jsonAtmLocation.has("LocationName"))
						name = jsonAtmLocation.getString("LocationName");

					if (jsonAtmLocation.has("Address1"))
						address = jsonAtmLocation.getString("Address1");

					if (jsonAtmLocation.has("City"))
						city = jsonAtmLocation.getString("City");

					if (jsonAtmLocation.has("State"))
						state = jsonAtmLocation.getString("State");

					if (jsonAtmLocation.has("PostalCode"))
						postalCode = jsonAtmLocation.getString("PostalCode");

					if (jsonAtmLocation.has("ZipCode"))
						zip = jsonAtmLocation.getString("ZipCode");

					if (jsonAtmLocation.has("Phone"))
						phone = jsonAtmLocation.getString("Phone");

					if (jsonAtmLocation.has("Country"))
						country = jsonAtmLocation.getString("Country");

					if (jsonAtmLocation.has("Fax"))
						fax = jsonAtmLocation.getString("Fax");

					if (jsonAtmLocation.has("Hours"))
						hours = jsonAtmLocation.getString("Hours");

					// getDouble also accepts numeric strings; a value it cannot convert throws
					// JSONException and ends the whole load.
					if (jsonAtmLocation.has("Latitude"))
						latitude = jsonAtmLocation.getDouble("Latitude");

					if (jsonAtmLocation.has("Longitude"))
						longitude = jsonAtmLocation.getDouble("Longitude");

					if (jsonAtmLocation.has("DriveUp"))
						driveUp = jsonAtmLocation.getBoolean("DriveUp");

					if (jsonAtmLocation.has("Open24Hours"))
						open = jsonAtmLocation.getBoolean("Open24Hours");

					if (jsonAtmLocation.has("ExtraInfo")) {
						String extaInfo = jsonAtmLocation
								.getString("ExtraInfo");
						// Empty text and the placeholders n/a, None and na, in any case, become an
						// empty note, which hides the info line on the detail screen.
						if (extaInfo == null || extaInfo.isEmpty()
								|| extaInfo.equalsIgnoreCase("n/a")
								|| extaInfo.equalsIgnoreCase("None")
								|| extaInfo.equalsIgnoreCase("na"))
							note = "";

						else
							note = jsonAtmLocation.getString("ExtraInfo");
					}
					// DrivingDirections is stored as featured, which decides whether the detail
					// screen offers directions.
					if (jsonAtmLocation.has("DrivingDirections"))
						featured = jsonAtmLocation
								.getBoolean("DrivingDirections");

					AtmLocation atmLocation = new AtmLocation(name, address,
							city, state, postalCode, zip, country, phone, fax,
							hours, latitude, longitude, driveUp, open, note,
							featured);
					atm.atmLocations.add(atmLocation);
				}
			} else {
				atm.dataLoaded = false;
			}
		} catch (IOException e) {
			atm.dataLoaded = false;
		} catch (JSONException e) {
			atm.dataLoaded = false;
		} finally {
			Activity activity = atm.getActivity();
			// A detached fragment has no activity, and the finisher is then not posted.
			if (activity != null)
				activity.runOnUiThread(
						new AtmLoadFinisher(AtmLoadTask.this));
		}				
	}
}
