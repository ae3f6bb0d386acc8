/*
 * Opens driving directions to the current event. On click it reads the Latitude and Longitude
 * strings from the details screen's eventMap. It builds a maps URL from the current location to
 * that point and starts the Maps activity with it.
 */
package com.obretia.nice.menu.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

final class DrivingDirectionsListener implements View.OnClickListener {
    final EventDetailsScreen eventDetailsScreen;

    DrivingDirectionsListener(EventDetailsScreen eventDetailsScreen) {
        this.eventDetailsScreen = eventDetailsScreen;
    }

    @Override
    public final void onClick(View view) {
        Double latitude = Double.parseDouble((String) eventDetailsScreen.eventMap.get("Latitude"));
        Double longitude = Double.parseDouble((String) eventDetailsScreen.eventMap.get("Longitude"));
        LatLng eventLocation = new LatLng(latitude, longitude);
        // The point is written from the LatLng's doubles, so Latitude "43.70" and Longitude "7.25"
        // give daddr=43.7,7.25.
        String uriString = "http://maps.google.com/maps?saddr=Current%20Location&daddr=" + eventLocation.latitude + "," + eventLocation.longitude;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uriString));
        // Setting the class name makes the intent explicit, so it goes only to that Maps activity,
        // with no app chooser.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        eventDetailsScreen.startActivity(intent);
    }
}
