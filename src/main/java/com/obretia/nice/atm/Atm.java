package com.obretia.nice.atm;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.PullToRefreshListView;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.viewer.StringIds;

import java.io.Serializable;
import java.util.ArrayList;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;

public class Atm extends BaseFragment implements OnItemClickListener,
		LocationListener,
		com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks,
		com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener {
	

ArrayList<AtmLocation> atmLocations;
PullToRefreshListView listView;

AlertMessages alertMessages;
boolean dataLoaded = false;
ProgressDialog progressDialog;
Location location;
private View rootView;
com.google.android.gms.location.LocationClient locationClient;

Handler handler = new AtmHandler(this);

void refreshAdapter() {
	listView.setAdapter(new AtmListAdapter(getActivity(), atmLocations,  theme));
}


void loadAtmLocations() {
		
		System.out.println("current Location :::"+location.getLongitude());
		
		progressDialog = ProgressDialog.show(getActivity(), "", "Loading...");
		new Thread(new AtmFetchTask(this)).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		locationClient.connect();
		
	}
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	
	screenName = "atmframgmentscreen";
	rootView = inflater.inflate(LayoutIds.atmframgmentscreen, container, false);


	listView = (PullToRefreshListView) rootView
			.findViewById(ViewIds.lstfragment);

	View llMain = rootView.findViewById(ViewIds.llMain);

	llMain.setBackgroundColor(Color.parseColor(theme.backgroundColor));
	alertMessages = new AlertMessages(getActivity());

	locationClient = new com.google.android.gms.location.LocationClient(getActivity(), this, this);

	atmLocations = new ArrayList<AtmLocation>();

	ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Loading...");
	new Thread(new AtmLoadTask(this, dialog)).start();

	return rootView;
}

	void checkLocationProvider() {
		
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        
        boolean isNetworkLocationAvailable = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );
		if (!isNetworkLocationAvailable) {
			
			if (!dataLoaded) {

                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage("Turn On \"Use Wireless Networks\" to Allow \"Map\" to Determine Your Location")
                        .setCancelable(false)
                        .setPositiveButton("Settings",
                                new LocationSettingsClickListener(this))
                        .setNegativeButton("Cancel", new RetryClickListener(this));

                alertDialogBuilder.create().show();
			}
			else
				requestLocation();
		}
		else
			locationClient.connect();
	}
	
	void requestLocation() {

		boolean locationRequested = false;

		// Check that the Google Play Services are available
		final int resultCode = com.google.android.gms.common.GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getActivity());

		// If Google Play services is available
		if (resultCode == 0) {

			getString(StringIds.play_services_available);

			locationRequested = true;

		} else {
			// If Google Play services is not available
			// Get the error dialog from Google Play services
			Dialog errorDialog = com.google.android.gms.common.GooglePlayServicesUtil
					.getErrorDialog(resultCode, getActivity(), 0);

			// If Google Play services can provide an error dialog
			if (errorDialog != null) {

				// Create a new DialogFragment in which to show the error dialog            	
				ErrorDialogFragment errorFragment = new ErrorDialogFragment();

				// Set the dialog in the DialogFragment
				errorFragment.setDialog(errorDialog);

				// Show the error dialog in the DialogFragment
				errorFragment.show(getChildFragmentManager(),
						"LocationSample");
			}
		}

		if (locationRequested) {
			if (locationClient.isConnected()) {
				location = locationClient.getLastLocation();
				System.out.println("current::" + location);

				if (!dataLoaded) {
					if (location != null) {
						if (Utils.isOnline(getActivity()))
							loadAtmLocations();
						else {
							alertMessages.showNetworkAlert();
						}
					}
				}

				else {
					Thread myThread;
					myThread = new Thread(new DistanceSortTask(this));
					myThread.start();
				}
			} else {

				for (AtmLocation atmLocation : atmLocations)
					atmLocation.hasDistance = false;

				refreshAdapter();

				listView.onRefreshComplete();

			}
		}

		else {

			for (AtmLocation atmLocation : atmLocations)
				atmLocation.hasDistance = false;

			refreshAdapter();

			listView.onRefreshComplete();
		}

	}
	
	

	@Override
	public void onProviderDisabled(String arg0) {

	}

	@Override
	public void onProviderEnabled(String arg0) {

	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

	}
	
	public void onPause() {
		
		locationClient.disconnect();
		
		super.onPause();
	};
	
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		System.out.println("on Activity result");
		System.out.println("request code::" + requestCode);
		
        switch (requestCode) {
                case 65536 :
                        checkLocationProvider();
                        break;
        }
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (atmLocations.size() > 0) {
			Intent i = new Intent(getActivity(), AtmLocationDetails.class)
					.putExtra("selectedAtmLocationModel",
							(Serializable) atmLocations.get(position - 1));
		
			i.putExtras(getArguments());
			startActivity(i);
			} 
	}

	@Override
	public final boolean handleBackPress() {
		return false;
	}
	
	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
		
	}
	
	// Called once the location client is connected
	@Override
	public final void onConnected() {
		
		requestLocation();
		
	}

	// Called when the location client could not connect
	@Override
	public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
        // Google Play services can resolve some errors it detects.
        // If the error has a resolution, try sending an Intent to
        // start a Google Play services activity that can resolve
        // error.
        if (result.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                result.startResolutionForResult(getActivity());
            } catch (IntentSender.SendIntentException e) {
                // Log the error
                e.printStackTrace();
            }
        } else {
            // If no resolution is available, display a dialog to the
            // user with the error.
        	Dialog errorDialog = com.google.android.gms.common.GooglePlayServicesUtil
					.getErrorDialog(result.getErrorCode(), getActivity(), 9000);
        	
        	// If Google Play services can provide an error dialog
			if (errorDialog != null) {

				// Create a new DialogFragment in which to show the error dialog
				ErrorDialogFragment errorFragment = new ErrorDialogFragment();

				// Set the dialog in the DialogFragment
				errorFragment.setDialog(errorDialog);

				// Show the error dialog in the DialogFragment
				errorFragment.show(getChildFragmentManager(),
						"LocationSample");
			}
        }
		
	}

	public static class ErrorDialogFragment extends DialogFragment {

		private Dialog dialog = null;

		public final void setDialog(final Dialog dialog) {
			this.dialog = dialog;
		}

		public Dialog onCreateDialog(final Bundle savedInstanceState) {
			// a fragment restored after recreation has no dialog; the screen shows a new one
			if (dialog == null)
				setShowsDialog(false);
			return dialog;
		}

	}
}
