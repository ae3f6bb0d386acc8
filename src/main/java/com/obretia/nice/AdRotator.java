package com.obretia.nice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.obretia.nice.resources.AnimationIds;
import com.obretia.nice.resources.ViewIds;
import com.obretia.nice.core.LinkWebview;
import com.obretia.nice.core.theme.Advert;
import com.obretia.nice.core.theme.TabInfo;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.holoeverywhere.app.Fragment;

/**
 * Holds the ads listed in the cached manifest and rotates them through a top
 * and a bottom image view.
 * 
 * Styles 1. In-Line Ads (Animate items out) 2. Single Ad Mode (Just display
 * this 1 ad)
 */

public final class AdRotator {

	/**
	 * Shared by every instance. start2 cancels any earlier timer before it makes a new one, and
	 * AdRotationTask cancels and clears it at the end of in-line mode.
	 */
	public static Timer rotationTimer;
	/**
	 * Set by AdRotationHandler once both views are hidden; start2 sets it back to false.
	 */
	public static boolean adsHidden;

	/*
	 * Variables used by class methods
	 */
	private static AdRotator instance = null;
	private static boolean instanceLoaded = false;
	/**
	 * Index of the ad on show; it wraps to 0 when it reaches ads.length.
	 */
	int currentIndex;
	/**
	 * 1 selects top images and 2 bottom images; with any other value loadAdImage changes nothing.
	 */
	private int displayMode;
	/**
	 * Seconds the current ad has been on show, checked against its durationSeconds on each tick.
	 */
	int elapsedSeconds = 0;
	private Activity activity;
	/**
	 * True while the slide-out animation runs, as set by AdAnimationListener.
	 */
	boolean animating = false;
	SharedPreferences preferences;

	/*
	 * Ad image views
	 */
	ImageView topImageView;
	ImageView bottomImageView;

	/*
	 * Ads parsed from the manifest
	 */
	Advert[] ads = null;

	/**
	 * A null or non-empty path replaces the instance and drops its index and ads; an empty path
	 * keeps the previous instance, which is still null on a first call.
	 */
	public static AdRotator getInstance(String path) {
		// Cleared on every call, so the ads are parsed again whenever the manifest file exists.
		instanceLoaded = false;

		// Create a new instance for a non-empty or missing path
		if (path != null && path.length() > 0) {
			instance = new AdRotator();
		} else if (path == null) {
			instanceLoaded = false;
			instance = new AdRotator();
		}

		// If the manifest exists, load its ads into the instance
		String manifestPath = path + "/cachedManifest.json";
		File f = new File(manifestPath);
		if (f.exists() && !instanceLoaded) {
			instanceLoaded = true;
			instance.ads = Parsing.getAdevertise(path + "/cachedManifest.json");
		}

		return instance;
	}

	/*
	 * True when there is at least one ad and the first one did not fail
	 */
	public Boolean hasAds() {
		if (ads == null) {
			return false;
		} else if (ads.length == 0) {
			return false;
		} else if (ads[0].url.equalsIgnoreCase("fail")) {
			return false;
		}

		else {

			return true;
		}
	}

	/**
	 * index must lie within ads. start2 must have run first, because the ping reads preferences
	 * through the activity it stored.
	 */
	public void openAd(Activity activity, int index) {

		// If there are no ads, exit method
		if (!hasAds())
			return;

		// Load the tabs array as well as analytics shared preferences
		ArrayList<TabInfo> tabs = TabManager.loadTabs(activity);
		SharedPreferences analyticsPref = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// Unset reads as 0, as everywhere else, so the tracker is pinged unless in design mode.
		int AppId = analyticsPref.getInt("DesignMode", 0);

		// Ping the ad tracker when DesignMode is 0
		if (AppId == 0) {
			SharedPreferences adsPref = PreferenceManager
					.getDefaultSharedPreferences(this.activity);
			Thread adPing = new Thread(new AdPingTask(this, index, adsPref));
			adPing.start();
		}

		// Now open ad
		if (!ads[index].url.trim().startsWith("http://")
				&& !ads[index].url.trim().startsWith("https://")) {

			// The ad url names a tab; build the fragment of the tab
			// with matching title from list of tabs
			if (TabManager.indexOfTab(ads[index].url, tabs) != -1) {
				TabFragmentFactory factory = new TabFragmentFactory();
				Fragment fragment = new Fragment();
				fragment = factory.getFragment(activity,
						tabs.get(TabManager.indexOfTab(ads[index].url, tabs)));
				// shown in place of the current screen, back returns to it
				if (fragment != null && activity instanceof FragmentActivity) {
					((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
							.replace(ViewIds.content, fragment).addToBackStack(null).commit();
				}
			}
		} else {

			// The ad has a fixed URL, so build the browser page arguments
			Bundle b = new Bundle();
			b.putString("Url", ads[index].url);
			b.putString("ClassName", "Advertise");
			b.putBoolean("AllowLandScape", false);
			b.putBoolean("ScalePage", false);
			// opened in the link web viewer
			Intent intent = new Intent(activity, LinkWebview.class);
			intent.putExtra("selected_link", ads[index].url.trim());
			intent.putExtras(b);
			activity.startActivity(intent);
		}

	}

	/**
	 * Does nothing unless ads exist and both views are non-null. Calling it again restarts
	 * rotation: the old timer is cancelled and the index moves on.
	 */
	@SuppressWarnings("unchecked")
	public void start2(Activity ctx, ImageView topIV, ImageView BottomIV,
			int displayMode) {

		// Only if advertisements are in manifest file and IV's are valid
		// objects
		// do we want the following code to execute
		Animation out;
		if (hasAds() && topIV != null && BottomIV != null) {

			// Set class attributes to given parameter values
			this.displayMode = displayMode;
			topImageView = topIV;
			bottomImageView = BottomIV;
			this.activity = ctx;
			adsHidden = false;
			preferences = PreferenceManager.getDefaultSharedPreferences(ctx);

			// Load the animations
			Animation in = AnimationUtils.loadAnimation(ctx
					.getApplicationContext(), AnimationIds.translate);

			out = AnimationUtils.loadAnimation(ctx.getApplicationContext(),
					AnimationIds.translate2);

			// If the timer is not null, cancel it
			if (rotationTimer != null) {
				// Only a restart moves the index; the first call keeps currentIndex as it is.
				rotationTimer.cancel();
				rotationTimer = null;

				// If the app requires ads to run randomly, pick a new index
				// using
				// random number genertaor
				if (preferences.getString("FirstRandom", "").equals("1")) {

					// Get a number between 0 and however many ads there are in
					// the array
					currentIndex = (int) Utils.rand(0, ads.length - 1);

				} else {

					// Just increment the index of current ad and reset if ad
					// out of bounds
					currentIndex += 1;
					// With 3 ads, index 2 becomes 3 and wraps back to 0.
					if (currentIndex == ads.length)
						currentIndex = 0;

				}
				// The new ad gets its full durationSeconds.
				elapsedSeconds = 0;
			}

			// Now schedule a new timer for rotation
			rotationTimer = new Timer();

			// In-line ad style always starts from the first ad
			if (preferences.getString("AdStyle", "").equalsIgnoreCase("1"))
				this.currentIndex = 0;

			// Tracks the slide-out animation and refreshes the top ad when it ends
			out.setAnimationListener(new AdAnimationListener(this));

			// If there is just one ad, then just display that ad twice
			if (ads.length == 1
					&& !preferences.getString("AdStyle", "")
							.equalsIgnoreCase("1")) {
				// A single ad outside in-line style is shown in both views. No task is scheduled,
				// so nothing rotates.
				loadAdImage(topImageView, currentIndex);
				loadAdImage(bottomImageView, currentIndex);
			} else {

				// Otherwise, we have seperate ads
				// set the displayed ads
				loadAdImage(topImageView, currentIndex);
				// Both views start on the same ad; each message 0 then loads the new current ad
				// into the bottom view.
				loadAdImage(bottomImageView, currentIndex);

				// Begin rotating Ads
				AdRotationHandler handler = new AdRotationHandler(this, in, out);
				TimerTask asyncThread = new AdRotationTask(this, handler);
				// The first tick runs at once. With durationSeconds 5 the first ad moves on after
				// 5 s, and later ads every 6 ticks.
				rotationTimer.schedule(asyncThread, 0, 1 * 1000); // execute
																	// in
																	// every
																	// second

			}

			// Set the click listener
			topImageView.setOnClickListener(new PreviousAdClickListener(this,
					ctx));
			// The bottom view opens the ad after currentIndex; the top view opens currentIndex
			// itself.
			bottomImageView.setOnClickListener(new NextAdClickListener(this,
					ctx));

		}

	}

	/**
	 * Reads the tablet or phone image name for displayMode 1 (top) or 2 (bottom) under the "path"
	 * preference. An empty or "null" name, or a missing file, clears the view.
	 */
	public void loadAdImage(ImageView view, int index) {

		try {

			// Load the asset path from preferences to build path to image assets
			SharedPreferences analyticsPref = PreferenceManager
					.getDefaultSharedPreferences(activity);

			// Images are scaled to span the full display width.
			int screenWidth = activity.getWindowManager().getDefaultDisplay()
					.getWidth();// Width of the display

			if (Utils.isTablet(activity)) {
				/*
				 * Following logic is to grab the appropriate image for tablet
				 * resolution and scale the image to fit screen size
				 */
				Bitmap resized_bitmap;
				// If the image is for top position
				if (displayMode == 1) {

					// If we can find an image whose name is not empty/not null
					if (!ads[index].tabletTopImage.equalsIgnoreCase("")
							&& !ads[index].tabletTopImage
									.equalsIgnoreCase("null")) {

						BitmapFactory.Options options = new BitmapFactory.Options();
						// This first decode only fills outWidth and outHeight and allocates no
						// pixels.
						options.inJustDecodeBounds = true;

						// If the image file exists, scale it to the screen
						// width, otherwise clear the view
						if (new File(analyticsPref.getString("path", "") + "/"
								+ ads[index].tabletTopImage).exists()) {
							BitmapFactory
									.decodeFile(analyticsPref.getString("path",
											"")
											+ "/" + ads[index].tabletTopImage,
											options);

							// Calculating the scaled dimensions
							float ratio = (float) options.outWidth
									/ options.outHeight;
							// Holds the target height that keeps the aspect ratio: a 1200x300
							// image on a 480 px screen gives ratio 4 and height 120.
							int scaledWidth = (int) (screenWidth / ratio);
							int scale = 1;
							int insamplescale = 1;
							int outsamplescale = 1;
							// The sample size is the larger of the height and width ratios,
							// rounded up: 300/120 and 1200/480 both round up to 3.
							insamplescale = (int) Math
									.ceil((float) options.outHeight
											/ scaledWidth);
							outsamplescale = (int) Math
									.ceil((float) options.outWidth / screenWidth);
							if (insamplescale > 1 || outsamplescale > 1) {
								if (insamplescale > outsamplescale) {
									scale = insamplescale;
								} else {
									scale = outsamplescale;
								}
								options.inSampleSize = scale;
							}
							// This second decode loads the pixels at the reduced size, and
							// createScaledBitmap then sizes them to exactly screenWidth by the
							// target height.
							options.inJustDecodeBounds = false;
							Bitmap bm = BitmapFactory
									.decodeFile(analyticsPref.getString(
											"path", "")
											+ "/"
											+ ads[index].tabletTopImage,
											options);
							resized_bitmap = Bitmap.createScaledBitmap(bm,
									screenWidth, scaledWidth, true);

							view.setImageBitmap(resized_bitmap);
						} else {
							view.setImageDrawable(null);
						}
					} else {
						view.setImageDrawable(null);
					}
				}

				else if (displayMode == 2) {
					// If we can find an image whose name is not empty/not null
					if (!ads[index].tabletBottomImage.equalsIgnoreCase("")
							&& !ads[index].tabletBottomImage
									.equalsIgnoreCase("null")) {
						// If the image file exists, scale it to the screen
						// width, otherwise clear the view
						if (new File(analyticsPref.getString("path", "") + "/"
								+ ads[index].tabletBottomImage).exists()) {
							// Same bounds-then-decode scaling as the tablet top image.
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = true;
							BitmapFactory
									.decodeFile(analyticsPref.getString("path",
											"")
											+ "/"
											+ ads[index].tabletBottomImage,
											options);

							// Calculating the scaled dimensions
							float ratio = (float) options.outWidth
									/ options.outHeight;
							int scaledWidth = (int) (screenWidth / ratio);
							int scale = 1;
							int insamplescale = 1;
							int outsamplescale = 1;
							insamplescale = (int) Math
									.ceil((float) options.outHeight
											/ scaledWidth);
							outsamplescale = (int) Math
									.ceil((float) options.outWidth / screenWidth);
							if (insamplescale > 1 || outsamplescale > 1) {
								if (insamplescale > outsamplescale) {
									scale = insamplescale;
								} else {
									scale = outsamplescale;
								}
								options.inSampleSize = scale;
							}
							options.inJustDecodeBounds = false;
							Bitmap bm = BitmapFactory
									.decodeFile(analyticsPref.getString(
											"path", "")
											+ "/"
											+ ads[index].tabletBottomImage,
											options);
							resized_bitmap = Bitmap.createScaledBitmap(bm,
									screenWidth, scaledWidth, true);
							view.setImageBitmap(resized_bitmap);
						} else {
							view.setImageDrawable(null);
						}
					} else {
						view.setImageDrawable(null);
					}
				}
			} else {
				/*
				 * Calculate the size of screen before grabbing the image for
				 * the app
				 */

				Bitmap resized_bitmap;
				// If the image is for top position
				if (displayMode == 1) {

					// If we can find an image whose name is not empty/not null
					if (!ads[index].phoneTopImage.equalsIgnoreCase("")
							&& !ads[index].phoneTopImage.equalsIgnoreCase("null")) {
						// If the image file exists, scale it to the screen
						// width, otherwise clear the view
						if (new File(analyticsPref.getString("path", "") + "/"
								+ ads[index].phoneTopImage).exists()) {
							// Same scaling for the phone top image.
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = true;
							BitmapFactory
									.decodeFile(analyticsPref.getString("path",
											"")
											+ "/" + ads[index].phoneTopImage,
											options);

							// Calculating the scaled dimensions
							float ratio = (float) options.outWidth
									/ options.outHeight;
							int scaledWidth = (int) (screenWidth / ratio);
							int scale = 1;
							int insamplescale = 1;
							int outsamplescale = 1;
							insamplescale = (int) Math
									.ceil((float) options.outHeight
											/ scaledWidth);
							outsamplescale = (int) Math
									.ceil((float) options.outWidth / screenWidth);
							if (insamplescale > 1 || outsamplescale > 1) {
								if (insamplescale > outsamplescale) {
									scale = insamplescale;
								} else {
									scale = outsamplescale;
								}
								options.inSampleSize = scale;
							}
							options.inJustDecodeBounds = false;
							Bitmap bm = BitmapFactory
									.decodeFile(analyticsPref.getString(
											"path", "")
											+ "/"
											+ ads[index].phoneTopImage,
											options);
							resized_bitmap = Bitmap.createScaledBitmap(bm,
									screenWidth, scaledWidth, true);

							view.setImageBitmap(resized_bitmap);
						} else {
							view.setImageDrawable(null);
						}
					} else {

						view.setImageDrawable(null);
					}
				}

				else if (displayMode == 2) {
					// If we can find an image whose name is not empty/not null
					if (!ads[index].phoneBottomImage.equalsIgnoreCase("")
							&& !ads[index].phoneBottomImage
									.equalsIgnoreCase("null")) {
						// If the image file exists, scale it to the screen
						// width, otherwise clear the view
						if (new File(analyticsPref.getString("path", "") + "/"
								+ ads[index].phoneBottomImage).exists()) {
							// Same scaling for the phone bottom image.
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeFile(analyticsPref.getString(
									"path", "")
									+ "/"
									+ ads[index].phoneBottomImage, options);

							// Calculating the scaled dimensions
							float ratio = (float) options.outWidth
									/ options.outHeight;
							int scaledWidth = (int) (screenWidth / ratio);
							int scale = 1;
							int insamplescale = 1;
							int outsamplescale = 1;
							insamplescale = (int) Math
									.ceil((float) options.outHeight
											/ scaledWidth);
							outsamplescale = (int) Math
									.ceil((float) options.outWidth / screenWidth);
							if (insamplescale > 1 || outsamplescale > 1) {
								if (insamplescale > outsamplescale) {
									scale = insamplescale;
								} else {
									scale = outsamplescale;
								}
								options.inSampleSize = scale;
							}
							options.inJustDecodeBounds = false;
							Bitmap bm = BitmapFactory
									.decodeFile(analyticsPref.getString(
											"path", "")
											+ "/"
											+ ads[index].phoneBottomImage,
											options);
							resized_bitmap = Bitmap.createScaledBitmap(bm,
									screenWidth, scaledWidth, true);
							view.setImageBitmap(resized_bitmap);
						} else {
							view.setImageDrawable(null);
						}
					} else {
						view.setImageDrawable(null);
					}
				}
			}
		} catch (Exception e) {
			// A failed decode gives a null bitmap and createScaledBitmap throws; the error lands
			// here and the view keeps its previous image.
			Log
					.e("AdHelpClass.changeInImage",
							"Error in image conversion segment of AdHelpClass, check ad image formats");
			e.printStackTrace();
		}
	}

}
