/*
 * Records value animators together with their int id arrays and keeps one activeAnimator slot that
 * clears itself when that animator ends. track attaches the shared endListener before storing the
 * entry. Code outside this class must set activeAnimator and current.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {

	public static class AnimatorEntry {
		public final ValueAnimator animator;
		public final int[] values;

		public AnimatorEntry(int[] values, ValueAnimator animator) {
			this.values = values;
			this.animator = animator;
		}
	}

	public AnimatorTracker() {
		endListener = new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// The identity check means an older tracked animator finishing never clears a
				// newer animator held in the slot.
				if(activeAnimator == animation) {
					activeAnimator = null;
				}
			}
		};
	}

	public final Animator.AnimatorListener endListener;

	public AnimatorEntry current = null;
	public ValueAnimator activeAnimator = null;

	public final ArrayList<AnimatorEntry> entries = new ArrayList<>();

	public void track(int[] ids, ValueAnimator animator) {
		AnimatorEntry entry = new AnimatorEntry(ids, animator);
		animator.addListener(endListener);
		entries.add(entry);
	}
}
