package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds pending items and hands each of them to the callback invoker on the first {@link #flush()}.
 */
public final class CallbackQueue<T> {

    public final List<T> pendingItems;
    public boolean flushed;

    public final Function1<T, Unit> callbackInvoker;
    public final Provider<Boolean> completionCallback;

    public final ReentrantLock lock;

    public CallbackQueue(Function1 callbackInvoker,
                         Provider completionCallback,
                         int initialCapacity) {
        Intrinsics.checkNotNullParameter(callbackInvoker, "callbackInvoker");
        this.pendingItems = new ArrayList<>();
        this.callbackInvoker = callbackInvoker;
        this.completionCallback = completionCallback;
        this.lock = new ReentrantLock();
    }

    /**
     * Takes a copy of the pending items under the lock, clears them and then invokes
     * the callback for each copied item. Only the first call has an effect.
     */
    public final void flush() {
        // Unlocked early exit. The locked re-check below is what decides.
        if (flushed) return;
        lock.lock();
        Iterable items;
        try {
            if (this.flushed) {
                return;
            }
            // Set before any callback runs, so a callback calling flush again returns at once.
            this.flushed = true;
            // The copy lets the list be cleared while still under the lock.
            items = CollectionUtils.toList(pendingItems);
            pendingItems.clear();
        }finally {
            lock.unlock();
        }
        // Callbacks run after unlocking, so the lock is not held during callback code.
        for (Object item : items) {
            callbackInvoker.invoke((T) item);
        }
    }

}
