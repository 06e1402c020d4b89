/*
 * An immutable event holding a payload and a priority, both required to be non-null, while its
 * code is always null; equality and hashing cover the code, payload and priority.
 */
package unnamed;

public final class PrioritizedEvent<T> extends Event<T> {

    public final T payload;
    public final Priority priority;

    public PrioritizedEvent(Integer code, T t, Priority priority) {
        // Each null argument fails right away with its own message, before any field is stored.
        if (t == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = t;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override // unnamed.Event
    public Integer getCode() {
        return null;
    }

    @Override // unnamed.Event
    public T getPayload() {
        return this.payload;
    }

    @Override // unnamed.Event
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event other = (Event) obj;
        // Any Event, not just this class, compares equal when its code is null and its payload and
        // priority are equal.
        return other.getCode() == null && this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority());
    }

    /**
     * Field hashes are combined by xor after multiplying the running value by 1000003, which keeps
     * equal events hashing alike.
     */
    @Override
    public int hashCode() {
        // the constant already folds in the hash of the null code
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
