package unnamed;

import java.util.regex.Pattern;

/** A writing-mark replacement with its pattern and the normalised word it was made from. */
public final class PatternEntry extends NumberEntry<String, Pattern> {
    public final String key;

    public PatternEntry(String replacement, Pattern pattern, String key) {
        super(replacement, pattern);
        this.key = key;
    }
}
