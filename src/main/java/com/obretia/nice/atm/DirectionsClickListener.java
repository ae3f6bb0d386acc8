/*
 * On click, opens directions from the device's current location to the selected ATM's coordinates.
 */
package com.obretia.nice.atm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

final class DirectionsClickListener implements View.OnClickListener {

	final AtmLocationDetails details;

	DirectionsClickListener (final AtmLocationDetails details) {
		this.details = details;
	}

	public final void onClick(View v) {
				
        LatLng latLng = new LatLng(details.atm.getLatitude(), details.atm.getLongitude());
        
        // The start point is the URL-encoded phrase "Current Location"; the destination is the raw
        // latitude,longitude pair.
        String uriString = "http://maps.google.com/maps?saddr=Current%20Location&daddr=" + latLng.latitude + "," + latLng.longitude;
        
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uriString));
        // setClassName makes the intent explicit, so startActivity throws
        // ActivityNotFoundException if that maps activity is absent.
        intent.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");
        details.startActivity(intent);
	
	}

}
