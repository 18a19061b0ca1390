package com.ellara.statussms.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Each entry counts as its bitmap's byte count, so cacheSize bounds the sum of those counts.
 */
class ImageCache extends LruCache {
    final StatusAdapter adapter;

    ImageCache(StatusAdapter statusAdapter,int cacheSize) {
        super(cacheSize);
        adapter = statusAdapter;
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        return value.getByteCount();
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeOfBitmap((String) key,(Bitmap)value);
    }
}
