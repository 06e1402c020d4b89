/*
 * Static lookup tables that turn Persian number words into values, filled once by the static
 * initializer when the class is initialized. numberWords maps whole cardinal words to a
 * NumberEntry holding a long value and an int that rises with magnitude. scaleWords holds the
 * multiplier words, and ordinalWords maps fraction words to a count of decimal places. Lookups are
 * exact HashMap key matches, so every spelling variant, including forms with and without a
 * zero-width non-joiner, needs its own key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables of Persian number words.
 *
 * Covers:
 * - Basic numbers: صفر, یک, دو, ..., نه
 * - Teens: ده, یازده, ..., نوزده
 * - Tens: بیست, سی, ..., نود
 * - Hundreds: صد, دویست, ..., نهصد
 * - Thousands: هزار
 * - Large numbers: میلیون, میلیارد, بیلیون, etc.
 */
public final class PersianNumberWords {

    /**
     * Cardinal words for 0 to 19, the tens 20 to 90 and the hundreds 200 to 900; the int is 0 for
     * single digits, 1 for 10 to 90 and 2 for 200 to 900.
     */
    public static final Map<String, NumberEntry<Long, Integer>> numberWords = new HashMap<>();
    /**
     * Multiplier words from 100 up to 10^18, where each larger value carries a higher int.
     */
    public static final Map<String, NumberEntry<Long, Integer>> scaleWords = new HashMap<>();
    /**
     * Fraction words keyed to a count of decimal places rather than to a NumberEntry.
     */
    public static final Map<String, Integer> ordinalWords = new HashMap<>();

    static {
        // Single digits
        numberWords.put("\u0635\u0641\u0631", new NumberEntry<>(0L, 0));
        numberWords.put("\u06cc\u06a9", new NumberEntry<>(1L, 0));
        numberWords.put("\u062f\u0648", new NumberEntry<>(2L, 0));
        numberWords.put("\u0633\u0647", new NumberEntry<>(3L, 0));
        numberWords.put("\u0686\u0647\u0627\u0631", new NumberEntry<>(4L, 0));
        numberWords.put("\u067e\u0646\u062c", new NumberEntry<>(5L, 0));
        numberWords.put("\u0634\u0634", new NumberEntry<>(6L, 0));
        // The second spelling maps to an equal entry, so either form looks up 6 with int 0.
        numberWords.put("\u0634\u06cc\u0634", new NumberEntry<>(6L, 0)); // alternate
        numberWords.put("\u0647\u0641\u062a", new NumberEntry<>(7L, 0));
        numberWords.put("\u0647\u0634\u062a", new NumberEntry<>(8L, 0));
        numberWords.put("\u0646\u0647", new NumberEntry<>(9L, 0));

        // Teens (10-19)
        numberWords.put("\u062f\u0647", new NumberEntry<>(10L, 1));
        numberWords.put("\u06cc\u0627\u0632\u062f\u0647", new NumberEntry<>(11L, 1));
        numberWords.put("\u062f\u0648\u0627\u0632\u062f\u0647", new NumberEntry<>(12L, 1));
        numberWords.put("\u0633\u06cc\u0632\u062f\u0647", new NumberEntry<>(13L, 1));
        numberWords.put("\u0686\u0647\u0627\u0631\u062f\u0647", new NumberEntry<>(14L, 1));
        numberWords.put("\u0686\u0627\u0631\u062f\u0647", new NumberEntry<>(14L, 1)); // alternate
        numberWords.put("\u067e\u0627\u0646\u0632\u062f\u0647", new NumberEntry<>(15L, 1));
        numberWords.put("\u067e\u0648\u0646\u0632\u062f\u0647", new NumberEntry<>(15L, 1)); // alternate
        numberWords.put("\u0634\u0627\u0646\u0632\u062f\u0647", new NumberEntry<>(16L, 1));
        numberWords.put("\u0634\u0648\u0646\u0632\u062f\u0647", new NumberEntry<>(16L, 1)); // alternate
        numberWords.put("\u0647\u0641\u062f\u0647", new NumberEntry<>(17L, 1));
        numberWords.put("\u0647\u06cc\u0641\u062f\u0647", new NumberEntry<>(17L, 1)); // alternate
        numberWords.put("\u0647\u062c\u062f\u0647", new NumberEntry<>(18L, 1));
        numberWords.put("\u0647\u06cc\u062c\u062f\u0647", new NumberEntry<>(18L, 1)); // alternate
        numberWords.put("\u0646\u0648\u0632\u062f\u0647", new NumberEntry<>(19L, 1));

        // Tens (20-90)
        numberWords.put("\u0628\u06cc\u0633\u062a", new NumberEntry<>(20L, 1));
        numberWords.put("\u0633\u06cc", new NumberEntry<>(30L, 1));
        numberWords.put("\u0686\u0647\u0644", new NumberEntry<>(40L, 1));
        numberWords.put("\u067e\u0646\u062c\u0627\u0647", new NumberEntry<>(50L, 1));
        numberWords.put("\u0634\u0635\u062a", new NumberEntry<>(60L, 1));
        numberWords.put("\u0647\u0641\u062a\u0627\u062f", new NumberEntry<>(70L, 1));
        numberWords.put("\u0647\u0634\u062a\u0627\u062f", new NumberEntry<>(80L, 1));
        numberWords.put("\u0646\u0648\u062f", new NumberEntry<>(90L, 1));

        // Hundreds (200-900)
        numberWords.put("\u062f\u0648\u06cc\u0633\u062a", new NumberEntry<>(200L, 2));
        numberWords.put("\u0633\u06cc\u0635\u062f", new NumberEntry<>(300L, 2));
        // U+200C makes this a different key from the line above, so both spellings resolve to 300.
        numberWords.put("\u0633\u06cc\u200c\u0635\u062f", new NumberEntry<>(300L, 2)); // with ZWNJ
        numberWords.put("\u0686\u0647\u0627\u0631\u0635\u062f", new NumberEntry<>(400L, 2));
        // A second spelling for 400 with no ZWNJ variant; the two 500 keys below follow the same
        // pattern.
        numberWords.put("\u0686\u0627\u0631\u0635\u062f", new NumberEntry<>(400L, 2));
        numberWords.put("\u067e\u0627\u0646\u0635\u062f", new NumberEntry<>(500L, 2));
        numberWords.put("\u067e\u0648\u0646\u0635\u062f", new NumberEntry<>(500L, 2));
        numberWords.put("\u0634\u0634\u200c\u0635\u062f", new NumberEntry<>(600L, 2)); // with ZWNJ
        numberWords.put("\u0634\u0634\u0635\u062f", new NumberEntry<>(600L, 2));
        numberWords.put("\u0634\u06cc\u0634\u0635\u062f", new NumberEntry<>(600L, 2));
        numberWords.put("\u0647\u0641\u062a\u200c\u0635\u062f", new NumberEntry<>(700L, 2)); // with ZWNJ
        numberWords.put("\u0647\u0641\u062a\u0635\u062f", new NumberEntry<>(700L, 2));
        numberWords.put("\u0647\u0634\u062a\u200c\u0635\u062f", new NumberEntry<>(800L, 2)); // with ZWNJ
        numberWords.put("\u0647\u0634\u062a\u0635\u062f", new NumberEntry<>(800L, 2));
        numberWords.put("\u0646\u0647\u200c\u0635\u062f", new NumberEntry<>(900L, 2)); // with ZWNJ
        numberWords.put("\u0646\u0647\u0635\u062f", new NumberEntry<>(900L, 2));

        // Scale words
        scaleWords.put("\u0635\u062f", new NumberEntry<>(100L, 2));
        scaleWords.put("\u0647\u0632\u0627\u0631", new NumberEntry<>(1000L, 3));
        scaleWords.put("\u0645\u06cc\u0644\u06cc\u0648\u0646", new NumberEntry<>(1000000L, 4));
        scaleWords.put("\u0645\u0644\u06cc\u0648\u0646", new NumberEntry<>(1000000L, 4)); // alternate
        scaleWords.put("\u0645\u06cc\u0644\u06cc\u0627\u0631\u062f", new NumberEntry<>(1000000000L, 5));
        scaleWords.put("\u0645\u0644\u06cc\u0627\u0631\u062f", new NumberEntry<>(1000000000L, 5)); // alternate
        scaleWords.put("\u0628\u06cc\u0644\u06cc\u0648\u0646", new NumberEntry<>(1000000000000L, 6));
        scaleWords.put("\u0628\u0644\u06cc\u0648\u0646", new NumberEntry<>(1000000000000L, 6)); // alternate
        scaleWords.put("\u0628\u06cc\u0644\u06cc\u0627\u0631\u062f", new NumberEntry<>(1000000000000000L, 7));
        scaleWords.put("\u0628\u0644\u06cc\u0627\u0631\u062f", new NumberEntry<>(1000000000000000L, 7)); // alternate
        // 10^18 is the largest entry and fits in a long, whose maximum is about 9.22 × 10^18; one
        // more factor of 10 would not fit.
        scaleWords.put("\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646", new NumberEntry<>(1000000000000000000L, 8));
        scaleWords.put("\u062a\u0631\u0644\u06cc\u0648\u0646", new NumberEntry<>(1000000000000000000L, 8)); // alternate

        // Fraction words (tenths, hundredths, ...) mapped to their number of decimal places
        ordinalWords.put("\u062f\u0647\u0645", 1);
        ordinalWords.put("\u0635\u062f\u0645", 2);
        ordinalWords.put("\u0647\u0632\u0627\u0631\u0645", 3);
        // This key contains a ZWNJ and, unlike the hundreds, has no separate form without it.
        ordinalWords.put("\u062f\u0647\u200c\u0647\u0632\u0627\u0631\u0645", 4);
        ordinalWords.put("\u0635\u062f\u0647\u0632\u0627\u0631\u0645", 5);
        // Decimal places jump from 6 to 9; no key maps to 7 or 8.
        ordinalWords.put("\u0645\u06cc\u0644\u06cc\u0648\u0646\u06cc\u0645", 6);
        ordinalWords.put("\u0645\u06cc\u0644\u06cc\u0627\u0631\u062f\u0645", 9);
    }
}
