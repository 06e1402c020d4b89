/*
 * An image span for video media in the Aztec editor that lays the platform play icon over its
 * drawable, keeps a position that can be changed, and passes taps to an optional video-tapped
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.wordpress.aztec.AztecText;

public final class VideoMediaSpan extends BaseImageSpan implements ExtendedEventListener, PositionedSpan {
    public AztecText.OnVideoTappedListener clickListener;
    public int position;
    public final String mediaType;
    public VideoMediaSpan(Context context, Drawable drawable, int position, SpanAttributes attributes, AztecText.OnVideoTappedListener clickListener, AztecText.OnMediaDeletedListener mediaListener, AztecText editor, int flags) {
        // When the 8 bit of flags is set, the given attributes are replaced by a new
        // SpanAttributes built from null and 1.
        super(context, drawable, (flags & 8) != 0 ? new SpanAttributes(null, 1) : attributes, mediaListener, editor);
        this.position = position;
        this.clickListener = clickListener;
        this.mediaType = "video";
        Drawable playIcon = BitmapUtils.getDrawable(context, android.R.drawable.ic_media_play);
        setOverlay(0, playIcon, 17);
    }

    @Override // unnamed.PositionedSpan
    public int getPosition() {
        return position;
    }

    @Override
    public void onClick() {
        // Without a listener a tap does nothing; otherwise the listener receives handler, a field
        // the base span provides.
        AztecText.OnVideoTappedListener listener = clickListener;
        if (listener == null) {
            return;
        }
        listener.videoTapped(handler);
    }

    @Override // unnamed.PositionedSpan
    public void setPosition(int i) {
        // The new position is stored exactly as given, with no range check.
        position = i;
    }

    @Override // unnamed.ExtendedEventListener
    public String getMediaType() {
        return this.mediaType;
    }
}
