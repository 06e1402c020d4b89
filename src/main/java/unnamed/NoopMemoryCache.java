/*
 * A strong memory cache that keeps nothing: set and trimMemory do nothing and get always returns
 * null, so every lookup misses.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

public final class NoopMemoryCache implements StrongMemoryCache {
    public static final NoopMemoryCache INSTANCE = new NoopMemoryCache();

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public RealMemoryCache.Value get(MemoryCache$Key key) {
        return null;
    }

    @Override
    public void set(MemoryCache$Key key, Bitmap bitmap, boolean isSampled) {
    }
}
