/*
 * A matcher for a three-event pattern: an empty event followed by two text-change events. The
 * constructor installs that pattern. matchSequence first checks the event count and the text
 * match, then tests for a single separator inserted at the starting cursor. createEvent then
 * builds one text-change event whose final text is the starting text with the separator inserted.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * Matches a sequence whose final text equals the initial text with a single separator
 * character inserted at the initial cursor position.
 */
public final class SequenceMatcher extends BaseSequenceMatcher {
    
    /** Expects an empty event followed by two text change events. */
    public SequenceMatcher() {
        super(null, 1);
        BaseTextEvent textEvent1 = new EmptyTextEvent.Builder().build();
        BaseTextEvent textEvent2 = new TextChangeEvent.Builder().build();
        BaseTextEvent textEvent3 = new TextChangeEvent.Builder().build();

        // Clearing first leaves exactly these three events expected, whatever the superclass
        // added.
        this.expectedSequence.clear();
        this.add(textEvent1);
        this.add(textEvent2);
        this.add(textEvent3);

    }

    @Override
    public BaseTextEvent createEvent(EventSequence<BaseTextEvent> sequence) {
        TextChangeEvent.Builder builder = new TextChangeEvent.Builder();
        BaseTextEvent firstEvent = ss.K(sequence);
        BaseTextEvent lastEvent = sequence.get(sequence.size() - 1);

        SpannableStringBuilder before = firstEvent.before.text;
        Editable after = lastEvent.after.text;
        // With before "ab" and after "a,b", the shared prefix is 1, so the separator is inserted
        // at index 1.
        int commonPrefixLength = TextDiffUtils.commonPrefixLength(before, after);
        if (before != null) {
            // This inserts into the first event's own builder, so the first event's before text is
            // changed in place and reused as the result.
            before.insert(commonPrefixLength, EditorConstants.SEPARATOR);
        }
        builder.after = new AfterEventData(before);
        TextChangeEvent result = builder.build();

        // The selection start is placed at the insertion point.
        result.selectionStart = commonPrefixLength;
        result.selectionEnd = 1;

        return result;
    }

    @Override
    public Result matchSequence(EventSequence<BaseTextEvent> inputSequence) {
        Result result = Result.SEQUENCE_NOT_FOUND;
        // A count mismatch returns SEQUENCE_NOT_FOUND without inspecting any text.
        if (expectedSequence.size() == inputSequence.size()) {
            if (!isTextMatch(inputSequence)) {
                return result;
            }
            BaseTextEvent firstEvent = ss.K(inputSequence);
            BaseTextEvent lastEvent = ss.U(inputSequence);
            Editable before = firstEvent.before.text;
            // Only a net growth of exactly one character qualifies; for example, "ab" to "a,b"
            // passes (2 == 3 - 1).
            if (before != null
                && before.length() == lastEvent.after.text.length() - 1)
            {
                BeforeEventData beforeCursor = firstEvent.before;
                Editable after = lastEvent.after.text;
                // Only the character at the original cursor is checked, not whether the rest of
                // the text is unchanged.
                char addedChar = after.charAt(beforeCursor.cursor);
                if (addedChar == EditorConstants.SEPARATOR_CHAR) {
                    // Both branches report a match; shouldClearQueue only chooses whether the
                    // queue is also cleared.
                    if (!shouldClearQueue(beforeCursor)) {
                        result = Result.SEQUENCE_FOUND;
                    } else {
                        result = Result.SEQUENCE_FOUND_CLEAR_QUEUE;
                    }
                }
            }
        }
        return result;
    }

}
