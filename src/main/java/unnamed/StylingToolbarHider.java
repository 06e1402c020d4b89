/*
 * An animation listener that hides the toolbar's styling view when an animation ends. The start
 * and repeat callbacks only check their argument.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.wordpress.aztec.toolbar.AztecToolbar;

public final class StylingToolbarHider implements Animation.AnimationListener {

    public final AztecToolbar toolbar;


    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.f(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.f(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.f(animation, "animation");
        // If S is still null when the animation ends, the null branch finishes with throw null,
        // which raises NullPointerException.
        View stylingToolbar = this.toolbar.S;
        if (stylingToolbar == null) {
            Intrinsics.l("stylingToolbar");
            throw null;
        } else {
            // 8 is View.GONE, so the hidden toolbar also stops taking layout space.
            stylingToolbar.setVisibility(8);
        }
    }

    public StylingToolbarHider(AztecToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
