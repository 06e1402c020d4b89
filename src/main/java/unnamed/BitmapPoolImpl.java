/*
 * Bitmap pool that keeps nothing: every get allocates a new mutable bitmap, release recycles the
 * given bitmap at once, and trimMemory has nothing to free.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolImpl implements BitmapPool {

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Intrinsics.e(config, "config");
        return createBitmap2(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void release(Bitmap bitmap) {
        // Recycling frees the pixels immediately, so the caller must not draw or read the bitmap
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public Bitmap createBitmap2(int width, int height, Bitmap.Config config) {
        boolean c = BitmapUtils.isHardware(config);
        // A hardware config fails here with its own message instead of reaching
        // Bitmap.createBitmap, which would have to return a mutable bitmap.
        if(c){
            throw new IllegalArgumentException("Cannot create a mutable hardware bitmap.".toString());
        }
            Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
            Intrinsics.d(createBitmap, "createBitmap(width, height, config)");
            return createBitmap;
      }
  }
