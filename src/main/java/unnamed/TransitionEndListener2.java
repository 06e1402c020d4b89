/*
 * Animator listener that calls r() on its transition when an animation ends and then unregisters
 * itself, so each registration reacts to one end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public class TransitionEndListener2 extends AnimatorListenerAdapter {
    public final Transition transition;

    public TransitionEndListener2(Transition transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.transition.r();
        animator.removeListener(this);
    }
}
