/*
 * A nestable paragraph span for the Aztec editor that keeps its own level, style config, formatter
 * mode and optional alignment. The first four are also handed to the superclass constructor. The
 * accessors read and write only these fields. isEditable always returns true, and getAlignment
 * never returns null.
 */
package unnamed;

import android.text.Layout;

public final class AlignedSpan extends org.wordpress.aztec.spans.a implements NestableAlignmentSpan {

    /**
     * Nesting depth. It is read back by getLevel and replaced by setLevel.
     */
    public int level;

    public SpanStyle config;

    public ParagraphFormatter.Mode mode;

    public Layout.Alignment alignment;

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public ParagraphFormatter.Mode getMode() {
        return this.mode;
    }

    @Override
    public void setMode(ParagraphFormatter.Mode mode) {
        Intrinsics.f(mode, "<set-?>");
        this.mode = mode;
    }

    @Override
    public SpanStyle getConfig() {
        return this.config;
    }

    @Override
    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Layout.Alignment getStoredAlignment() {
        return this.alignment;
    }

    /**
     * Falls back through getStoredAlignment. For example, a span built with a null alignment
     * reports ALIGN_NORMAL until setAlignment stores a value.
     */
    @Override
    public Layout.Alignment getAlignment() {
        Layout.Alignment stored = this.getStoredAlignment();
        if (stored == null) {
            stored = Layout.Alignment.ALIGN_NORMAL;
        }

        return stored;
    }

    public AlignedSpan(int level, SpanAttributes spanContext, SpanStyle config, ParagraphFormatter.Mode mode, Layout.Alignment alignment, int defStyle) {
        super(level, spanContext, config, mode);
        this.level = level;
        this.config = config;
        this.mode = mode;
        // The stored alignment starts as the passed value, so getAlignment reports ALIGN_NORMAL
        // while it is null.
        this.alignment = alignment;
    }
}
