/*
 * Applies the aspect ratio of a clicked option to a crop fragment's image view and refits the
 * image to the crop bounds, then makes the clicked option the only selected one in the fragment's
 * list of ratio views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

    public class AspectRatioClickListener
  	implements View.OnClickListener
  {
  	public final UCropFragment fragment;

  	public AspectRatioClickListener(UCropFragment fragment)
  	{
  		this.fragment = fragment;
  	}
  	
  	@Override
  	public void onClick(View paramView)
  	{
  		// The clicked view must be a ViewGroup whose first child is an AspectRatioTextView, or the
  		// casts throw.
  		fragment.mGestureCropImageView.setTargetAspectRatio(((AspectRatioTextView)((ViewGroup)paramView).getChildAt(0)).getAspectRatio(paramView.isSelected()));
  		fragment.mGestureCropImageView.setImageToWrapCropBounds();
  		// A click on an already selected option leaves every selection state as it was.
  		if (!paramView.isSelected())
  		{
  			Iterator localIterator = fragment.mCropAspectRatioViews.iterator();
  			while (localIterator.hasNext())
  			{
  				ViewGroup localViewGroup = (ViewGroup)localIterator.next();
  				localViewGroup.setSelected(localViewGroup == paramView);
  			}
  		}
  	}
}
