package ir.solveno.asrclient.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.NumberEntry;
import unnamed.PersianNumberWords;

/**
 * Writes spoken Persian numbers of a recognised text in digits. Three switches choose what is
 * converted:
 * <ul>
 * <li>numbers: every number phrase, e.g. "دو هزار و سیصد و پنج" becomes "۲۳۰۵";</li>
 * <li>date: day, month name and year, e.g. "پانزده خرداد هزار و سیصد و نود و هشت" becomes
 * "۱۳۹۸/۰۳/۱۵";</li>
 * <li>phone: number phrases in a row that start with "صفر", e.g. "صفر نهصد و دوازده سیصد و
 * چهل و پنج" becomes "۰۹۱۲۳۴۵".</li>
 * </ul>
 * Everything else of the text, spacing included, stays as it was.
 */
public class WordToNumber {

    private static final Map<String, Long> UNITS = new HashMap<>();
    private static final Map<String, Long> SCALES = new HashMap<>();
    private static final Map<String, Long> ORDINALS = new HashMap<>();
    private static final Map<String, Integer> MONTHS = new HashMap<>();
    private static final String AND = "و";
    private static final String ZERO = "صفر";
    /**
     * "نه" alone is also the word "no", so on its own it is left as it is.
     */
    private static final String AMBIGUOUS_NINE = "نه";
    private static final Pattern WORD = Pattern.compile("\\S+");
    private static final Pattern TRAILING_PUNCTUATION = Pattern.compile("[،؛؟.,:;!?]+$");

    static {
        // the first commit's tables of number words; "صد" stands among its scales but acts as a unit here
        for (Map.Entry<String, NumberEntry<Long, Integer>> entry : PersianNumberWords.numberWords.entrySet()) {
            UNITS.put(entry.getKey(), entry.getValue().replacement);
        }
        for (Map.Entry<String, NumberEntry<Long, Integer>> entry : PersianNumberWords.scaleWords.entrySet()) {
            (entry.getValue().replacement < 1000 ? UNITS : SCALES).put(entry.getKey(), entry.getValue().replacement);
        }
        UNITS.put("هیژده", 18L);
        UNITS.put("یکصد", 100L);
        ORDINALS.put("اول", 1L);
        ORDINALS.put("سوم", 3L);
        String[] months = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر",
                "دی", "بهمن", "اسفند"};
        for (int i = 0; i < months.length; i++) {
            MONTHS.put(months[i], i + 1);
        }
    }

    private final boolean numbers;
    private final boolean date;
    private final boolean phone;

    public WordToNumber(boolean numbers, boolean date, boolean phone) {
        this.numbers = numbers;
        this.date = date;
        this.phone = phone;
    }

    /**
     * A spoken number: its value, the index after its last word, and whether it ended in an
     * ordinal ("پانزدهم").
     */
    private static class Phrase {
        final long value;
        final int end;
        final boolean ordinal;

        Phrase(long value, int end, boolean ordinal) {
            this.value = value;
            this.end = end;
            this.ordinal = ordinal;
        }
    }

    private List<String> cores;
    private List<String> suffixes;

    public String convert(String text) {
        if (text == null || !(numbers || date || phone)) {
            return text;
        }
        List<int[]> spans = new ArrayList<>();
        cores = new ArrayList<>();
        suffixes = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            spans.add(new int[]{m.start(), m.end()});
            Matcher p = TRAILING_PUNCTUATION.matcher(m.group());
            String core = p.find() ? m.group().substring(0, p.start()) : m.group();
            cores.add(core);
            suffixes.add(m.group().substring(core.length()));
        }

        StringBuilder out = new StringBuilder(text.length());
        int copied = 0;
        int i = 0;
        while (i < cores.size()) {
            String replacement = null;
            int end = i;
            int[] next = new int[1];
            if (date && (replacement = readDate(i, next)) != null) {
                end = next[0];
            } else if (phone && (replacement = readPhone(i, next)) != null) {
                end = next[0];
            } else if (numbers) {
                Phrase phrase = readNumber(i, false);
                if (phrase != null && !(phrase.end == i + 1 && AMBIGUOUS_NINE.equals(cores.get(i)))) {
                    replacement = Long.toString(phrase.value);
                    end = phrase.end;
                }
            }
            if (replacement == null) {
                i++;
                continue;
            }
            out.append(text, copied, spans.get(i)[0]);
            out.append(Utilities.normalizeDigits(replacement)).append(suffixes.get(end - 1));
            copied = spans.get(end - 1)[1];
            i = end;
        }
        out.append(text.substring(copied));
        return out.toString();
    }

    /**
     * Day (cardinal or ordinal, 1 to 31), month name, year; gives "year/mm/dd".
     */
    private String readDate(int i, int[] end) {
        Phrase day = readNumber(i, true);
        if (day == null || day.value < 1 || day.value > 31 || day.end >= cores.size()
                || !suffixes.get(day.end - 1).isEmpty()) {
            return null;
        }
        Integer month = MONTHS.get(cores.get(day.end));
        if (month == null || !suffixes.get(day.end).isEmpty() || day.end + 1 >= cores.size()) {
            return null;
        }
        Phrase year = readNumber(day.end + 1, false);
        if (year == null || year.value < 1) {
            return null;
        }
        end[0] = year.end;
        return String.format(java.util.Locale.ENGLISH, "%d/%02d/%02d", year.value, month, day.value);
    }

    /**
     * "صفر" and at least one more number right after it: their digits joined.
     */
    private String readPhone(int i, int[] end) {
        if (!ZERO.equals(cores.get(i))) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        int j = i;
        int count = 0;
        while (j < cores.size()) {
            Phrase phrase = readNumber(j, false);
            if (phrase == null) {
                break;
            }
            digits.append(phrase.value);
            count++;
            j = phrase.end;
            if (!suffixes.get(j - 1).isEmpty()) {
                break;
            }
        }
        if (count < 2) {
            return null;
        }
        end[0] = j;
        return digits.toString();
    }

    /**
     * Reads number words from index i: units, tens and hundreds joined by "و", each optionally
     * followed by a scale word ("هزار", "میلیون", "میلیارد"). "صفر" stands only alone. A word
     * with punctuation after it ends the phrase.
     */
    private Phrase readNumber(int i, boolean allowOrdinal) {
        long total = 0;
        long current = 0;
        int j = i;
        int end = -1;
        boolean ordinal = false;
        // after "و" only a smaller place may follow: "بیست و پنج", not "یک و دو"
        long limit = Long.MAX_VALUE;
        while (j < cores.size()) {
            String word = cores.get(j);
            Long unit = UNITS.get(word);
            Long scale = SCALES.get(word);
            if (unit == null && scale == null && allowOrdinal) {
                unit = ordinalValue(word);
                ordinal = unit != null;
            }
            if (unit != null) {
                if (unit == 0 && j > i) {
                    break;
                }
                current += unit;
                limit = unit >= 100 ? 100 : unit >= 20 ? 10 : 1;
                j++;
                // a scale may follow a unit directly: "دو هزار"
                while (!ordinal && j < cores.size() && suffixes.get(j - 1).isEmpty()
                        && SCALES.containsKey(cores.get(j))) {
                    total += Math.max(current, 1) * SCALES.get(cores.get(j));
                    limit = SCALES.get(cores.get(j));
                    current = 0;
                    j++;
                }
            } else if (scale != null) {
                total += scale;
                limit = scale;
                j++;
            } else {
                break;
            }
            end = j;
            if (ordinal || unit != null && unit == 0 || !suffixes.get(j - 1).isEmpty()) {
                break;
            }
            // "و" continues the phrase only if a number word follows it
            if (j + 1 < cores.size() && AND.equals(cores.get(j)) && suffixes.get(j).isEmpty()
                    && valueOf(cores.get(j + 1), allowOrdinal) > 0 && valueOf(cores.get(j + 1), allowOrdinal) < limit) {
                j++;
            } else {
                break;
            }
        }
        if (end < 0) {
            return null;
        }
        return new Phrase(total + current, end, ordinal);
    }

    /**
     * The value of a unit (or, if allowed, ordinal) word; scale words count as their scale; 0 for
     * "صفر" and for other words.
     */
    private static long valueOf(String word, boolean allowOrdinal) {
        Long value = UNITS.containsKey(word) ? UNITS.get(word) : SCALES.get(word);
        if (value == null && allowOrdinal) {
            value = ordinalValue(word);
        }
        return value == null ? 0 : value;
    }

    /**
     * "پانزدهم", "یکم", "سی‌ام", "اول", "سوم".
     */
    private static Long ordinalValue(String word) {
        Long value = ORDINALS.get(word);
        if (value != null) {
            return value;
        }
        for (String suffix : new String[]{"\u200cام", "ام", "م"}) {
            if (word.endsWith(suffix)) {
                value = UNITS.get(word.substring(0, word.length() - suffix.length()));
                if (value != null && value > 0) {
                    return value;
                }
            }
        }
        return null;
    }
}
