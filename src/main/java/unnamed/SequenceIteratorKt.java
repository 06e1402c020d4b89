/*
 * Adapts an indexed SequenceSource to a Java Iterator that reads items in order from index 0,
 * calling count() again on every hasNext.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIteratorKt {
    public static final <T> Iterator<T> iterator(SequenceSource<T> receiver) {
        // A null receiver throws here, before any iterator is built.
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // Read-only iterator over the source's values by index.
        final class SequenceIterator implements Iterator<T>, KMappedMarker {
            public int index;

            @Override
            public boolean hasNext() {
                return this.index < receiver.count();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public T next() {
                // The post-increment returns the item at the current index and then advances it;
                // with a count of 2, calls read 0 and then 1, after which hasNext is false.
                return receiver.get(this.index++);
            }
        }

        return new SequenceIterator();
    }
}
