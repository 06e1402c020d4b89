package unnamed;

/** The attempts left for a repeated fetch; its result handler counts it down. */
public final class RetryState {
    public int count;
}
