/*
 * Holds pending PhotoToLoad requests in a Stack that PhotosLoader pops and waits on.
 */
package com.obretia.nice.core.utils;

import android.widget.ImageView;

import java.util.Stack;

final class PhotosQueue
{
    Stack photosToLoad;
    final ImageLoader imageLoader; 
    PhotosQueue(ImageLoader imageloader)
    {
        super();
    	imageLoader=imageloader;
        photosToLoad = new Stack();
    }

    public final void cancelPendingLoads(ImageView imageview)
    {
        int i=0;
        do
        {
            if(i>=photosToLoad.size())
                break;
            // i advances only when nothing is removed, because remove shifts later entries down:
            // for [A, A, B] and view A, both A entries are removed at index 0 and B is kept.
            if(((PhotoToLoad)photosToLoad.get(i)).imageView == imageview)
            	photosToLoad.remove(i);
            else
                i++;
        } while(true);
    }
}
