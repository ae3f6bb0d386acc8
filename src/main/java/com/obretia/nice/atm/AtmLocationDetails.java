/*
 * Shows one ATM location passed in the launching intent: its text, open and drive-up icons, notes,
 * a map marker and a directions button, all coloured from the app theme. onCreate reads the
 * AtmLocation and SelectedMainObj extras first and then fills the views; setCustomTitle builds the
 * title from both.
 */
package com.obretia.nice.atm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.SelectedMainObj;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class AtmLocationDetails extends BaseActivity {

	private TextView addressText;
	private TextView nameText;
	private TextView distanceText;
	private TextView infoText;
	private TextView detailsText;
	private ImageView openIcon;
	private ImageView driveUpIcon;
	private LinearLayout drivingDirectionsLayout;
	AtmLocation atm;
	private SelectedMainObj mainObj;
	
	@Override
	protected final void setCustomTitle() {
		setActionBarTitle(mainObj.title,
				atm.getName());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		screenName = "atmlocationdetails";
		
		// Both extras are read before super.onCreate, so setCustomTitle, which needs mainObj and
		// atm, finds them set whenever it runs.
		mainObj = (SelectedMainObj) getIntent().getExtras().getSerializable("selectedMainObj");
		atm = (AtmLocation) getIntent().getSerializableExtra(
				"selectedAtmLocationModel");

		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds.atmlocationdetails);

		detailsText = (TextView) this.findViewById(ViewIds.tvATMDetails);
		openIcon = (ImageView) this.findViewById(ViewIds.ivAtmOpen);
		addressText = (TextView) this.findViewById(ViewIds.tvATMLocationAddress);
		distanceText = (TextView) this.findViewById(ViewIds.tvATMLocationDistance);
		nameText = (TextView) this.findViewById(ViewIds.tvATMLocationName);
		driveUpIcon = (ImageView) this.findViewById(ViewIds.ivDriveUp);
		infoText = (TextView) this.findViewById(ViewIds.tvATMInfo);

		drivingDirectionsLayout = (LinearLayout) this
		.findViewById(ViewIds.llDrivingDirections);
		
		nameText.setText(atm.getName());
		addressText.setText(atm.getAddress());
		
		// Only a true value makes the directions layout visible; false leaves the visibility set
		// by the layout file.
		if (atm.featured)
			drivingDirectionsLayout.setVisibility(View.VISIBLE);

		// Formats two decimals in the default locale, so 1.2345 shows as 1.23 miles; when Atm
		// could not compute distances, the text is cleared.
		if (atm.hasDistance)
			distanceText.setText(String.format("%.2f", atm.getDistance())
					+ " miles");
		else
			distanceText.setText("");

			// INVISIBLE keeps the icon's space so nearby views don't shift, whereas the notes view
			// uses GONE and collapses.
			if (atm.open) {
				openIcon.setVisibility(View.VISIBLE);
			} else {
				openIcon.setVisibility(View.INVISIBLE);
			}

			if (atm.driveUp) {
				driveUpIcon.setVisibility(View.VISIBLE);
			} else {
				driveUpIcon.setVisibility(View.INVISIBLE);
			}

			if (atm.getNotes() != null && !atm.getNotes().isEmpty()) {
				infoText.setText(atm.getNotes());
				infoText.setVisibility(View.VISIBLE);
			} else {
				infoText.setVisibility(View.GONE);
			}

			// Uses zip, not postalCode: city A, state B and zip C give "A, B C".
			detailsText.setText(atm.getCity() + ", " + atm.getState() + " "
					+ atm.getZip());

			
			com.google.android.gms.maps.GoogleMap googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
					ViewIds.mapATMLocation)).getMap();
			googleMap.getUiSettings().a();
			googleMap.getUiSettings().b();
			googleMap.getUiSettings().c();

			// The coordinates are 0, 0 when the configuration entry had no Latitude or Longitude.
			LatLng latLng = new LatLng(atm.getLatitude(), atm.getLongitude());

			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position(latLng);
			markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker());

			googleMap.addMarker(markerOptions);
			// newLatLng only recentres the map and keeps the current zoom.
			googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));

			drivingDirectionsLayout.setOnClickListener(new DirectionsClickListener(this));
	
			// Color.parseColor throws IllegalArgumentException on a colour string it cannot read,
			// which ends onCreate.
			findViewById(ViewIds.llAmtDetailsMain).setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
			
			nameText.setTextColor(Color.parseColor(appTheme.textColor));
			addressText.setTextColor(Color.parseColor(appTheme.textColor));
			detailsText.setTextColor(Color.parseColor(appTheme.textColor));
			infoText.setTextColor(Color.parseColor(appTheme.textColor));
			distanceText.setTextColor(Color.parseColor(appTheme.textColor));
			
			// The test is against GONE, so a layout that is only INVISIBLE still gets the button
			// colours.
			if (drivingDirectionsLayout.getVisibility() != View.GONE) {
				drivingDirectionsLayout.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
				((TextView) findViewById(ViewIds.tvLocationDirections)).setTextColor(Color.parseColor(appTheme.buttonTextColor));
		}
	}
}
