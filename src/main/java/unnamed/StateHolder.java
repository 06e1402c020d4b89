/*
 * Wraps one LoginRemoteSource, fixed at construction, in a final field.
 */
package unnamed;

public final class StateHolder {
    public final LoginRemoteSource state;

    public StateHolder(LoginRemoteSource source) {
        state = source;
    }
}
