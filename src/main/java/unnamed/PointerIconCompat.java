package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconCompat {

    public Object pointerIcon;

    public PointerIconCompat(Object pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    /**
     * Wraps the system pointer icon for the given style.
     * Below API 24 the wrapped icon is null.
     *
     * @param style The pointer icon style.
     * @return The pointer icon.
     */
    public static PointerIconCompat getSystemIcon(Context context, int style) {
        // PointerIcon exists only from API 24. Below that the wrapper holds null, so callers must
        // allow a null pointerIcon.
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconCompat(PointerIcon.getSystemIcon(context, style));
        } else {
            return new PointerIconCompat(null);
        }
    }

}
