/*
 * Orders e11 spans by comparing their start offsets in the editor's text with jt.a. Both items
 * must be e11 instances.
 */
package unnamed;

import java.util.Comparator;

public final class SpanStartComparator<T> implements Comparator<T> {
    public final ph editor;

    @Override
    public final int compare(T a, T b) {
        return jt.a(
                this.editor.a().getSpanStart((e11) a),
                this.editor.a().getSpanStart((e11) b));
    }

    public SpanStartComparator(ph editor) {
        this.editor = editor;
    }
}
