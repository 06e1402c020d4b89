package unnamed;

/** Whether a punctuation-marks fetch succeeded; set by its result handler. */
public final class PunctuationStore {
    public boolean value;
}
