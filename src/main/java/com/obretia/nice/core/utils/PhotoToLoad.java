/*
 * One pending image request: the url to fetch and the view that should show it, queued in
 * PhotosQueue and consumed by PhotosLoader.
 */
package com.obretia.nice.core.utils;

import android.widget.ImageView;

final class PhotoToLoad
{
    public ImageView imageView;
    public String    url;
    final ImageLoader   imageLoader;
    
    public PhotoToLoad(ImageLoader imageloader, String s, ImageView imageview)
    {
        super();
        imageLoader = imageloader;
        url = s;
        imageView = imageview;
    }
}
