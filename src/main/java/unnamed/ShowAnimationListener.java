package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the no-internet banner's slide-in: the banner is made visible before the animation
 * starts, so nothing is left to do at either end. Setting it replaces the HideAnimationListener of
 * an earlier slide-out, which would otherwise hide the banner again when that animation ends.
 */
public final class ShowAnimationListener extends AnimatorListenerAdapter {
}
