/*
 * Shows StatusCategory rows in a RecyclerView, each with a name and an icon decoded from a
 * drawable resource id. Binding a row calls loadBitmap, which looks for a task already attached to
 * the icon view and cancels it if it works on another id. loadBitmap then starts a
 * BitmapWorkerTask that decodes a downsampled bitmap in the background. Decoded bitmaps go into an
 * LruCache sized to an eighth of the maximum heap. Clicks on a row's action button reach the
 * OnItemClickListener through ItemViewHolder.
 */
package com.ellara.statussms.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.StatusCategory;

import java.util.Collections;
import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    Context context;
    List items = Collections.emptyList();
    private LayoutInflater inflater;
    OnItemClickListener listener;
    private LruCache imageCache;

    /**
     * Leaves context, inflater and the cache unset, though inflating rows and loading icons need
     * them; only the two-argument constructor sets them.
     */
    public StatusAdapter() {
    }

    public StatusAdapter(Context context, List items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;

        final int kbyteTotal = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // ImageCache measures entries in KiB, so with a 256 MiB heap limit kbyteTotal is 262144
        // and the cache holds up to 32768 KiB of bitmaps.
        final int cacheSize = kbyteTotal / 8;
        imageCache = new ImageCache(this,cacheSize);
    }

    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: an image 300 high and 400 wide requested at 100 by 100 gives ratios 3 and 4, so
        // inSampleSize is 3; an image no larger than the request keeps 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value,
            // this will guarantee a final image
            // with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(Resources resource, int resourceId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options optns = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight in optns; no pixels are loaded.
        optns.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resource,
                    resourceId, optns);
        // Calculate inSampleSize
        optns.inSampleSize = calculateInSampleSize(optns, reqWidth,
                reqHeight);

        // Decode bitmap with inSampleSize set
        optns.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(resource,
                resourceId, optns);
    }

    /**
     * Yields a task only when the view's current drawable is an AsyncDrawable still holding one;
     * any other drawable gives null.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    /**
     * loadBitmap starts a new task only when this returns true.
     */
    public static boolean cancelPotentialWork(int id, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {

            if (bitmapWorkerTask.resourceId != id) {
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return (Bitmap) imageCache.get(key);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);

    }

    public void loadBitmap(int id, ImageView imageView) {
        if (cancelPotentialWork(id, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(this, imageView);
            // The bg drawable is the view's background while the decode runs; the memory cache is
            // not consulted here, so each call that passes the check starts a fresh decode.
            imageView.setBackgroundResource(R.drawable.bg);
            task.execute(new Integer[]{id});
        }
    }

    // RecyclerView needs this method to bind a view
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindRow(holder, position);
    }

    public void bindRow(ItemViewHolder holder, int position) {
        StatusCategory current = (StatusCategory) items.get(position);
        holder.title.setText(current.getName());
        // The category id is used as a drawable resource id; DataAdapter fills it from the icon
        // arrays or R.drawable.love.
        loadBitmap(current.getId(), holder.icon);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addBitmapToMemCache(String key, Bitmap bitmap) {
        // Adds only when the key is absent, so a bitmap already cached for the same resource id is
        // kept.
        if (getBitmapFromMemCache(key) == null) {
            imageCache.put(key, bitmap);
        }
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.list_row_item, parent, false);
        return new ItemViewHolder(this, itemView);
    }

}
