package unnamed

import ir.solveno.asrclient.utils.AsrOutputProcessing
import ir.solveno.asrclient.utils.WordToNumber

/**
 * Spoken commands and conversions of the voice keyboard. A command is a spoken mark name such as
 * "نقطه" or "خط جدید" (new line), which AsrOutputProcessing turns into its mark.
 */
object TextCommands {

    /**
     * Whether the text holds a spoken mark or command, so that it is committed at once. Spaces are
     * left out of the comparison: correctPunctuations also respaces marks that are already written.
     */
    @JvmStatic
    fun isCommand(text: String): Boolean =
        AsrOutputProcessing.correctPunctuations(text).replace(" ", "") != text.replace(" ", "")

    /**
     * The text as committed: spoken numbers (and dates, phone numbers) as digits when numberFormat
     * is on, spoken marks as marks when punctuationMode is on. The conversions know Persian words
     * only, so a model of another language (language code not "fa") keeps its text; the accent
     * changes nothing here.
     */
    @JvmStatic
    fun normalize(text: String, language: String?, accent: String?, numberFormat: Boolean, punctuationMode: Boolean): String {
        if (language != null && language.isNotEmpty() && !language.startsWith("fa")) return text
        var result = WordToNumber(numberFormat, numberFormat, numberFormat).convert(text)
        if (punctuationMode) result = AsrOutputProcessing.correctPunctuations(result)
        return result
    }
}
