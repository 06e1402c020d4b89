/*
 * Holds change listeners through weak references, so registering does not keep them alive.
 * Dispatch notifies each live listener in list order and prunes entries whose listener has been
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeakListenerRegistry {
    public final List<WeakReference<OnContentChangedListener>> listeners = new ArrayList<>();

    public interface OnContentChangedListener {
        void onContentChanged();
    }

    public final void dispatchContentChanged() {
        Iterator<WeakReference<OnContentChangedListener>> it = this.listeners.iterator();
        while (it.hasNext()) {
            // get() returns null once the listener has been garbage collected. Removing through
            // the iterator drops that entry during the same pass.
            OnContentChangedListener onContentChangedListener = it.next().get();
            if (onContentChangedListener != null) {
                onContentChangedListener.onContentChanged();
            } else {
                it.remove();
            }
        }
    }
}
