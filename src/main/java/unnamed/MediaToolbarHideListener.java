/*
 * Animation listener that sets the AztecToolbar's media toolbar to GONE when its animation ends
 * and ignores start and repeat. Doing this at the end lets the animation play visibly before the
 * view leaves the layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import org.wordpress.aztec.toolbar.AztecToolbar;

public final class MediaToolbarHideListener implements Animation.AnimationListener
{
	public final AztecToolbar toolbar;

	@Override
	public void onAnimationStart(@NonNull Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(@NonNull Animation animation)
	{
		toolbar.mediaToolbar.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(@NonNull Animation animation)
	{
	}

	public MediaToolbarHideListener(AztecToolbar toolbar)
	{
		super();

		this.toolbar = toolbar;
	}
}
