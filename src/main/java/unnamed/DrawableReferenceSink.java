/*
 * Receives drawable results from image requests and hands any bitmap they carry to the reference
 * counter given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableReferenceSink extends ImageRequestListener {
    public final ReferenceCounter referenceCounter;

    public DrawableReferenceSink(ReferenceCounter referenceCounter2) {
        super(null);
        Intrinsics.checkNotNullParameter(referenceCounter2, "referenceCounter");
        this.referenceCounter = referenceCounter2;
    }

    @Override
    public Object onDrawableResult(DrawResult drawResult, Continuation<? super Unit> continuation) {
        ReferenceCounter referenceCounter2 = this.referenceCounter;
        Drawable drawable = drawResult.drawable;
        Bitmap bitmap = null;
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        }
        if (bitmap != null) {
            referenceCounter2.trackBitmap(bitmap, false);
        }
        return Unit.INSTANCE;
    }
}
