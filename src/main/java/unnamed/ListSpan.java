/*
 * Holds the state of an "li" tag span: its number, its attribute handler, and its start and end
 * offsets into the text. Both offsets start at -1, meaning unset, and clearStartIndex and
 * clearEndIndex put them back to -1. The tag name also serves as the identifier. The invalid and
 * rendered checks, the label, and applying the span to an Editable are all delegated to the
 * DefaultImpls helpers of the implemented interfaces.
 */
package unnamed;

import android.text.Editable;

public class ListSpan implements TagSpan {
    public int number;
    public SpanAttributes handler;
    public final String tag;
    public int startIndex;
    public int endIndex;

    public ListSpan(int number, SpanAttributes handler) {
        this.number = number;
        this.handler = handler;
        this.tag = "li";
        this.startIndex = -1;
        this.endIndex = -1;
    }

    @Override
    public void setEndIndex(int i) {
        this.endIndex = i;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public String getIdentifier() {
        return getTagName();
    }

    @Override
    public boolean isInvalid() {
        return RenderState.DefaultImpls.isInvalid(this);
    }

    @Override
    public boolean isRendered() {
        return RenderState.DefaultImpls.isRendered(this);
    }

    @Override
    public void setStartIndex(int i) {
        this.startIndex = i;
    }

    @Override
    public int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public void applyTo(Editable editable, int start, int end) {
        SpanApplier.DefaultImpls.applyTo(this, editable, start, end);
    }

    @Override
    public String getTagName() {
        return this.tag;
    }

    @Override
    public String getLabel() {
        return Labeled.DefaultImpls.getLabel(this);
    }

    @Override
    public int getNumber() {
        return this.number;
    }

    @Override
    public void clearEndIndex() {
        setEndIndex(-1);
    }

    @Override
    public void clearStartIndex() {
        setStartIndex(-1);
    }

    @Override
    public void setNumber(int i) {
        this.number = i;
    }

    @Override
    public SpanAttributes getHandler() {
        return handler;
    }
}
