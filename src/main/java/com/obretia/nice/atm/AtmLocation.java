/*
 * Serializable value object for one ATM, holding address fields, coordinates, open, drive-up and
 * featured flags, and a distance filled in later. It also acts as a Comparator on distance, so a
 * throwaway instance can be passed to a sort. The full constructor sets hasDistance to true, while
 * the empty one leaves it false.
 */
package com.obretia.nice.atm;

import java.io.Serializable;
import java.util.Comparator;

public final class AtmLocation implements Serializable, Comparator {
	
	/**
	 * Strings start empty rather than null, so getters on a no-arg instance return "".
	 */
	private String name = "";
	private String address = "";
	private String city = "";
	private String state = "";
	private String zip = "";
	private String phone = "";
	private String website = "";
	private String hours = "";
	private String services = "";
	private String type = "";
	private String notes = "";
	public boolean featured;
  
	/**
	 * Holds whatever setDistance receives; DistanceSortTask stores miles here.
	 */
	private double distance = 0.0;
	private double latitude= 0.0;
	private double longitude = 0.0;
	/**
	 * Public flags that the adapter reads directly to choose the distance text and icon
	 * visibility.
	 */
	public boolean hasDistance;
	public boolean driveUp;
	public boolean open;
	
	public AtmLocation() {
		//Empty Constructor
	}
	
	public AtmLocation(String name, String address,  String city, String state, String zip, String phone,
			String website, String hours, String services, String type,
		    double latitude, double longitude, boolean driveUp, boolean open, String notes, boolean featured) {
			this.name = name;
			this.address = address;
			this.city = city;
			this.state = state;
			this.zip = zip;
			this.phone = phone;
			this.website = website;
			this.hours = hours;
			this.services = services;
			this.type = type;
			// Distance starts at 0 while hasDistance is true, so until a distance is set the row
			// shows "0.00 miles".
			this.distance = 0;
			this.latitude = latitude;
			this.longitude = longitude;
			this.hasDistance = true;
			this.driveUp = driveUp;
			this.open = open;
			this.notes = notes;
			this.featured = featured;
	}
	
	public final double getDistance() {
		return distance;
	}

	public final void setDistance(double distance) {
		this.distance = distance;
	}

	public final double getLongitude() {
		return longitude;
	}

	public final void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public final double getLatitude() {
		return latitude;
	}

	public final void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final void setServices(String services) {
		this.services = services;
	}

	public final void setHours(String hours) {
		this.hours = hours;
	}

	public final void setWebsite(String website) {
		this.website = website;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getZip() {
		return zip;
	}

	public final void setZip(String zip) {
		this.zip = zip;
	}

	public final String getState() {
		return state;
	}

	public final void setState(String state) {
		this.state = state;
	}

	public final String getCity() {
		return city;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getAddress() {
		return address;
	}

	public final void setAddress(String address) {
		this.address = address;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Orders by ascending distance: for 0.5 versus 2.0 it returns -1, so the nearer ATM sorts
	 * first. Because both tests fail for NaN, a NaN distance compares equal to everything.
	 * Arguments that are not AtmLocation throw ClassCastException.
	 */
	public final int compare(Object object, Object object2) {
		final double distOne = ((AtmLocation) object).distance;
		final double distTwo = ((AtmLocation) object2).distance;
		
		if (distOne > distTwo) {
			return 1;
		}
		else if (distOne < distTwo) {
			return -1;
		}
		return 0;
	}
	
	public final String getNotes() {
		return notes;
	}

}
