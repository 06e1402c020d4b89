/*
 * Turns the speech recognizer's reply into display text. extractAsrOutput pulls the transcript out
 * of the server's JSON, and correctPunctuations replaces spoken punctuation names with the marks
 * themselves, then fixes the spacing around them. Both tables are static and are filled once by
 * the static initializer. correctPunctuations applies the literal name replacements first and the
 * regex spacing rules second, each list in insertion order, so moving an entry changes the output.
 */
package ir.solveno.asrclient.utils;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsrOutputProcessing {

    /**
     * Pairs of spoken form and mark, applied as literal substring replacements. Most spoken forms
     * appear in both a spaced and a joined spelling, and several forms map to the same mark.
     */
    private static ArrayList<Pair<String, String>> punctuations = new ArrayList<>(64);
    /**
     * Regex and replacement pairs that fix the spaces around each mark once the names have been
     * replaced. The capacities 64 and 20 are only initial sizes.
     */
    private static ArrayList<Pair<Pattern, String>> replacements = new ArrayList<>(20);

    static {
        // Spoken punctuation names are replaced in list order, so multi-word forms come before their parts

        // SEMI COLON
        punctuations.add(new Pair<String, String>("نقطه ویرگول", "؛"));
        punctuations.add(new Pair<String, String>("نقطه‌ویرگول", "؛"));

        // EXCLAMATION
        punctuations.add(new Pair<String, String>("علامت تعجب", "!"));
        punctuations.add(new Pair<String, String>("علامت‌تعجب", "!"));

        // QUESTION MARK
        punctuations.add(new Pair<String, String>("علامت سؤال", "؟"));
        punctuations.add(new Pair<String, String>("علامت‌سؤال", "؟"));

        // NEW LINE
        punctuations.add(new Pair<String, String>("خط جدید", "\n"));
        punctuations.add(new Pair<String, String>("خط‌جدید", "\n"));

        // PARAGRAPH SEP
        punctuations.add(new Pair<String, String>("سر خط", "\n"));
        punctuations.add(new Pair<String, String>("سرخط", "\n"));
        punctuations.add(new Pair<String, String>("سر سطر", "\n"));
        punctuations.add(new Pair<String, String>("سرسطر", "\n"));

        // QUOTES AND BRACKETS
        punctuations.add(new Pair<String, String>("گیومه باز", "«"));
        punctuations.add(new Pair<String, String>("گیومه‌باز", "«"));
        punctuations.add(new Pair<String, String>("گیومه بسته", "»"));
        punctuations.add(new Pair<String, String>("گیومه‌بسته", "»"));
        punctuations.add(new Pair<String, String>("آکولاد باز", "{"));
        punctuations.add(new Pair<String, String>("آکولادباز", "{"));
        punctuations.add(new Pair<String, String>("آکولاد بسته", "}"));
        punctuations.add(new Pair<String, String>("آکولادبسته", "}"));
        punctuations.add(new Pair<String, String>("کروشه باز", "["));
        punctuations.add(new Pair<String, String>("کروشه‌باز", "["));
        punctuations.add(new Pair<String, String>("کروشه بسته", "]"));
        punctuations.add(new Pair<String, String>("کروشه‌بسته", "]"));

        // UNDERSCORE AND HYPHEN
        punctuations.add(new Pair<String, String>("زیرخط", "_"));
        punctuations.add(new Pair<String, String>("زیر خط", "_"));
        punctuations.add(new Pair<String, String>("آندرلاین", "_"));
        punctuations.add(new Pair<String, String>("خط تیره", "-"));
        punctuations.add(new Pair<String, String>("خط‌تیره", "-"));
        punctuations.add(new Pair<String, String>("خط فاصله", "-"));
        punctuations.add(new Pair<String, String>("خط‌فاصله", "-"));

        punctuations.add(new Pair<String, String>("پرانتز باز", "("));
        punctuations.add(new Pair<String, String>("پرانتزباز", "("));
        punctuations.add(new Pair<String, String>("پرانتز بسته", ")"));
        punctuations.add(new Pair<String, String>("پرانتزبسته", ")"));

        // PARAGRAPH SEP
        punctuations.add(new Pair<String, String>("پاراگراف جدید", "\n"));
        punctuations.add(new Pair<String, String>("پاراگراف‌جدید", "\n"));

        // NEW PARAGRAPH
        punctuations.add(new Pair<String, String>("نقطه سر خط", ".\n"));
        punctuations.add(new Pair<String, String>("نقطه‌سرخط", ".\n"));

        // THREE DOTS
        punctuations.add(new Pair<String, String>("سه نقطه", "…"));
        punctuations.add(new Pair<String, String>("سه‌نقطه", "…"));

        // TWO DOTS
        punctuations.add(new Pair<String, String>("دو نقطه", ":"));
        punctuations.add(new Pair<String, String>("دونقطه", ":"));

        // Alternative forms for persian numerals
        punctuations.add(new Pair<String, String>("۳ نقطه", "…"));
        punctuations.add(new Pair<String, String>("۳نقطه", "…"));
        punctuations.add(new Pair<String, String>("۲ نقطه", ":"));
        punctuations.add(new Pair<String, String>("۲نقطه", ":"));

        // DOT
        punctuations.add(new Pair<String, String>("نقطه", "."));

        // COMMA
        punctuations.add(new Pair<String, String>("ویرگول", "،"));
        punctuations.add(new Pair<String, String>("کاما", "،"));

        // Sentence and closing marks absorb the spaces on both sides and keep exactly one after.
        // For example, after the names are replaced, 'a ، b ؟' becomes 'a، b؟ ' with a trailing
        // space, since no rule trims the end.
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\. *"), ". "));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *؟ *"), "؟ "));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *: *"), ": "));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *؛ *"), "؛ "));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *! *"), "! "));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *، *"), "، "));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *… *"), "… "));

        // Opening brackets get one space before and none after, and closing ones the reverse, so
        // 'f ( x )' becomes 'f (x) '.
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\( *"), " ("));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\) *"), ") "));

        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\{ *"), " {"));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\} *"), "} "));

        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\[ *"), " ["));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\] *"), "] "));

        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *« *"), " «"));  // comma and dot comes before these
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *» *"), "» "));

        // Hyphen and underscore lose all surrounding spaces, which joins the words on either side:
        // 'a - b' becomes 'a-b'.
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *- *"), "-"));
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *_ *"), "_"));

        // Collapses any remaining run of spaces to one, including runs already present in the
        // recognizer's text.
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" +"), " "));
        // Runs last so that spaces earlier rules placed next to a newline are removed: '. '
        // followed by '\n' ends as '.\n'.
        replacements.add(new Pair<Pattern, String>(Pattern.compile(" *\\n *"), "\n"));
    }

    /**
     * Extract and return ASR output (i.e. data.text)
     *
     * @param json input json string
     * @return extracted data.text; null if status is error
     * @throws Exception in case of error in parsing json
     */
    public static String extractAsrOutput(String json) throws Exception {
        // Expects an object with a 'status' string and a 'data' array whose first element has a
        // 'text' string. org.json throws JSONException if any of these is missing or the array is
        // empty, and that exception reaches the caller.
        JSONObject jsonObject = new JSONObject(json);
        JSONArray jsonArray = jsonObject.getJSONArray("data");

        // The text is read before the status check so that the server's message can be logged on
        // error. An error reply without data[0].text therefore throws instead of returning null.
        String result = jsonArray.getJSONObject(0).getString("text");

        // compareTo returning zero means an exact, case-sensitive match. Any other status value
        // returns the text.
        if (jsonObject.getString("status").compareTo("error") == 0) {
            Log.w("extractAsrOutput", "Error in processing audio: " + result);
            return null;
        }

        return result;
    }

    public static String correctPunctuations(String originalText) {
        String processedText = originalText;

        // String.replace swaps every occurrence of the literal name, so a name spoken twice yields
        // two marks.
        for (Pair<String, String> pair : punctuations) {
            processedText = processedText.replace(pair.first, pair.second);
        }

        for (Pair<Pattern, String> r : replacements)
            processedText = r.first.matcher(processedText).replaceAll(r.second);

        return processedText;
    }


}
