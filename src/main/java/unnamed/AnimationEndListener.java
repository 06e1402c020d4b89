package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   @Override
   public void onAnimationEnd(Animator animation) {
      // Checks the argument; there is no end handling beyond the base class.
      r61.e(animation, "animation");
      super.onAnimationEnd(animation);
   }
}
