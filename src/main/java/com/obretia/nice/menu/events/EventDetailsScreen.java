/*
 * Shows one upcoming event in full, using the string map that the events list passes in the
 * "selectedHashmap" extra. onCreate colors the views from appTheme and fills the title, location
 * name, address and start time. It then loads the HTML description, shows the directions row only
 * when allowed, and marks the event on the embedded map. The map stays in eventMap so
 * DrivingDirectionsListener can read the same coordinates on click.
 */
package com.obretia.nice.menu.events;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obretia.nice.core.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class EventDetailsScreen extends BaseActivity {
    private TextView titleView, locationNameView, addressView, timeView;
    private WebView webView;
    private LinearLayout drivingDirectionsLayout;
    HashMap eventMap;

    @Override
    protected final void setCustomTitle() {
        setActionBarTitle("Back", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // screenName, eventMap and metadata are set before super.onCreate, so they already hold
        // this event's values when the base class's setup runs.
        screenName = "eventdetails";
        eventMap = (HashMap) getIntent().getSerializableExtra("selectedHashmap");
        metadata = (String) eventMap.get("metadata");
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.eventdetails);
        webView = (WebView) findViewById(ViewIds.wvEventDetails);
        timeView = (TextView) findViewById(ViewIds.tvEventDetailsTime);
        addressView = (TextView) findViewById(ViewIds.tvEventDetails);
        locationNameView = (TextView) findViewById(ViewIds.tvEventDetailsLocationName);
        titleView = (TextView) findViewById(ViewIds.tvEventDetailsName);
        drivingDirectionsLayout = (LinearLayout) findViewById(ViewIds.llEventDrivingDirections);
        drivingDirectionsLayout.setOnClickListener(new DrivingDirectionsListener(this));

        findViewById(ViewIds.llEventDetailsMain).setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
        titleView.setTextColor(Color.parseColor(appTheme.textColor));
        locationNameView.setTextColor(Color.parseColor(appTheme.textColor));
        addressView.setTextColor(Color.parseColor(appTheme.textColor));
        timeView.setTextColor(Color.parseColor(appTheme.textColor));

        titleView.setText((CharSequence) eventMap.get("EventTitle"));
        // An empty location name removes the view from the layout instead of leaving a blank line.
        if (!((String) eventMap.get("LocationName")).equals("")) {
            locationNameView.setText((CharSequence) eventMap.get("LocationName"));
        } else {
            locationNameView.setVisibility(View.GONE);
        }

        // The address is built only when Address1 is non-empty. For example, Address1 "1 Rue A",
        // Address2 "", City "Nice", State "PACA", Country "France" and PostalCode "06000" give "1
        // Rue A" and, on the next line, "Nice, PACA, France 06000". City and State are always
        // added, so empty ones still leave the comma.
        if (!((String) eventMap.get("Address1")).equals("")) {
            addressView.setText((CharSequence) eventMap.get("Address1"));
            if (!((String) eventMap.get("Address2")).equals("")) {
                addressView.setText(addressView.getText() + "\n" + (String) eventMap.get("Address2"));
            }
            addressView.setText(addressView.getText() + "\n" + (String) eventMap.get("City") + ", " + (String) eventMap.get("State"));
            String country = (String) eventMap.get("Country");
            if (!country.equals(""))
                addressView.setText(addressView.getText() + ", " + country);
            addressView.setText(addressView.getText() + " " + (String) eventMap.get("PostalCode"));
        } else {
            addressView.setVisibility(View.GONE);
        }

        // Only the exact string "true" shows the row; any other value, such as "True" or "false",
        // hides it.
        if (((String) eventMap.get("DrivingDirections")).equals("true")) {
            drivingDirectionsLayout.setVisibility(View.VISIBLE);
        } else {
            drivingDirectionsLayout.setVisibility(View.GONE);
        }

        // The pattern gives 12-hour time with AM/PM, then weekday, day, short month and year.
        // EventStart holds seconds and is converted by Events.parseEventTime.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a, EEE dd MMM yyyy");
        timeView.setText(format.format(Events.parseEventTime((String) eventMap.get("EventStart"))));
        // The HTML is loaded as a string with no base URL. Wide viewport plus overview mode make
        // the page start zoomed out to the screen width.
        webView.loadDataWithBaseURL(null, (String) eventMap.get("EventDetail"), "text/html",
                "UTF-8", null);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        Double latitude = Double.parseDouble((String) eventMap.get("Latitude"));
        Double longitude = Double.parseDouble((String) eventMap.get("Longitude"));
        // Coordinates 0,0 count as no location, so the map fragment is hidden and no marker is
        // added.
        if (latitude == 0 && longitude == 0) {
                findViewById(ViewIds.mapEventLocation).setVisibility(View.GONE);
        } else {
            SupportMapFragment fragment =
                    (SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(ViewIds.mapEventLocation);
            GoogleMap map = fragment.getMap();
            map.getUiSettings().a();
            map.getUiSettings().b();
            map.getUiSettings().c();

            LatLng latlng = new LatLng(latitude, longitude);
            MarkerOptions options = new MarkerOptions();
            options.position(latlng);
            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker());
            map.addMarker(options);
            // newLatLng centers the camera on the marker without changing the zoom.
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latlng));
        }
    }
}
