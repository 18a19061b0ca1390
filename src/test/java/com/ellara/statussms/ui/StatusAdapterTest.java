package com.ellara.statussms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/** Icon decoding rules of the category grid. */
@RunWith(RobolectricTestRunner.class)
public class StatusAdapterTest {

    @Test
    public void sampleSizeIsTheSmallerRoundedRatioOrOneWhenTheImageFits() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 400;
        options.outHeight = 300;
        assertEquals(3, StatusAdapter.calculateInSampleSize(options, 100, 100));
        options.outWidth = 100;
        options.outHeight = 80;
        assertEquals(1, StatusAdapter.calculateInSampleSize(options, 100, 100));
    }

    @Test
    public void pendingWorkIsKeptForTheSameIconAndCancelledForAnother() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        assertTrue(StatusAdapter.cancelPotentialWork(7, view));

        BitmapWorkerTask task = new BitmapWorkerTask(new StatusAdapter(), view);
        task.position = 7;
        AsyncDrawable drawable = new AsyncDrawable();
        Field reference = AsyncDrawable.class.getDeclaredField("bitmapWorkerTaskReference");
        reference.setAccessible(true);
        reference.set(drawable, new WeakReference(task));
        view.setImageDrawable(drawable);

        assertFalse(StatusAdapter.cancelPotentialWork(7, view));
        assertFalse(task.isCancelled());
        assertTrue(StatusAdapter.cancelPotentialWork(8, view));
        assertTrue(task.isCancelled());
    }
}
