/*
 * Wraps an input connection so that keyboard delete requests remove whole emoji spans instead of
 * single chars or code points. Both delete overrides first ask EmojiDeleteHelper to act on the
 * TextView's editable text, and they fall back to the wrapped connection only when it reports
 * nothing deleted. The helper reads the selection, turns the requested before and after lengths
 * into a char range, widens that range over every EmojiSpan it touches, and deletes it inside a
 * batch edit. The constructor may also hand the EditorInfo to the b instance's e field.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
    /**
     * Source of the text that deletions act on; getEditableText is read fresh on every call, so
     * edits made elsewhere are seen.
     */
    public final TextView editText;
    public final EmojiDeleteHelper deleteHelper;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection,
            EditorInfo editorInfo) {
        // Passing false fixes the wrapped target: InputConnectionWrapper rejects later setTarget
        // calls.
        super(inputConnection, false);
        this.editText = textView;
        this.deleteHelper = new EmojiDeleteHelper();
        // The EditorInfo is touched only when b.c() and the instance's d() both return true and
        // editorInfo is non-null; extras is made non-null before editorInfo reaches e.c.
        if (androidx.emoji2.text.b.c()) {
            androidx.emoji2.text.b instance = androidx.emoji2.text.b.a();
            if (instance.d() && editorInfo != null) {
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                instance.e.c(editorInfo);
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // When the helper deletes an emoji range it returns true and the wrapped connection never
        // sees the request; otherwise the plain char-count deletion runs.
        return this.deleteHelper.deleteSurroundingEmoji(this, this.editText.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Here the lengths count code points, so the helper steps over surrogate pairs as single
        // units before looking for spans.
        return this.deleteHelper.deleteSurroundingEmoji(this, this.editText.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public static class EmojiDeleteHelper {
        /**
         * Returns true only after deleting a range that overlaps at least one EmojiSpan. It
         * returns false, leaving the text unchanged, for null text, a negative length, a missing
         * or non-collapsed selection, a code-point walk that meets an unpaired surrogate, or a
         * range with no EmojiSpan.
         */
        public boolean deleteSurroundingEmoji(InputConnection inputConnection, Editable editable, int beforeLength,
                int afterLength, boolean inCodePoints) {
            Object lock = androidx.emoji2.text.b.j;
            boolean deleted = false;
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);
                // Only a collapsed cursor is handled.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    int start;
                    int end;
                    if (inCodePoints) {
                        // Walk back over the requested number of code points.
                        start = selectionStart;
                        int remainingBefore = Math.max(beforeLength, 0);
                        int length = editable.length();
                        // The backward walk counts a non-surrogate char as one and a low surrogate
                        // preceded by a high surrogate as one; e.g. "a" followed by a two-char
                        // emoji, cursor at 3, beforeLength 1: index 2 is a low half, index 1 a
                        // high half, so start ends at 1.
                        if (start >= 0 && length >= start && remainingBefore >= 0) {
                            boolean waitingForHighSurrogate = false;
                            while (remainingBefore != 0) {
                                start--;
                                if (start < 0) {
                                    // Running out of text is fine unless half a pair has been
                                    // consumed, in which case -1 marks the range invalid.
                                    start = waitingForHighSurrogate ? -1 : 0;
                                    break;
                                }
                                char charAt = editable.charAt(start);
                                if (waitingForHighSurrogate) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        start = -1;
                                        break;
                                    }
                                    remainingBefore--;
                                    waitingForHighSurrogate = false;
                                } else if (!Character.isSurrogate(charAt)) {
                                    remainingBefore--;
                                } else if (Character.isHighSurrogate(charAt)) {
                                    // A high surrogate with no low half just to its right is
                                    // unpaired, so the range is rejected.
                                    start = -1;
                                    break;
                                } else {
                                    waitingForHighSurrogate = true;
                                }
                            }
                        } else {
                            start = -1;
                        }

                        // Walk forward over the requested number of code points.
                        end = selectionEnd;
                        int remainingAfter = Math.max(afterLength, 0);
                        int length2 = editable.length();
                        if (end >= 0 && length2 >= end && remainingAfter >= 0) {
                            boolean waitingForLowSurrogate = false;
                            while (remainingAfter != 0) {
                                if (end >= length2) {
                                    // The forward walk mirrors the backward one: a high surrogate
                                    // advances end and waits for its low half; reaching the end of
                                    // text mid-pair gives -1, otherwise end is clamped to the text
                                    // length.
                                    end = waitingForLowSurrogate ? -1 : length2;
                                    break;
                                }
                                char charAt2 = editable.charAt(end);
                                if (waitingForLowSurrogate) {
                                    if (!Character.isLowSurrogate(charAt2)) {
                                        end = -1;
                                        break;
                                    }
                                    remainingAfter--;
                                    end++;
                                    waitingForLowSurrogate = false;
                                } else if (!Character.isSurrogate(charAt2)) {
                                    remainingAfter--;
                                    end++;
                                } else if (Character.isLowSurrogate(charAt2)) {
                                    // A low surrogate with no high half before it is unpaired.
                                    end = -1;
                                    break;
                                } else {
                                    end++;
                                    waitingForLowSurrogate = true;
                                }
                            }
                        } else {
                            end = -1;
                        }
                        if (start == -1 || end == -1) {
                            return deleted;
                        }
                    } else {
                        // Char-count mode only clamps: a cursor at 5 with beforeLength 10 gives
                        // start 0, and an afterLength past the text gives end equal to the length.
                        start = Math.max(selectionStart - beforeLength, 0);
                        end = Math.min(selectionEnd + afterLength, editable.length());
                    }
                    // getSpans returns spans that intersect the range, not just those lying fully
                    // inside it.
                    EmojiSpan[] emojiSpanArr = editable.getSpans(start, end, EmojiSpan.class);
                    if (emojiSpanArr != null && emojiSpanArr.length > 0) {
                        // Widen the range so that whole emoji spans are removed.
                        for (EmojiSpan emojiSpan : emojiSpanArr) {
                            int spanStart = editable.getSpanStart(emojiSpan);
                            int spanEnd = editable.getSpanEnd(emojiSpan);
                            // Each span pulls the bounds outward; e.g. range [3,5) over a span at
                            // [2,4) becomes [2,5), so no emoji is cut in half.
                            start = Math.min(spanStart, start);
                            end = Math.max(spanEnd, end);
                        }
                        // Clamping keeps the widened bounds within the text before deleting.
                        int deleteStart = Math.max(start, 0);
                        int deleteEnd = Math.min(end, editable.length());
                        // The delete runs inside a batch edit on the connection, so it is grouped
                        // as a single edit.
                        inputConnection.beginBatchEdit();
                        editable.delete(deleteStart, deleteEnd);
                        inputConnection.endBatchEdit();
                        deleted = true;
                    }
                }
            }
            return deleted;
        }
    }
}
