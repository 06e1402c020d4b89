/*
 * Watches edits in an AztecText editor. When the editor's O flag is set, it wraps the newly input
 * range in a QuoteLineHeightSpan at markerLevel, unless that range lies in a list item, heading,
 * preformat block or code span. Each edit is tracked in one TextChangeState: beforeTextChanged
 * snapshots the old text, and onTextChanged fills in positions and calls update before any span is
 * placed. A paragraph span running past the input is cut back to end there, and afterTextChanged
 * re-sets every QuoteLineHeightSpan with flag 33.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.lang.ref.WeakReference;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.spans.AztecPreformatSpan;

public final class ParagraphWatcher implements TextWatcher {
    public TextChangeState changeState;
    public final int markerLevel;
    /**
     * Held weakly so the watcher does not keep the editor alive; onTextChanged does nothing once
     * the reference is cleared.
     */
    public final WeakReference<AztecText> textRef;

    public ParagraphWatcher(AztecText text, int markerLevel) {
        this.markerLevel = markerLevel;
        this.textRef = new WeakReference<>(text);
        this.changeState = new TextChangeState("", 0, 0, 0);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Starts a fresh state for each edit, so fields from the previous change never carry over
        // into this one.
        this.changeState = new TextChangeState(text.toString(), 0, 0, 6);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        TextChangeState state = this.changeState;
        state.before = before;
        state.text = text;
        state.count = count;
        state.start = start;
        // update runs after the four callback values are copied in, and before isValid and the
        // input range are read.
        this.changeState.update();
        if (!this.changeState.isValid()) {
            return;
        }
        AztecText aztecText = this.textRef.get();
        if (aztecText == null || aztecText.l) {
            return;
        }
        if (aztecText.O) {
            int currentInputStart = this.changeState.inputStart;
            int currentInputEnd = this.changeState.inputEnd;
            Editable originalText = aztecText.getText();
            int inputStart = this.changeState.inputStart;
            int inputEnd = this.changeState.inputEnd;
            boolean isInListItem = originalText.getSpans(inputStart, inputEnd, ListItemSpan.class).length != 0;
            boolean isInPreformat = originalText.getSpans(inputStart, inputEnd, AztecPreformatSpan.class).length != 0;
            boolean isInCode = originalText.getSpans(inputStart, inputEnd, CodeSpan.class).length != 0;
            boolean isInHeading = originalText.getSpans(inputStart, inputEnd, org.wordpress.aztec.spans.a.class).length != 0;
            // A newline right after the input ends the heading, so the input is not inside it
            if (isInHeading && originalText.length() > inputEnd && originalText.charAt(inputEnd) == '\n') {
                isInHeading = false;
            }
            boolean nestedBlockTag = !isInListItem && !isInHeading && !isInPreformat && !isInCode;
            if (nestedBlockTag) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For input 10 to 12 the span covers
                // exactly those characters and does not grow when text is typed at its edges.
                aztecText.getText().setSpan(new QuoteLineHeightSpan(this.markerLevel), currentInputStart, currentInputEnd, 33);
                ParagraphSpan[] paragraphs = aztecText.getText().getSpans(currentInputStart, currentInputEnd, ParagraphSpan.class);
                if (!(paragraphs.length == 0)) {
                    ParagraphSpan span = j9.K(paragraphs);
                    // A paragraph span ending at 20 after input that ends at 12 is shortened to
                    // end at 12, keeping its start and flags.
                    if (aztecText.getText().getSpanEnd(span) > currentInputEnd) {
                        int spanStart = aztecText.getText().getSpanStart(span);
                        int spanFlags = aztecText.getText().getSpanFlags(span);
                        aztecText.getText().setSpan(span, spanStart, currentInputEnd, spanFlags);
                    }
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable text) {
        // Scans the whole text, so spans left by earlier edits are re-set as well, each at its
        // current bounds.
        Object[] spans = text.getSpans(0, text.length(), QuoteLineHeightSpan.class);
        for (Object span : spans) {
            QuoteLineHeightSpan quoteLineHeightSpan = (QuoteLineHeightSpan) span;
            text.setSpan(quoteLineHeightSpan, text.getSpanStart(quoteLineHeightSpan), text.getSpanEnd(quoteLineHeightSpan), 33);
        }
    }
}
