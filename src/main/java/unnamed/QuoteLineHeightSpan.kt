package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.text.style.UpdateLayout
import org.wordpress.aztec.spans.AztecQuoteSpan

/**
 * LineHeightSpan responsible for line height spacing.
 */
class QuoteLineHeightSpan(var indent: Int = 0) : LineHeightSpan, UpdateLayout {
    override fun chooseHeight(
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lnHget: Int,
        fm: Paint.FontMetricsInt
    ) {
        // correct end of this line if it's end is aligned with end of this QuoteTag.
        val endQuote = (charSequence as Spanned).getSpanEnd(this)
        // Any quote span starting at this span's end suppresses the extra spacing.
        var endQuoteIsStartOtherQuote = false
        for (quote in charSequence.getSpans(
            endQuote,
            endQuote,
            AztecQuoteSpan::class.java
        )) {
            if (charSequence.getSpanStart(quote) == endQuote) {
                endQuoteIsStartOtherQuote = true
                break
            }
        }

        var fixEndLine = false
        if (!endQuoteIsStartOtherQuote) {
            // If the last quoted character is the separator, no spacing is added, and an end past
            // the text length always adds it.
            fixEndLine = if (charSequence.length >= endQuote) {
                (charSequence[endQuote - 1] != SeparatorConstants.SEPARATOR_CHAR)
            } else {
                true
            }
        }

        // Extra space is twice the indent, so indent 8 adds 16 px.
        val spaceForQuote = if (fixEndLine) (indent * 2) else 0
        // Only the span's final line grows, with descent and bottom moved together.
        if (end == endQuote) {
            fm.descent += spaceForQuote
            fm.bottom = fm.bottom + spaceForQuote
        }
    }
}
