package unnamed

import ir.solveno.asrclient.utils.AsrOutputProcessing
import ir.solveno.asrclient.utils.WordToNumber

/**
 * Post-processing of the floating recorder's text, by the recognition switches of the settings:
 * spoken numbers, dates and phone numbers as digits, and spoken mark names ("نقطه", "علامت سؤال",
 * ...) as marks.
 */
object TextPostProcessor {

    @JvmStatic
    fun apply(text: String, convertNumbers: Boolean, convertPunctuation: Boolean, convertDates: Boolean, convertPhoneNumbers: Boolean): String {
        var result = WordToNumber(convertNumbers, convertDates, convertPhoneNumbers).convert(text)
        if (convertPunctuation) result = AsrOutputProcessing.correctPunctuations(result)
        return result
    }
}
