package com.obretia.nice.menu.locations;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obretia.nice.R;
import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.menu.models.DaySchedule;
import com.obretia.nice.menu.models.SortableItem;
import com.obretia.nice.menu.models.TextPair;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.ListView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location Menu item
 * 
 * 
 */
public class Locations extends BaseFragment implements
		AdapterView.OnItemClickListener,
		com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks,
		com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener {

	/** list containing list of locations */
	ArrayList<SortableItem> locations = new ArrayList<SortableItem>();
	/** listview of locations */
	ListView listView;
	
	/** client for locationservice */
	com.google.android.gms.location.LocationClient locationClient;
	
	/** base view */
	private View rootView;

	@SuppressWarnings("unchecked")
	/**
	 * handler for location screen updation
	 */
	Handler handler = new Handler(new LocationsHandlerCallback(this));

	
	/**
	 * adds the time schedule of the given weekday to the list and builds the text for it
	 * 
	 * @param timeSchedule : list the time schedule of the weekday is added to
	 * @param weekday : name of weekday
	 * @param hours : json object holding the timeranges per weekday
	 * @param text : prefix of the text built for the last timerange
	 * @return the prefix followed by weekday and last timerange, or an empty string if there is no timerange
	 * @throws JSONException
	 */
	static String parseHours(ArrayList<DaySchedule> timeSchedule,
			String weekday, JSONObject hours, String text)
			throws JSONException {

		// getJSONArray throws when the weekday key is missing, so every weekday passed must exist
		// in hours.
		JSONArray jsonArray = hours.getJSONArray(weekday);
		ArrayList<TextPair> tp = new ArrayList<TextPair>();
		String result;

		if (jsonArray.length() > 0) {

			result = "";

			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject open = jsonArray.getJSONObject(i);

				String startTime = open.getString("Open");
				String endTime = open.getString("Close");

				tp.add(new TextPair(startTime, endTime));

				Date startTimeToDisplay = null, endTimeToDisplay = null;

				SimpleDateFormat inputFormat = new SimpleDateFormat("kk:mm");

				try {
					startTimeToDisplay = inputFormat.parse(startTime);
					endTimeToDisplay = inputFormat.parse(endTime);
				} catch (ParseException e) {
				}

				// result is replaced on each pass, so only the last range is kept: "Monday" with
				// 09:00–12:00 and 13:00–17:00 yields text + "\"Monday|" + the 13:00 and 17:00
				// times formatted + "\"".
				result = text + "\"" + weekday + "|" + Constants.DATE_FORMAT.format(startTimeToDisplay)
						+ " - " + Constants.DATE_FORMAT.format(endTimeToDisplay)
						+ "\"";
			}
			
			// All ranges go into the schedule even though the text holds only the last. A weekday
			// with no ranges is not added.
			timeSchedule.add(new DaySchedule(weekday, tp));
		} else {
			result = "";
		}
		return result;
	}

	/**
	 * connects the location client if the network location provider is enabled,
	 * otherwise shows the locations unsorted by distance
	 */
	static void connectOrShowList(Locations locations) {
		// With the network provider off, the list is shown in load order with no distances.
		if (((LocationManager) locations.getSystemService("location")).isProviderEnabled("network")) {
			locations.locationClient.connect();
		} else {
			locations.listView.setAdapter(new LocationsAdapter(locations.getActivity(),
					locations.locations, locations.theme));
		}
	}
	
	/*
	 * (non-Javadoc)
	 * This method is called when we successfully connect to the provider
	 * With connecting to play services, we
	 * first calculate the distance of each location to our current location. Then we may sort the location
	 * items by distance.
	 * @see com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks#onConnected()
	 */
	@Override
	public final void onConnected() {

		boolean servicesConnected = false;
		
		int resultCode = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());

		if (resultCode == 0) {
			servicesConnected = true;
			getString(R.string.play_services_available);
		} else
			servicesConnected = false;

		// Distances and sorting happen only when both checks pass. Otherwise the list below is
		// shown in load order.
		// Without a known device location (no fix yet) the list also stays in load order.
		if (servicesConnected && locationClient.isConnected() && locationClient.getLastLocation() != null) {

			Location currentLocation = locationClient.getLastLocation();
			
			for(SortableItem si : locations){
				// minimumAmount and maximumAmount hold latitude and longitude.
				double lat = si.minimumAmount;
				double lng = si.maximumAmount;

				//Calculate distance between location of the item and current location of user 
				Location itemLocation = new Location("");
				itemLocation.setLatitude(lat);
				itemLocation.setLongitude(lng);
				
				//The distance is set as sortingvalue
				si.sortValue = currentLocation.distanceTo(itemLocation);
			}
			//according to currentLocation
			Collections.sort(locations, new SortableItem());
		}
		//update view
		listView.setAdapter(new LocationsAdapter(getActivity(),
				locations, theme));
	}

	@Override
	public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
		// On this callback the list is shown in load order.
		listView.setAdapter(new LocationsAdapter(getActivity(),
				locations, theme));
	} 
	
	@Override
	/**
	 * specifies whether the current view handles and consumes the "backpress" touch
	 * of the hardware button. Location screen has no back key handling by default.
	 */
	public final boolean handleBackPress() {
		return false;
	}
	
	@Override
	/**
	 * method called upon creation of the view of Locations menu item in navigationbar
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		screenName = "locations";

		// Inflated against container without attaching, since the fragment's view is attached by
		// the fragment system.
		rootView = inflater.inflate(R.layout.locations, container, false);

		listView = (ListView) rootView.findViewById(R.id.lstfragment);
		// This fragment serves as both callback listeners.
		locationClient = new com.google.android.gms.location.LocationClient(getActivity(), 
	          this, this);

		System.out.println("Locations: setThemeColor: "+theme.backgroundColor);
		
		listView.setBackgroundColor(Color.parseColor(theme.backgroundColor));

		// SET BACKGROUND FOR MAIN VIEW
		rootView.findViewById(R.id.llLocationsMain).setBackgroundColor(Color.parseColor(theme.backgroundColor));

		listView.setOnItemClickListener(this);

		// execute LocationsLoader in a seperate thread
		ProgressDialog pd = ProgressDialog.show(getActivity(), "",
				"Loading...");
		
		// Loading runs off the UI thread and gets pd along with this fragment.
		Thread t = new Thread(new LocationsLoader(this, pd));
		t.start();		

		return rootView;
	}

	@SuppressWarnings({ "deprecation", "unchecked" })
	@Override
	/**
	 * on clicking a listitem in the list on this screen, this event is triggered to 
	 * open a new screen with the details of the selected location.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent i = new Intent(getActivity(), LocationDetails.class).putExtra(
				"selected_location", (Serializable)locations.get(position));

		// Arguments are merged after selected_location, so an argument with that key would replace
		// it.
		i.putExtras(getArguments());

		startActivity(i);
	}
	
	@Override
	public void onStop() {
		if(locationClient.isConnected())
			locationClient.disconnect();
		// c() runs only while d() is true, before the fragment stops.
		super.onStop();
	}	
}
