/*
 * Decodes a drawable resource off the main thread at about 100 by 100 pixels and stores the bitmap
 * in the StatusAdapter's memory cache under the resource id as a string. It then sets the bitmap
 * on the ImageView if that view still exists.
 */
package com.ellara.statussms.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapWorkerTask
        extends AsyncTask {
    final StatusAdapter adapter;
    public int resourceId = 0;
    private final WeakReference imageViewReference;

    public BitmapWorkerTask(StatusAdapter statusAdapter,ImageView imageView) {
        adapter = statusAdapter;
        this.imageViewReference = new WeakReference(imageView);
    }

    protected Bitmap decodeAndCache(Integer... params) {
        // Recorded first so cancelPotentialWork can compare it with a newly requested id; it stays
        // 0 until the background run starts.
        resourceId = params[0];
        Bitmap mBitmap = StatusAdapter.decodeSampledBitmap(
                adapter.context.getResources(), resourceId, 100, 100);
        adapter.addBitmapToMemCache(String.valueOf(params[0]), mBitmap);
        return mBitmap;
    }

    protected void setImage(Bitmap bitmap) {
        if ((this.imageViewReference != null) && (bitmap != null)) {
            ImageView imageView = (ImageView) this.imageViewReference.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.decodeAndCache((Integer[])params);
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        this.setImage((Bitmap)bitmap);
    }
}
