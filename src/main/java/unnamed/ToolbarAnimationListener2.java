/*
 * Listens to an animation on an AztecToolbar. On start it calls the toolbar's g(). On end it hides
 * the view from AztecToolbar.a, then shows the view from AztecToolbar.b, sends it accessibility
 * event 8 and sets it checked.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.wordpress.aztec.toolbar.AztecToolbar;

public final class ToolbarAnimationListener2 implements Animation.AnimationListener {
   public final AztecToolbar toolbar;

   public ToolbarAnimationListener2(AztecToolbar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      r61.f(animation, "animation");
      AztecToolbar.a(this.toolbar).setVisibility(View.GONE);
      AztecToolbar.b(this.toolbar).setVisibility(View.VISIBLE);
      AztecToolbar.b(this.toolbar).sendAccessibilityEvent(8);
      AztecToolbar.b(this.toolbar).setChecked(true);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      r61.f(animation, "animation");
   }

   @Override
   public void onAnimationStart(Animation animation) {
      r61.f(animation, "animation");
      // Runs when the animation starts, before either visibility change in onAnimationEnd.
      this.toolbar.g();
   }
}
