/*
 * Holds a string shown in angle brackets: value abc prints as <abc>.
 */
package unnamed;

public final class BracketedText {
    public final String value;

    public BracketedText(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return '<' + this.value + '>';
    }
}
