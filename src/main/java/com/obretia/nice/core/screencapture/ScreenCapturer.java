/*
 * Snapshots everything drawn in an activity's window into a new Bitmap. The constructor looks up
 * the window's root view once, so a capturer is tied to the activity it was built with.
 * captureScreen can then be called repeatedly, and each call returns an independent copy.
 */
package com.obretia.nice.core.screencapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

/**
 * <p>This class is used to capture the current screen view and convert them to Bitmap data structure.</p>
 * 
 * 
 */
public final class ScreenCapturer {
	
	private final View rootView;
	private final Activity activity;
	
    public ScreenCapturer(Activity activity) {
    	super();
    	
    	this.activity = activity;
    	
    	// getRootView climbs from the content frame to the top of the hierarchy, so the capture
    	// includes window decor, not just the activity's layout.
    	rootView = activity
    		.findViewById(android.R.id.content).getRootView();
        }
    
    /**
     * <p>This method is used to take the current View from the sprecified <b>Activity</b> and convert that to a Bitmap image.</p>
     * @return — {@link Bitmap} of the current screen view.
     * @throws Exception — <p>An exception is thrown whenever the capturing process is unSuccessfull.</p>
     */
    public final Bitmap captureScreen() throws Exception{
    	
    	try {
    		
    		View screenView = rootView;
    		screenView.setDrawingCacheEnabled(true);
    		
    		// createBitmap copies the cache, so the result stays valid after caching is turned off
    		// on the next line. If the view has no drawing yet, getDrawingCache can return null
    		// and createBitmap then throws into the catch.
    		Bitmap bmp = Bitmap.createBitmap(screenView.getDrawingCache());
    		
    		screenView.setDrawingCacheEnabled(false);
    		
    		return bmp;
    		
		} 
    	catch (Exception e) {
    		
			e.printStackTrace();

			// The exception is logged and rethrown, so callers still see the failure.
			throw e;
		}
    }

}
