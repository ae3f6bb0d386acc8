package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obretia.nice.R;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.ImageLoader;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.menu.models.DaySchedule;
import com.obretia.nice.menu.models.LabeledList;
import com.obretia.nice.menu.models.SortableItem;
import com.obretia.nice.menu.models.TextTriple;

import java.util.ArrayList;
import java.util.Calendar;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/** 
 * Activity handling display of details for a particular location item
 * 
 *
 */
public class LocationDetails extends BaseActivity {

	/** imageview showing the image of location */
	private ImageView imageView;
	
	/** textview displaying the contact phone number */
	TextView phoneText;
	
	/** textview displaying the contact email */
	TextView emailText;
	
	/** textview showing details */
	private TextView detailsText;
	
	/** textview showing address of location */
	private TextView addressText;
	
	/** textview showing name of location */
	private TextView nameText;
	
	/** linearlayout holding hours of locations */
	private LinearLayout hoursLayout;
	
	/** linearlayout holding contact */
	private LinearLayout contactLayout;
	
	/** linearlayout holding direction for location */
	private LinearLayout directionsLayout;
	
	/** the location item picked up from intent */
	SortableItem si;
	
	/** the root/base view of location details screen */
	private View rootView;
	
	/** the main menu item reference picked up from intent */
	private SelectedMainObj mainObj;

	/**
	 * starts a phone call to the given number, if the device supports telephony
	 */
	static void callNumber(LocationDetails details, String number) {
		// A CALL intent dials at once and needs the CALL_PHONE permission. Devices without
		// telephony get an alert instead.
		if (details.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
			Intent intent = new Intent("android.intent.action.CALL");
			intent.setData(Uri.parse("tel:" + number));
			details.startActivity(intent);
		} else {
			Utils.showAlert(details, "Alert", "This device does not support this feature.");
		}
	}

	/**
	 * opens an email client chooser to write to the given address, if the device is online
	 */
	static void sendEmail(LocationDetails details, String address) {
		// Checks connectivity only. Nothing is sent here; the chooser hands the draft to an email
		// client the user picks.
		if (Utils.isOnline(details)) {
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.SUBJECT", "Email From Mobile App:Dev App");
			intent.putExtra("android.intent.extra.EMAIL", new String[] { address });
			details.startActivityForResult(Intent.createChooser(intent, "Choose an Email client :"), 1);
		} else {
			Utils.showAlert(details, "Network Alert", "Please enable your network connection..");
		}
	}
	
	@Override
	/** 
	 * method to set screen title. Herewith title will be replaced by the title of the main menu item and the subtitle with the locationName selected by user
	 */
	@SuppressWarnings("deprecation")
	protected final void setCustomTitle() {
		// The subtitle is si.imageUrl, the same field shown as the location name.
		setActionBarTitle(mainObj.title, si.imageUrl);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		screenName = "mylocationscreen";

		// Both extras must be present, since si and mainObj are dereferenced without checks.
		si = (SortableItem) getIntent().getSerializableExtra("selected_location");

		mainObj = (SelectedMainObj) getIntent().getExtras()
				.getSerializable("selectedMainObj");
		
		// Set before super.onCreate, as LocationHoursList does with its metadata.
		metadata = si.tag;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.mylocationscreen);

		rootView = findViewById(R.id.locationMainScreen);

		detailsText = (TextView) findViewById(R.id.tvLocationDetails);
		addressText = (TextView) findViewById(R.id.tvLocationAddress);
		nameText = (TextView) findViewById(R.id.tvLocationName);
		phoneText = (TextView) findViewById(R.id.tvLocationPhoneNumber);
		emailText = (TextView) findViewById(R.id.tvLocationEmailAddress);
		
		
		phoneText.setOnClickListener(new LocationCallClickListener(this));
		emailText.setOnClickListener(new LocationEmailClickListener(this));
		
		imageView = (ImageView) findViewById(R.id.ivLocationImage);
		
		contactLayout = (LinearLayout) findViewById(R.id.llContact);
		directionsLayout = (LinearLayout) findViewById(R.id.llDrivingDirections);
		hoursLayout = (LinearLayout) findViewById(R.id.llLocationsHours);
				
		nameText.setText(si.imageUrl);
		
		addressText.setText(si.code);
		
		detailsText.setText(si.subtitle + ", " + si.link
				+ " " + si.details);
		
		// One contact shows its phone and email inline and hides the contacts row. Several
		// contacts hide the inline fields and show the row. None hides all three.
		if(si.children.size() == 1)
		{
			TextTriple tt = (TextTriple)(si.children.get(0));
			
			// An empty phone or email hides just that field. second and third must be non-null,
			// since equals is called on them.
			if(!(tt.second).equals(""))
			{
				phoneText.setText(tt.second);
			}
			else
			{
				phoneText.setVisibility(View.GONE);
			}
			
			if(!(tt.third).equals(""))
			{
				emailText.setText(tt.third);
			}
			else
			{
				emailText.setVisibility(View.GONE);
			}
			contactLayout.setVisibility(View.GONE);
		}
		else if(si.children.size() > 1)
		{
			contactLayout.setVisibility(View.VISIBLE);
			emailText.setVisibility(View.GONE);
			phoneText.setVisibility(View.GONE);
		}
		else
		{
			contactLayout.setVisibility(View.GONE);
			emailText.setVisibility(View.GONE);
			phoneText.setVisibility(View.GONE);
		}
		
		// Directions are never hidden here. Without si.selected the row keeps its layout
		// visibility.
		if (si.selected)
			directionsLayout.setVisibility(View.VISIBLE);
				
		imageView.setTag(si.category);

		// si.category holds the image address. It must be non-null, and an empty value hides the
		// image.
		if (si.category.equals(""))
			imageView.setVisibility(View.GONE);
		else {
			ImageLoader imageLoader = new ImageLoader(LocationDetails.this);
			imageLoader.DisplayImage(si.category, LocationDetails.this,
					imageView);
		}

		// SET MAPVIEW
		com.google.android.gms.maps.GoogleMap googleMap = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.mapLocation)).getMap();
		googleMap.getUiSettings().a();
		googleMap.getUiSettings().b();
		googleMap.getUiSettings().c();

		// minimumAmount and maximumAmount hold latitude and longitude, as Locations.onConnected also reads
		// them.
		LatLng loc = new LatLng(si.minimumAmount, si.maximumAmount);

		MarkerOptions mo = new MarkerOptions();
		mo.position(loc);

		mo.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker());

		googleMap.addMarker(mo);

		googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(loc));
		
		try {
			ArrayList<LabeledList> hours = si.extras;
			// A null list hides the row. Then hours.size() below throws and the empty catch ends
			// the block. Any other null in the schedules ends it the same way.
			if (hours == null || hours.size() <= 0) {
				hoursLayout.setVisibility(View.GONE);
			}

			// The location is open while the current time lies in any of today's ranges of any
			// hour set.
			boolean open = false;
			View tvOpenClosed = this
					.findViewById(R.id.tvIsOpenOrClosedLocationDetails);

			for (int h = 0; h < hours.size(); h++) {

				LabeledList list = hours.get(h);
				ArrayList<DaySchedule> schedules = list.items;

				for (int i = 0; i < schedules.size(); i++) {

					// Compared with Calendar.DAY_OF_WEEK, so dayNumber must use its numbering
					// (Sunday = 1 … Saturday = 7).
					int day = schedules.get(i).dayNumber();

					if (day == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
							&& schedules.get(i).isOpenNow()) {
						open = true;
					}
				}
			}
			if (open) {
				tvOpenClosed.setVisibility(View.VISIBLE);
				((TextView) tvOpenClosed).setTextColor(Color.parseColor(appTheme.highlightTextColor));
			} else {
				tvOpenClosed.setVisibility(View.GONE);
			}
		} catch (NullPointerException e) {
		}
	
		// Click Listener for hours, contact and direction layouts

		hoursLayout.setOnClickListener(new LocationHoursClickListener(this));
		contactLayout.setOnClickListener(new LocationContactsClickListener(this));
		directionsLayout.setOnClickListener(new LocationMapClickListener(this));
		
		//SET BACKGROUND COLOR FOR EACH LINEAR LAYOUT
		int counter = 0;
		
		// Visible rows alternate highlight and plain, starting with highlight. The counter skips
		// GONE rows, so with hours hidden the contact row is highlighted.
		if(hoursLayout.getVisibility() != View.GONE){
			counter++;
			hoursLayout.setBackgroundColor(Color.parseColor(appTheme.highlightColor));
			TextView hours = (TextView)findViewById(R.id.tvLocationHours);
			hours.setTextColor(Color.parseColor(appTheme.highlightTextColor));
		}
		
		if(contactLayout.getVisibility() != View.GONE){
			if(counter % 2 == 0)
			{
				contactLayout.setBackgroundColor(Color.parseColor(appTheme.highlightColor));
				TextView contact = (TextView)findViewById(R.id.tvContact);
				contact.setTextColor(Color.parseColor(appTheme.highlightTextColor));
			}
			else
			{
				contactLayout.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
				TextView contact = (TextView)findViewById(R.id.tvContact);
				contact.setTextColor(Color.parseColor(appTheme.textColor));
			}
			// Counted only when contact is visible, so directions get plain colours only after
			// exactly one visible row above.
			counter++;
			
		}
		
		if(directionsLayout.getVisibility() != View.GONE){
			if(counter % 2 == 0)
			{
				directionsLayout.setBackgroundColor(Color.parseColor(appTheme.highlightColor));
				TextView directions = (TextView)findViewById(R.id.tvLocationDirections);
				directions.setTextColor(Color.parseColor(appTheme.highlightTextColor));
			}
			else
			{
				directionsLayout.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
				TextView directions = (TextView)findViewById(R.id.tvLocationDirections);
				directions.setTextColor(Color.parseColor(appTheme.textColor));
			}
		}
				
		//SET TEXT COLOR FOR CONTENT
		nameText.setTextColor(Color.parseColor(appTheme.textColor));
		detailsText.setTextColor(Color.parseColor(appTheme.textColor));
		addressText.setTextColor(Color.parseColor(appTheme.textColor));
		phoneText.setTextColor(Color.parseColor(appTheme.textColor));
		emailText.setTextColor(Color.parseColor(appTheme.textColor));
		
		//SET BACKGROUND FOR MAIN VIEW
		rootView.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
	}
}
