/*
 * Receives a drawable when a load starts, fails or succeeds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageLoadListener {
    void onLoadStarted(Drawable property);
    void onLoadFailed(Drawable errorDrawable);
    void onLoadSucceeded(Drawable property);
}
