/*
 * Holds a zone's three values as public, mutable strings exactly as passed in; nothing here parses
 * them into numbers.
 */
package com.obretia.nice.rdc.auth;

/**
 * One of the manifest's AllowedGeoZones: a centre and a radius in miles, kept as the text the
 * manifest gives ("-1" when a value is missing).
 */
public final class AllowedGeoZone {
	public String latitude;
	public String longitude;
	public String radius;

	public AllowedGeoZone(String latitude, String longitude, String radiusMiles) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radiusMiles;
	}

	@Override
	public String toString() {
		// Prints the three raw strings, for logging.
		return "AllowedGeoZone [latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius + "]";
	}
}
