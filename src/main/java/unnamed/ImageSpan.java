/*
 * Shows a drawable as an image span tagged "img" and keeps a mutable position index for it. When
 * asked, it reports the drawable's current width and height to an optional size listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.wordpress.aztec.AztecText;

public final class ImageSpan extends BaseImageSpan implements ExtendedEventListener {

    public int index;
    public AztecText.e sizeListener;
    public final String tag;

    public ImageSpan(Context context, Drawable drawable, int index, SpanAttributes attributes, AztecText.e sizeListener, AztecText.h mediaDeletedListener, AztecText aztecText, int defaultsMask) {
        // When bit 8 of defaultsMask is set, the supplied attributes are ignored and fresh ones
        // built as SpanAttributes(null, 1) are used.
        super(context, drawable, (defaultsMask & 8) != 0 ? new SpanAttributes(null, 1) : attributes, mediaDeletedListener, aztecText);
        this.index = index;
        this.sizeListener = sizeListener;
        this.tag = "img";
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public void notifySizeChanged() {
        AztecText.e sizeListener = this.sizeListener;
        if (sizeListener != null) {
            SpanAttributes attributes = this.attributes;
            Drawable drawable = this.drawable;
            // Fall back to the bounds when the drawable has no intrinsic size
            int width = drawable != null ? drawable.getIntrinsicWidth() < 0 ? drawable.getBounds().width() : drawable.getIntrinsicWidth() : 0;
            Drawable heightDrawable = this.drawable;
            // Height uses the same fallback as width. No listener means no work is done.
            sizeListener.a(attributes, width,
                    heightDrawable != null ? heightDrawable.getIntrinsicHeight() < 0 ? heightDrawable.getBounds().height() : heightDrawable.getIntrinsicHeight() : 0);
        }
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String getTag() {
        return this.tag;
    }
}
