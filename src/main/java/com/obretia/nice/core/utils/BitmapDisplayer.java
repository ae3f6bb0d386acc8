/*
 * Shows a loaded bitmap in its target view when run, and is meant to be posted to the UI thread as
 * PhotosLoader does; a null bitmap shows the loader's stub_id placeholder instead.
 */
package com.obretia.nice.core.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class BitmapDisplayer implements Runnable
{
    Bitmap    bitmap;
    ImageView imageView;
    final ImageLoader imageLoader;
    
    public BitmapDisplayer(ImageLoader imageloader, Bitmap bitmap1, ImageView imageview)
    {
        super();
        imageLoader = imageloader;
        bitmap = bitmap1;
        imageView = imageview;
    }

    @Override
    public final void run()
    {
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
            // The listener is told only after the bitmap is already in the view.
            if (imageLoader.onbitmapset != null)
            	imageLoader.onbitmapset.getBitmap(bitmap);
        }
        else
        {
            imageView.setImageResource(imageLoader.stub_id);
        }
    }
}
