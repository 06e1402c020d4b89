/*
 * Character style that tags a text range with span attributes and leaves the drawn text unchanged.
 * Display text and application to an Editable are delegated to the interfaces' DefaultImpls
 * helpers, and both constructors set the key name to "font".
 */
package unnamed;

import android.text.Editable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class FontSpan extends CharacterStyle implements ExtendedStyle {
    public SpanAttributes attributes;

    @Override
    public String getKeyName() {
        return getFontKey();
    }

    @Override
    public String getDisplayText() {
        return TaggedSpan.DefaultImpls.getDisplayText(this);
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        // Nothing Here
    }

    public FontSpan() {
        // Passes the fixed arguments (null, 1) to SpanAttributes, while the other constructor
        // takes caller-supplied attributes.
        this.attributes = new SpanAttributes(null, 1);
        this.fontKey = "font";
    }

    public FontSpan(SpanAttributes attributes) {
        this.attributes = attributes;
        this.fontKey = "font";
    }

    @Override public String getFontKey() {
        return fontKey;
    }
    /**
     * A public mutable field, so any later assignment changes what both getFontKey and getKeyName
     * return.
     */
    public String fontKey;

    @Override public void applyStyle(Editable output, int start, int end) {
        AttributedSpan.DefaultImpls.applyStyle(this, output, start, end);
    }

    @Override
    public SpanAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public void setAttributes(SpanAttributes attributes) {
        this.attributes = attributes;
    }
}
