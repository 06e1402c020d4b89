/*
 * Unit tests of WordToNumber's three switches, given in constructor order: numbers, dates and
 * phone numbers. Persian number words inside a sentence become Persian digits, while the other
 * words stay in place.
 */
package ir.solveno.asrclient.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WordToNumberTest {

    @Test
    public void numbersBecomeDigits() {
        // Words chained by "و" add up (2000 + 300 + 5 = 2305). A noun between groups starts a new
        // number (20 + 5 = 25).
        assertEquals("۲۳۰۵ نفر و ۲۵ کتاب",
                new WordToNumber(true, false, false).convert("دو هزار و سیصد و پنج نفر و بیست و پنج کتاب"));
        // "و" joins only a smaller place, and a lone "نه" (no) stays a word
        assertEquals("نه، ۱ و ۲", new WordToNumber(true, false, false).convert("نه، یک و دو"));
    }

    @Test
    public void dateBecomesYearMonthDay() {
        // Day, month name and spelled-out year become year/month/day with a two-digit month and
        // day. The trailing number word stays a word because only the date switch is on.
        assertEquals("روز ۱۳۹۸/۰۳/۱۵ بود و دو نفر",
                new WordToNumber(false, true, false).convert("روز پانزده خرداد هزار و سیصد و نود و هشت بود و دو نفر"));
        // The ordinal day form is also read as a day (21), and the first month becomes 01.
        assertEquals("۱۴۰۲/۰۱/۲۱", new WordToNumber(false, true, false).convert("بیست و یکم فروردین هزار و چهارصد و دو"));
    }

    @Test
    public void phoneStartsWithZero() {
        // Each spoken group becomes its digits in turn: 0, 912, 345, 67 and 89. They are joined
        // into one 11-digit number.
        assertEquals("شماره ۰۹۱۲۳۴۵۶۷۸۹ است",
                new WordToNumber(false, false, true).convert("شماره صفر نهصد و دوازده سیصد و چهل و پنج شصت و هفت هشتاد و نه است"));
    }

    @Test
    public void switchesOffKeepText() {
        String text = "بیست و پنج خرداد";
        // With every switch off, the input comes back unchanged.
        assertEquals(text, new WordToNumber(false, false, false).convert(text));
    }
}
