package unnamed

import ir.solveno.asrclient.utils.AsrOutputProcessing
import ir.solveno.asrclient.utils.WordToNumber

/**
 * Post-processing of the floating recorder's text: spoken numbers (with dates) and phone numbers
 * as digits, and spoken mark names ("نقطه", "علامت سؤال", ...) as marks.
 */
object TextPostProcessor {

    /** Punctuation and symbols are both spoken mark names here; either switch converts them. */
    @JvmStatic
    fun apply(text: String, convertNumbers: Boolean, convertPunctuation: Boolean, convertSymbols: Boolean, convertPhoneNumbers: Boolean): String {
        var result = WordToNumber(convertNumbers, convertNumbers, convertPhoneNumbers).convert(text)
        if (convertPunctuation || convertSymbols) result = AsrOutputProcessing.correctPunctuations(result)
        return result
    }
}
