package com.ellara.statussms.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Each entry counts as its bitmap's size in KiB, so cacheSize, in KiB, bounds the sum of those
 * sizes.
 */
class ImageCache extends LruCache {
    final StatusAdapter adapter;

    ImageCache(StatusAdapter statusAdapter,int cacheSize) {
        super(cacheSize);
        adapter = statusAdapter;
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeOfBitmap((String) key,(Bitmap)value);
    }
}
