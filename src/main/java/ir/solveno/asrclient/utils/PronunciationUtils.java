/*
 * Checks a transcription written in a phone alphabet against a word. A dictionary, loaded once
 * from an asset, maps each character to its candidate phone strings, and mapWordToTrans searches
 * recursively for a way to split the transcription that matches the word character by character.
 * checkSyllablePattern classifies phones as vowels or consonants and tests whether the sequence
 * splits into allowed syllables. getInstance must be called before mapWordToTrans, because it is
 * what loads the dictionary and builds the invalidChars pattern.
 */
package ir.solveno.asrclient.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

public class PronunciationUtils {
    /**
     * Static and shared. Once it is non-null it is never reloaded.
     */
    private static HashMap<Character, String[]> pronunciationDictionary = null;

    public static HashSet<Character> vowels;
    public static Pattern invalidPhones;
    /**
     * Set only by a successful load. It matches any character that is not a key in the dictionary.
     */
    private Pattern invalidChars;

    static {
        vowels = new HashSet<>();

        vowels.add('a');
        vowels.add('e');
        vowels.add('o');
        vowels.add('A');
        vowels.add('i');
        vowels.add('u');

        // Matches any single character outside the listed phone letters and the apostrophe.
        invalidPhones = Pattern.compile("[^abdefghijklmnopqrstuvxyzACSZ']");
    }

    private static PronunciationUtils instance = null;

    /**
     * The first call creates the instance and loads the dictionary from the given context's
     * assets. Later calls ignore the context.
     */
    public static PronunciationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PronunciationUtils();
            instance.loadPronunciationDictionary(context);
        }

        return instance;
    }

    public Pattern getInvalidChars() {
        return invalidChars;
    }

    /**
     * Accepts only sequences of syllables made of one consonant, one vowel and at most two closing
     * consonants (CV, CVC or CVCC). For example, "salAm" becomes CVCVC: the scan jumps from the
     * vowel at 1 to the vowel at 3, then ends on the final C and returns true. "sta" is CCV and
     * fails at index 1. An empty string fails.
     */
    public static boolean checkSyllablePattern(String syllable) {
        StringBuilder pattern = new StringBuilder(syllable.length());
        
        // Only the six characters in vowels count as V. Every other character, including the
        // apostrophe, counts as C.
        for (int i = 0; i < syllable.length(); i++)
            if (vowels.contains(syllable.charAt(i)))
                pattern.append('V');
            else
                pattern.append('C');

        int length = pattern.length();
        if (length == 0 || pattern.charAt(0) != 'C')
            return false;

        // i always points at the vowel of the current syllable; it jumps to the next vowel
        for (int i = 1; i < length; ) {
            if (pattern.charAt(i) != 'V')
                return false;

            // A vowel, optionally followed by one or two consonants, may close the word.
            if (i == length - 1)
                return true;

            if (i == length - 2 && pattern.charAt(i + 1) == 'C')
                return true;

            if (i == length - 3 && pattern.substring(i + 1).equals("CC"))
                return true;
            
            // Two vowels in a row are rejected. Otherwise, 1, 2 or 3 consonants before the next
            // vowel mean the current syllable is closed by 0, 1 or 2 of them, and the last one
            // starts the next syllable. Four or more consonants fail.
            if (pattern.charAt(i + 1) == 'V')
                return false;
            else if (pattern.charAt(i + 2) == 'V')
                i += 2;
            else if (pattern.charAt(i + 3) == 'V')
                i += 3;
            else if (i < length - 4 && pattern.charAt(i + 4) == 'V')
                i += 4;
            else
                return false;
        }

        return true;
    }

    /**
     * Returns at once if the map already exists.
     */
    private void loadPronunciationDictionary(Context context) {
        if (pronunciationDictionary != null)
            return;

        pronunciationDictionary = new HashMap<>();

        try (InputStream is = context.getAssets().open("PronunciationCandidates.txt");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder invalidChars = new StringBuilder(40);

            invalidChars.append("[^");

            // Each line holds a character, a tab, then the candidates separated by '-' and wrapped
            // in one delimiter character at each end. A line like "x\t(ks-k)" maps x to {"ks",
            // "k"}.
            while ((line = bufferedReader.readLine()) != null) {
                String[] values = line.split("\t");
                String[] trans = values[1].substring(1, values[1].length() - 1).split("-");
                Character character = values[0].charAt(0);

                // If a character appears again, the later line replaces its candidates.
                pronunciationDictionary.put(character, trans);
                invalidChars.append(character);
            }

            invalidChars.append("]");
            // For example, characters x and y produce "[^xy]".
            this.invalidChars = Pattern.compile(invalidChars.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Backtracks over the candidates for the first character. "NoPro" consumes nothing from trans;
     * any other candidate must be a prefix of trans and is stripped before recursing on the rest
     * of the word. Success needs the word and trans to run out together. With a→{"a", "NoPro"} and
     * b→{"b"}, both "ab" and "b" match the word "ab". A character missing from the dictionary
     * gives false.
     */
    public boolean mapWordToTrans(String word, String trans) {
        if (word.length() == 0)
            return trans.length() == 0;

        String[] potentialTrans = pronunciationDictionary.get(word.charAt(0));
        if (potentialTrans == null)
            return false;

        for (String pt: potentialTrans) {
            boolean appended = pt.equals("NoPro");
            if (appended || trans.startsWith(pt)) {
                int to = appended ? 0 : pt.length();
                boolean res = mapWordToTrans(word.substring(1), trans.substring(to));

                if (res)
                    return true;
            }
        }

        return false;
    }
}
