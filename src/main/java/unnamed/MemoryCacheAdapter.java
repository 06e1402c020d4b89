/*
 * Passes each bitmap given to set on to the delegate, with its key, the flag and
 * BitmapUtils.allocationSize of the bitmap; get returns null in every case and trimMemory does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

public final class MemoryCacheAdapter implements MemoryCacheStore {
    public final MemoryCacheDelegate delegate;

    public MemoryCacheAdapter(MemoryCacheDelegate memoryCacheDelegate) {
        this.delegate = memoryCacheDelegate;
    }

    // MemoryCacheStore
    @Override
    public void trimMemory(int i) {
    }

    @Override
    public BitmapMemoryCache.Value get(MemoryCache$Key key) {
        return null;
    }

    @Override
    public void set(MemoryCache$Key key, Bitmap bitmap, boolean z) {
        this.delegate.put(key, bitmap, z, BitmapUtils.allocationSize(bitmap));
    }
}
