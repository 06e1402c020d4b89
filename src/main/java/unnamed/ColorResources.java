/*
 * Copies the four color resource ids of the imported androidx.cardview R.color into same-named int
 * constants, which are set once when this class initializes.
 */
package unnamed;

import androidx.cardview.R;

public final class ColorResources {

    public static final int cardview_dark_background =
            R.color.cardview_dark_background;
    public static final int cardview_light_background =
            R.color.cardview_light_background;
    public static final int cardview_shadow_end_color =
            R.color.cardview_shadow_end_color;
    public static final int cardview_shadow_start_color =
            R.color.cardview_shadow_start_color;
}
