/*
 * When the animation ends, first resets the owner's state through updateState with both flags
 * false, then calls onEnd on each registered listener unless the owner was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

public class TransitionEndListener extends AnimatorListenerAdapter {
    public final TransitionHost owner;

    public TransitionEndListener(TransitionHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        TransitionHost.updateState(owner, false, false);

        List<TransitionListener> listeners = owner.listeners;
        // A null list means no listeners are registered; a cancelled owner gets no end callbacks.
        if (listeners != null && !owner.cancelled) {
            for (TransitionListener listener : listeners) listener.onEnd(owner);
        }
    }
}
