/*
 * Runs on the UI thread after AtmLoadTask. It checks the location provider, wires list clicks and
 * pull-to-refresh, subscribes Atm to network location updates and finally dismisses the load
 * dialog.
 */
package com.obretia.nice.atm;

import android.content.Context;
import android.location.LocationManager;

final class AtmLoadFinisher implements Runnable {
	final AtmLoadTask task;

	AtmLoadFinisher(AtmLoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.atm.checkLocationProvider();
		
		task.atm.listView.setOnItemClickListener(task.atm);
		task.atm.listView.setOnRefreshListener(new AtmRefreshListener(task.atm));
		
		LocationManager locationManager = (LocationManager)task.atm.getSystemService(Context.LOCATION_SERVICE);
        
        try {
            
        	// Zero time and zero distance mean every update is delivered; a failure here is only
        	// logged.
        	locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 0, 0, task.atm );
        }
        catch (Exception e) {
        	System.out.println("Location Service provider not found");
            e.printStackTrace();
        }
		
		task.dialog.dismiss();
	}
}
