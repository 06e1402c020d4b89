package unnamed;

/**
 * Two values kept together: a word's number and its place (number words), or a replacement and
 * its pattern (writing marks).
 */
public class NumberEntry<A, B> {
    public final A replacement;
    public final B pattern;

    public NumberEntry(A replacement, B pattern) {
        this.replacement = replacement;
        this.pattern = pattern;
    }
}
