/*
 * DisplayImage shows a cached bitmap at once; otherwise it queues a PhotoToLoad on photosQueue and
 * starts the loader thread on first use, and that thread calls getBitmap, caches the result and
 * posts it. The view's tag is set to the url before anything else, and that tag lets a recycled
 * view drop stale results. photosQueue.photosToLoad is the shared state, and DisplayImage changes
 * it only under its own lock.
 */
package com.obretia.nice.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads images into views off the UI thread. Requests go on photosQueue; one PhotosLoader thread
 * per loader fetches them, keeps each bitmap in Utils.cache under its url, and posts it to the view
 * if the view's tag still names that url. A url is either an http(s) address or a file name under
 * the media "path" preference (an absolute file path also works).
 */
public class ImageLoader {

	/**
	 * Called on the UI thread with every bitmap put into a view.
	 */
	public interface OnBitmapSet {
		void getBitmap(Bitmap bitmap);
	}

	/**
	 * Placeholder image shown while loading; 0 shows none, which clears a recycled view.
	 */
	public int stub_id = 0;
	/**
	 * Optional; null means no callback.
	 */
	public OnBitmapSet onbitmapset;
	PhotosQueue photosQueue = new PhotosQueue(this);
	private final PhotosLoader photoLoaderThread = new PhotosLoader(this);
	private final Context context;
	private final boolean showStub;

	public ImageLoader(Context context) {
		this(context, true);
	}

	/**
	 * @param showStub false keeps the view's current image until the new one arrives
	 */
	public ImageLoader(Context context, boolean showStub) {
		// The application context keeps the daemon thread from holding an activity; it is used
		// only for the preferences in getBitmap.
		this.context = context.getApplicationContext();
		this.showStub = showStub;
		// keep the list scrolling smoothly; the thread must not keep the process alive
		photoLoaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		photoLoaderThread.setDaemon(true);
	}

	public void DisplayImage(String url, Activity activity, ImageView imageView) {
		// The tag is set first, even for a cached or null url, so an older request still queued
		// for this view no longer matches and is not posted.
		imageView.setTag(url);
		// A null url never reaches the cache or the queue: the view gets the stub when showStub is
		// set, and nothing loads.
		Bitmap cached = url == null ? null : (Bitmap) Utils.cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			if (onbitmapset != null) {
				onbitmapset.getBitmap(cached);
			}
			return;
		}
		if (showStub) {
			imageView.setImageResource(stub_id);
		}
		if (url == null) {
			return;
		}
		// Cancel, push and notify happen under one lock, so the loader thread never sees the queue
		// half updated and wakes for the new entry.
		synchronized (photosQueue.photosToLoad) {
			// a view shows one image, so only its latest request counts
			photosQueue.cancelPendingLoads(imageView);
			photosQueue.photosToLoad.push(new PhotoToLoad(this, url, imageView));
			photosQueue.photosToLoad.notifyAll();
		}
		// Started lazily on the first uncached request; a Thread can be started only once, hence
		// the check for the NEW state.
		if (photoLoaderThread.getState() == Thread.State.NEW) {
			photoLoaderThread.start();
		}
	}

	/**
	 * Runs on the loader thread. Returns null when the image cannot be fetched or decoded.
	 */
	public Bitmap getBitmap(String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			// Only spaces are escaped; the rest of the address is passed as given.
			return Utils.getBitmapFromUrl(url.replaceAll(" ", "%20"));
		}
		File file = new File(url);
		// A relative name such as "banner.png" is looked up under the "path" preference; an
		// absolute path is used as it is.
		if (!file.isAbsolute()) {
			file = new File(PreferenceManager.getDefaultSharedPreferences(context).getString("path", ""), url);
		}
		// isFile guards against a missing file; decodeFile itself returns null for data it cannot
		// decode.
		return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}
}
