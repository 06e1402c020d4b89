/*
 * Two static helpers for Android widgets. findExclusiveSpan looks for a span of the given class in
 * an Editable whose flags equal 17. setThemedBackground sets a ToggleButton background from resId
 * through a context built with rf2.AztecToolbarStyle.
 */
package unnamed;

import android.text.Editable;
import android.widget.ToggleButton;

import java.util.Iterator;

public final class TextViewExtensionsKt {
    public static final Object findExclusiveSpan(final Editable editable, final Class<?> kind) {
        Intrinsics.f(editable, "receiver$0");
        Intrinsics.f(kind, "kind");
        final Object[] spans = editable.getSpans(0, editable.length(), kind);
        Intrinsics.b(spans, "spans");
        if (spans.length == 0) {
            return null;
        }
        // scans from the last span down to the first for one whose flags are 17
        final Iterator iterator = s82.h(spans.length, 1).iterator();
        Integer match = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Iterator values are used as 1-based positions, hence the minus one. Exact equality
            // means a span with any extra flag bit is passed over. The first hit in scan order
            // wins, and if nothing matches the method returns null.
            if (editable.getSpanFlags(spans[((Number) next).intValue() - 1]) == 17) {
                match = (Integer) next;
                break;
            }
        }
        return match != null ? spans[match.intValue() - 1] : null;
    }

    public static final void setThemedBackground(final ToggleButton button, final int resId) {
        Intrinsics.f(button, "receiver$0");
        button.setBackground(j51.k(new hx(button.getContext(), rf2.AztecToolbarStyle), resId));
    }
}
