package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Puts a string resource, read through the row view's context, on a text view or button of a list
 * row (the same helper under the names its callers use).
 */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    public static void apply(View view, int stringId, TextView target) {
        target.setText(view.getContext().getString(stringId));
    }

    public static void setLabel(View view, int stringId, TextView target) {
        apply(view, stringId, target);
    }

    public static void applyText(View view, int stringId, TextView target) {
        apply(view, stringId, target);
    }
}
