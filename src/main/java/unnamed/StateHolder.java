package unnamed;

public final class StateHolder {
    /**
     * Set once by the constructor; being final, it never points elsewhere afterwards.
     */
    public final Source2 state;

    public StateHolder(Source2 source) {
        state = source;
    }
}
