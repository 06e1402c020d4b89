package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Applies the configuration's font weight adjustment (API 31+) to a typeface.
 * Returns null when there is nothing to adjust.
 */
public class TypefaceWeightHelper {

    public static Typeface createWeightedTypeface(Configuration configuration, Typeface fontFamilyTypeface) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int fontWeightAdjustment = configuration.fontWeightAdjustment;
        // MAX_VALUE is the undefined adjustment and 0 changes nothing, so neither produces a
        // typeface.
        if (fontWeightAdjustment == Integer.MAX_VALUE || fontWeightAdjustment == 0) {
            return null;
        }
        // Weight 700 with adjustment 400 gives 1100, held at 1000.
        Typeface sysWeightTypeface = Typeface.create(fontFamilyTypeface, BitmapUtils.clamp(fontFamilyTypeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), fontFamilyTypeface.isItalic());

        return sysWeightTypeface;
    }
}
