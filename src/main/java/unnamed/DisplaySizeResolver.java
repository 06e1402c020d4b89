/*
 * Gives an image size equal to the whole display in pixels, read from the context's resources. Two
 * resolvers are equal when their contexts are equal.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.PixelSize;
import coil.size.Size;

public final class DisplaySizeResolver implements SizeResolver {
    public final Context context;

    public DisplaySizeResolver(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }

    /**
     * Returns at once without suspending: a 1080×2400 display gives PixelSize(1080, 2400). The
     * metrics are read on every call, so a changed display size is picked up.
     */
    @Override
    public Object c(Continuation<? super Size> continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        return new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof DisplaySizeResolver) && Intrinsics.a(this.context, ((DisplaySizeResolver) obj).context));
    }

    @Override
    public int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public String toString() {
        return MessageBuilder.of("DisplaySizeResolver(context=").append(this.context).append(')').toString();
    }
}
