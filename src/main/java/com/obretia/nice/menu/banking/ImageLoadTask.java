/*
 * Downloads one image off the UI thread and sets the decoded bitmap on the ImageView given at
 * construction. Callers must pass the URLs as a String[] array, because doInBackground casts the
 * params array itself; only the first URL is used.
 */
package com.obretia.nice.menu.banking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class ImageLoadTask extends AsyncTask {
    private ImageView imageView;

    public ImageLoadTask(ImageView imageView2) {
        this.imageView = imageView2;
    }

    private static Bitmap downloadBitmap(String... urls) {
        String imageURL = urls[0];
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageURL);
            bitmap = BitmapFactory.decodeStream(url.openStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // Null when the URL is malformed, the stream fails or the bytes cannot be decoded as an
        // image.
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return downloadBitmap((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap b = (Bitmap) result;
        this.imageView.setImageBitmap(b);
    }
}
