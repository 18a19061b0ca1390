package com.ellara.statussms.ui;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * Holds its task through a WeakReference, so getBitmapWorkerTask returns null while no task is
 * held or once the task is collected.
 */
class AsyncDrawable extends BitmapDrawable {
    private WeakReference bitmapWorkerTaskReference = new WeakReference(null);

    public BitmapWorkerTask getBitmapWorkerTask() {
        return (BitmapWorkerTask) bitmapWorkerTaskReference.get();
    }
}
