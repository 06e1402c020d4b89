/*
 * A shared singleton index of term patterns, each paired with a marked replacement string.
 * addReplacement normalizes a term, turns it into a regex that allows optional breaks between
 * words, and keeps the list ordered so an entry whose key contains another comes before it. It
 * also records the non-space first and last characters of the replacements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

public class TermPatternIndex {
    public static TermPatternIndex instance = null;
    public final ArrayList<NumberEntry<String, Pattern>> orderedPatterns = new ArrayList<>(64);
    /**
     * Last characters of accepted replacement texts; a space is never added.
     */
    public final HashSet<Character> trailingChars = new HashSet<>();
    public final HashSet<Character> leadingChars = new HashSet<>();
    /**
     * Normalized key to entry, used to detect repeat keys.
     */
    public final HashMap<String, NumberEntry<String, Pattern>> patternsByKey = new HashMap<>();

    public static synchronized TermPatternIndex getInstance() {
        if (instance == null) {
            instance = new TermPatternIndex();
        }
        return instance;
    }

    public boolean addReplacement(String str, String str2) {
        // An empty term or replacement is rejected before any state changes.
        if (str2.length() == 0 || str.length() == 0) {
            return false;
        }
        char charAt = str2.charAt(0);
        if (charAt != ' ') {
            this.leadingChars.add(Character.valueOf(charAt));
        }
        char charAt2 = str2.charAt(str2.length() - 1);
        if (charAt2 != ' ') {
            this.trailingChars.add(Character.valueOf(charAt2));
        }
        // Every $ is backslash-escaped unless the text already holds "\$", in which case it is
        // left as is.
        String strReplace = (!str2.contains("$") || str2.contains("\\$")) ? str2 : str2.replace("$", "\\$");
        // Literal backslash-n and backslash-t sequences become real newline and tab characters.
        if (strReplace.contains("\\n")) {
            strReplace = strReplace.replace("\\n", "\n");
        }
        if (strReplace.contains("\\t")) {
            strReplace = strReplace.replace("\\t", "\t");
        }
        // The replacement is wrapped between two fixed character pairs, and each space in it is
        // swapped for another fixed character.
        String strReplace2 = new StringBuilder("\u0239\u0277").append(strReplace.replace(' ', '\u0238')).append("\u0277\u0239").toString();
        String strTrim = str.replaceAll("[\\s\u200c]+", " ").trim();
        NumberEntry<String, Pattern> numberEntry = this.patternsByKey.get(strTrim);
        // The same key with an identical replacement returns false; a different replacement takes
        // its old entry out of the ordered list first.
        if (numberEntry != null) {
            if (numberEntry.replacement.equals(strReplace2)) {
                return false;
            }
            this.orderedPatterns.remove(numberEntry);
        }
        String[] strArrSplit = strTrim.split(" ");
        StringBuilder sb = new StringBuilder(strArrSplit.length * 7 + strTrim.length() + 7);
        sb.append("(^| |\u0239)");
        sb.append(Pattern.quote(strArrSplit[0]));
        for (int i = 1; i < strArrSplit.length; i++) {
            sb.append("( |\u200c)?");
            sb.append(Pattern.quote(strArrSplit[i]));
        }
        sb.append("($| |\u0239)");
        PatternEntry patternEntry = new PatternEntry(strReplace2, Pattern.compile(sb.toString()), strTrim);
        // Insert after the last entry containing this key, but before any entry it contains
        int iMax = -1;
        int size = this.orderedPatterns.size();
        // iMax ends as the last index whose key contains this key, and size as the first index
        // whose key this key contains. E.g. with ["new york city", "york"], adding "new york"
        // gives iMax 0 and size 1, so it goes in at index 1.
        for (int i2 = 0; i2 < this.orderedPatterns.size(); i2++) {
            PatternEntry patternEntry2 = (PatternEntry) this.orderedPatterns.get(i2);
            if (((String) patternEntry2.key).contains(strTrim)) {
                iMax = i2;
            }
            if (strTrim.contains((CharSequence) patternEntry2.key) && size > i2) {
                size = i2;
            }
        }
        // No position lies after every containing key and before every contained key, so the term
        // is not added.
        if (iMax >= size) {
            return false;
        }
        this.orderedPatterns.add(iMax + 1, patternEntry);
        this.patternsByKey.put(strTrim, patternEntry);
        return true;
    }
}
