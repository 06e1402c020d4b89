/*
 * Animation callbacks for an AztecToolbar. All three reject a null animation, and only the end
 * callback acts, setting a view taken from the toolbar to GONE.
 */
package unnamed;

import android.view.animation.Animation;

import org.wordpress.aztec.toolbar.AztecToolbar;

public final class ToolbarAnimationListener implements Animation.AnimationListener {
    public final AztecToolbar toolbar;

    public ToolbarAnimationListener(AztecToolbar aztecToolbar) {
        this.toolbar = aztecToolbar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        RuntimeChecks.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RuntimeChecks.checkParameterIsNotNull(animation, "animation");
        // Hide the toolbar's view once the animation has ended
        AztecToolbar.c(this.toolbar).setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        RuntimeChecks.checkParameterIsNotNull(animation, "animation");
    }
}
