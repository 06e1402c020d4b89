/*
 * Shared singleton listener that ignores load and recycle notices and answers false to every
 * canRecycle query.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapCallback implements BitmapLoadListener {

  public static final NoOpBitmapCallback INSTANCE = new NoOpBitmapCallback();

  @Override
  public void onLoaded(Bitmap bitmap, boolean maybeReused) {}

  @Override
  public boolean canRecycle(Bitmap bitmap) {
    return false;
  }

  @Override
  public void onRecycle(Bitmap bitmap) {}
}
