/*
 * Holds one chunk of bytes, readable from pos up to limit, and links it into a circular doubly
 * linked list through next and prev. The share method lets two segments view one array. writeTo
 * moves bytes from this segment's readable span onto another segment's tail, first shifting the
 * target's data to the front when its tail is too short.
 */
package unnamed;

public final class BufferSegment {
    public BufferSegment next;
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    /**
     * A sink must be an owner to receive bytes. A shared sink is never compacted, because another
     * segment sees the same array.
     */
    public boolean owner;
    public BufferSegment prev;

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;

    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final BufferSegment unlink() {
        // A segment alone in the ring points to itself, so removing it returns null rather than
        // itself.
        BufferSegment result = this.next == this ? null : this.next;
        BufferSegment prevSegment = this.prev;
        Intrinsics.checkNotNull(prevSegment);
        prevSegment.next = this.next;
        BufferSegment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;

    }

    public final BufferSegment push(BufferSegment segment) {
        // Splices segment in right after this one and returns it. next must already be set, or
        // checkNotNull throws.
        segment.prev = this;
        segment.next = this.next;
        BufferSegment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = segment;
        this.next = segment;
        return segment;
    }

    public final BufferSegment share() {
        this.shared = true;
        // The new view reuses the array and range but is not an owner. Marking this segment shared
        // stops writeTo from compacting it while it is a sink.
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {

        if (!sink.owner) {
            throw new IllegalStateException(("only owner can write".toString()));
        } else {
            if (sink.limit + byteCount > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }

                // Example: pos 500, limit 8150 and 200 bytes gives 8350, over the cap, but 7850
                // after compaction, so it fits. With pos 100 the sum is 8250 and it throws.
                if (sink.limit + byteCount - sink.pos > 8192) {
                    throw new IllegalArgumentException();
                }

                ByteArrays.copyRange(sink.data, sink.data, 0, sink.pos, sink.limit, 2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            ByteArrays.copyInto(this.data, sink.data, sink.limit, this.pos, this.pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }

}
