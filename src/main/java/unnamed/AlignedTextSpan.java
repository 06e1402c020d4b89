/*
 * A list span that carries its own text alignment, which can be replaced after construction
 * through setAlign and read back through getAlign; getAlignment substitutes ALIGN_NORMAL when none
 * is set, and the span always asks for its alignment to be written out to HTML.
 */
package unnamed;

import android.text.Layout;

public final class AlignedTextSpan extends ListSpan implements AlignableSpan {
    public Layout.Alignment alignment = null;

    public AlignedTextSpan(int level, SpanAttributes attributes, Layout.Alignment alignment) {
        super(level, attributes);
        this.alignment = alignment;
    }

    @Override
    public void setAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Layout.Alignment getAlign() {
        return this.alignment;
    }

    @Override
    public Layout.Alignment getAlignment() {
        Layout.Alignment align = getAlign();
        if (align == null) {
            return Layout.Alignment.ALIGN_NORMAL;
        }
        return align;
    }

    @Override
    public boolean shouldParseAlignmentToHtml() {
        return true;
    }
}
