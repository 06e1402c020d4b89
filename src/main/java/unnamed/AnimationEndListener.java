/*
 * Animator listener whose end callback only checks that the animation argument is non-null and
 * then defers to the adapter's default handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   @Override
   public void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      super.onAnimationEnd(animation);
   }
}
