/*
 * Checks TextCommands' static methods: isCommand finds the spoken mark in the phrase but not in
 * the bare word, and normalize writes the mark only for fa with its last flag true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice keyboard's commands and conversions. */
@RunWith(RobolectricTestRunner.class)
public class TextCommandsTest {

    @Test
    public void spokenMarkIsCommandAndConvertsOnlyForPersianWithPunctuationOn() {
        String text = "\u0633\u0644\u0627\u0645 \u0639\u0644\u0627\u0645\u062a \u0633\u0624\u0627\u0644"; // "salam" + spoken question mark
        assertTrue(TextCommands.isCommand(text));
        assertFalse(TextCommands.isCommand("\u0633\u0644\u0627\u0645"));
        assertTrue(TextCommands.normalize(text, "fa", null, false, true).contains("\u061F"));
        assertEquals(text, TextCommands.normalize(text, "fa", null, false, false));
        // For en the text comes back unchanged even with both flags true.
        assertEquals(text, TextCommands.normalize(text, "en", null, true, true));
    }
}
