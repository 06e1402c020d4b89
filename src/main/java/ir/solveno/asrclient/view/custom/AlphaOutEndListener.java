/*
 * Animator listener that acts only when an animation ends, setting the search icon of the held
 * HomeSearchView back to the tint HomeSearchView.init gives it; the other three callbacks do
 * nothing.
 */
package ir.solveno.asrclient.view.custom;

import android.animation.Animator;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Restores the search icon tint once the fade-out animation ends.
 */
public final class AlphaOutEndListener implements Animator.AnimatorListener {
    public final HomeSearchView view;

    public AlphaOutEndListener(HomeSearchView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A detach clears the binding, and getBinding would then throw, so the tint is skipped.
        if (view.binding == null) return;
        DrawableCompat.wrap(view.getBinding().searchIcon.getDrawable())
                .setTint(ContextCompat.getColor(view.getContext(), 2131099709));
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
