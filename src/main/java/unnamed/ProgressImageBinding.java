/*
 * Data-binding holder that keeps two image views, a RelativeLayout and a progress bar as final
 * fields set by the constructor. The secondaryImageParent argument is accepted but not stored. The
 * container field takes the second layout-related argument, not the fourth.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {
   public final AppCompatImageView primaryImage;
   public final AppCompatImageView secondaryImage;
   public final RelativeLayout container;
   public final ProgressBar progressBar;

   public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView primaryImage, RelativeLayout container, AppCompatImageView secondaryImage, RelativeLayout secondaryImageParent, ProgressBar progressBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.primaryImage = primaryImage;
      this.secondaryImage = secondaryImage;
      this.container = container;
      this.progressBar = progressBar;
   }
}
