/*
 * Calls StatusAdapter's static sample-size and cancel helpers and its memory cache directly,
 * without a RecyclerView. The cancel test links a BitmapWorkerTask to an AsyncDrawable by writing
 * the private weak reference through reflection.
 */
package com.ellara.statussms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collections;

/** Icon decoding rules of the category grid. */
@RunWith(RobolectricTestRunner.class)
public class StatusAdapterTest {

    @Test
    public void sampleSizeIsTheSmallerRoundedRatioOrOneWhenTheImageFits() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 400;
        options.outHeight = 300;
        // Fitting 400x300 into 100x100 gives ratios of 4 and 3, and the smaller one, 3, is
        // expected.
        assertEquals(3, StatusAdapter.calculateInSampleSize(options, 100, 100));
        options.outWidth = 100;
        options.outHeight = 80;
        // 100x80 already fits 100x100, so no subsampling is expected.
        assertEquals(1, StatusAdapter.calculateInSampleSize(options, 100, 100));
    }

    @Test
    public void theIconCacheKeepsABitmapFarSmallerThanItsShareOfTheHeap() {
        StatusAdapter adapter = new StatusAdapter(RuntimeEnvironment.getApplication(),
                Collections.emptyList());
        // A 1024x1024 ARGB_8888 bitmap takes 4 MiB, and it is expected to stay retrievable after
        // insertion.
        adapter.addBitmapToMemCache("1", Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888));
        assertNotNull(adapter.getBitmapFromMemCache("1"));
    }

    @Test
    public void pendingWorkIsKeptForTheSameIconAndCancelledForAnother() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // With no drawable there is no task to compare against, and true is expected.
        assertTrue(StatusAdapter.cancelPotentialWork(7, view));

        BitmapWorkerTask task = new BitmapWorkerTask(new StatusAdapter(), view);
        task.resourceId = 7;
        AsyncDrawable drawable = new AsyncDrawable();
        view.setImageDrawable(drawable);
        // An AsyncDrawable that does not yet hold a task also gives true.
        assertTrue(StatusAdapter.cancelPotentialWork(7, view));
        Field reference = AsyncDrawable.class.getDeclaredField("bitmapWorkerTaskReference");
        reference.setAccessible(true);
        reference.set(drawable, new WeakReference(task));

        // The resource id 7 matches the pending task, so the result is false and the task keeps
        // running.
        assertFalse(StatusAdapter.cancelPotentialWork(7, view));
        assertFalse(task.isCancelled());
        // A different id cancels the pending task and gives true.
        assertTrue(StatusAdapter.cancelPotentialWork(8, view));
        assertTrue(task.isCancelled());
    }
}
