package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener of the no-internet banner's slide-out: once the banner has slid down and faded, it is
 * taken out of the layout (GONE).
 */
public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final View view;

    public HideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
