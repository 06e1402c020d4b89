/*
 * Decides whether a text change, recorded as before, on and after event data, made the text
 * longer. The Builder validates and assembles the three parts. matches then applies its guard
 * checks in order and compares lengths that ignore one trailing separator character.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextChangeEvent extends BaseTextEvent {
    public CharSequence pendingText;
    public int start;
    public int end;

    public static final class Builder extends BaseTextEvent.Builder {
        @Override
        public TextChangeEvent build() {
            validate();
            return new TextChangeEvent(getBeforeEventData(), getOnEventData(), getAfterEventData());
        }
    }

    public TextChangeEvent(BeforeEventData beforeEventData, OnEventData onEventData, AfterEventData afterEventData) {
        super(beforeEventData, onEventData, afterEventData);
        // These null checks run only after super has already received the arguments.
        Intrinsics.checkParameterIsNotNull(beforeEventData, "beforeEventData");
        Intrinsics.checkParameterIsNotNull(onEventData, "onEventData");
        Intrinsics.checkParameterIsNotNull(afterEventData, "afterEventData");
    }

    @Override
    public boolean matches() {
        boolean z = true;
        // Stored on the instance as a side effect, so pendingText holds the before text after any
        // call, even one that returns false.
        this.pendingText = this.beforeEventData.text;
        // The before data must start at 0 with a positive count; otherwise the event is rejected
        // immediately.
        if (this.beforeEventData.start != 0 || this.beforeEventData.count <= 0) {
            return false;
        }
        // The on data needs a non-negative start, a positive count and non-empty text; a null text
        // throws a NullPointerException instead of returning false.
        if (this.onEventData.start < 0 || this.onEventData.count <= 0) {
            z = false;
        } else {
            SpannableStringBuilder text = this.onEventData.text;
            if (text != null) {
                z = text.length() > 0;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        if (!z) {
            return false;
        }
        AfterEventData afterEventData = this.afterEventData;
        CharSequence charSequence = this.pendingText;
        if (charSequence == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Text lengths, not counting a trailing separator character
        Intrinsics.checkParameterIsNotNull(charSequence, "charSequence");
        int beforeLength;
        if (charSequence.length() == 0) {
            beforeLength = 0;
        } else {
            char lastChar = charSequence.charAt(charSequence.length() - 1);
            TextSeparator separator = TextSeparator.INSTANCE;
            // Only one trailing separator is dropped: "ab" followed by the separator gives 2, and
            // plain "ab" also gives 2.
            beforeLength = lastChar == TextSeparator.SEPARATOR_CHAR ? charSequence.length() - 1 : charSequence.length();
        }
        CharSequence afterText = afterEventData.text;
        if (afterText == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(afterText, "charSequence");
        int afterLength;
        if (afterText.length() == 0) {
            afterLength = 0;
        } else {
            char lastChar = afterText.charAt(afterText.length() - 1);
            TextSeparator separator = TextSeparator.INSTANCE;
            afterLength = lastChar == TextSeparator.SEPARATOR_CHAR ? afterText.length() - 1 : afterText.length();
        }
        // The after text must be strictly longer: lengths 2 and 3 return true, and equal lengths
        // return false.
        return beforeLength < afterLength;
    }
}
