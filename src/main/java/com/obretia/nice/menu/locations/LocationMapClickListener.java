/*
 * Opens directions in the Google Maps app from the current location to a point built from
 * details.si.
 */
package com.obretia.nice.menu.locations;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

final class LocationMapClickListener implements View.OnClickListener {
	LocationDetails details;
	LocationMapClickListener(LocationDetails d) {
		details=d;
	}

	@Override
	public final void onClick(View v) {
		// minimumAmount becomes the latitude and maximumAmount the longitude; both go into daddr
		// as lat,lng.
		final LatLng position = new LatLng(
				details.si.minimumAmount,
				details.si.maximumAmount);
		final String uri = "http://maps.google.com/maps?saddr="
				+ "Current%20Location&daddr="
				+ position.latitude + "," + position.longitude;
		final Intent intent = new Intent(
				android.content.Intent.ACTION_VIEW, Uri
				.parse(uri));
		// The Maps activity is named explicitly, so startActivity throws ActivityNotFoundException
		// when it is not installed.
		intent.setClassName("com.google.android.apps.maps",
				"com.google.android.maps.MapsActivity");
		details.startActivity(intent);

	}
}
