/*
 * Animator listener that acts only when an animation starts, tinting the search icon of the
 * HomeSearchView it holds; the other three callbacks do nothing.
 */
package ir.solveno.asrclient.view.custom;

import android.animation.Animator;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints the search icon when the fade-in animation starts.
 */
public final class AlphaInStartListener implements Animator.AnimatorListener {
    public final HomeSearchView view;

    public AlphaInStartListener(HomeSearchView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // A detach clears the binding, and getBinding would then throw, so the tint is skipped.
        if (view.binding == null) return;
        // The color id is the same one HomeSearchView.init gives the icon background.
        DrawableCompat.wrap(view.getBinding().searchIcon.getDrawable())
                .setTint(ContextCompat.getColor(view.getContext(), 2131100316));
    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
