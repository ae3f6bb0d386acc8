/*
 * Background worker that drains PhotosQueue. It sleeps on the stack's monitor while the stack is
 * empty, pops a request, fetches it through ImageLoader.getBitmap, caches it in Utils.cache and
 * hands it to the UI thread through BitmapDisplayer. The loop ends when the thread is interrupted,
 * either while waiting or between requests.
 */
package com.obretia.nice.core.utils;

import android.app.Activity;
import android.graphics.Bitmap;

final class PhotosLoader extends Thread
{
    final ImageLoader imageLoader;
    PhotosLoader(ImageLoader imageloader)
    {
    	super();
    	imageLoader=imageloader;
    }

    @Override
    public final void run()
    {
    	try
    	{
    		do
    		{
    			// Wait until something is queued
    			if(imageLoader.photosQueue.photosToLoad.size()==0)
    			{
    				synchronized(imageLoader.photosQueue.photosToLoad )
    				{
    					imageLoader.photosQueue.photosToLoad.wait();
    				}
    			}
    			if(imageLoader.photosQueue.photosToLoad.size()!=0)
    			{
    				PhotoToLoad phototoload;
    				synchronized( imageLoader.photosQueue.photosToLoad)
    				{
    					// Stack.pop takes the most recently pushed request first.
    					phototoload=(PhotoToLoad)imageLoader.photosQueue.photosToLoad.pop();
    				}
    				Bitmap bitmap=imageLoader.getBitmap(phototoload.url);
    				if (bitmap!=null)
    				{
    					Utils.cache.put(phototoload.url, bitmap);
    					// Only show the bitmap if the view still expects this url
    					if(((String)phototoload.imageView.getTag()).equals(phototoload.url))
    					{
    						BitmapDisplayer bitmapdisplayer=new BitmapDisplayer(imageLoader,bitmap,phototoload.imageView);
    						// The view's context must be an Activity, because the display step is
    						// posted with runOnUiThread.
    						Activity activity=(Activity)phototoload.imageView.getContext();
    						activity.runOnUiThread(bitmapdisplayer);
    					} 
    				}
    			}
    		}
    		while(!Thread.interrupted());
    	}
    	catch(InterruptedException e)
    	{
    		
    	}
    }
}
