// Stand-in for Google Play services' com.google.android.gms.location.LocationClient(Context,
// ConnectionCallbacks, OnConnectionFailedListener). The fused location of the real client is taken
// here from android.location.LocationManager's last known locations (under Robolectric, the ones a
// test sets through ShadowLocationManager).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesUtil;

public class LocationClient {

	/** The providers asked for a last known location, best first. */
	private static final String[] PROVIDERS = { LocationManager.NETWORK_PROVIDER,
			LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER };

	/**
	 * How long the real client takes to bind to the Play services process before it reports the
	 * connection: connect() never calls back in the same turn of the main looper.
	 */
	private static final long CONNECT_MILLIS = 100;

	private final Context context;
	private final com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private final com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener failedListener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean connected;
	private Runnable pendingResult;

	public LocationClient(Context context, com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks callbacks,
			com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	/**
	 * connect: returns at once; the connected callback (or, if Play services is unavailable, the
	 * failed callback) runs on the main looper CONNECT_MILLIS later. Connecting while connected or
	 * connecting does nothing.
	 */
	public void connect() {
		if (connected || pendingResult != null) {
			return;
		}
		final int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		pendingResult = new Runnable() {
			@Override
			public void run() {
				pendingResult = null;
				// With this stub's GooglePlayServicesUtil the status is always 0, so
				// onConnectionFailed is never reached here.
				if (status == 0) {
					connected = true;
					callbacks.onConnected();
				} else {
					failedListener.onConnectionFailed(new com.google.android.gms.common.ConnectionResult(status, null));
				}
			}
		};
		// The real client's delay depends on binding to the Play services process; here it is
		// always CONNECT_MILLIS, so a Robolectric test must advance the main looper at least that
		// far before onConnected runs.
		mainHandler.postDelayed(pendingResult, CONNECT_MILLIS);
	}

	/** disconnect: also drops a connect whose callback has not run yet. */
	public void disconnect() {
		if (pendingResult != null) {
			mainHandler.removeCallbacks(pendingResult);
			pendingResult = null;
		}
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * getLastLocation: the last known location of the network provider, else the GPS one, else the
	 * passive one; null if there is none. Like the real client it must be connected first.
	 */
	public Location getLastLocation() {
		if (!connected) {
			throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
		}
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null) {
			return null;
		}
		// Unlike the fused provider of the real client, this takes the first non-null location in
		// PROVIDERS order, not the newest or most accurate one.
		for (String provider : PROVIDERS) {
			Location location;
			try {
				location = locationManager.getLastKnownLocation(provider);
			} catch (IllegalArgumentException e) {
				// the device has no such provider
				location = null;
			}
			if (location != null) {
				return location;
			}
		}
		return null;
	}
}
