/*
 * Data-binding holder for a layout with a ConstraintLayout root, an icon and title and subtitle
 * text views, each kept as a final field for direct access.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
   public final ConstraintLayout root;
   public final AppCompatImageView icon;
   public final TextView titleText;
   public final TextView subtitleText;

   /**
    * The subclass passes every view in; the two divider views are accepted but not stored, so they
    * cannot be reached through this binding.
    */
   public ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, View dividerTop, View dividerBottom, AppCompatImageView icon, TextView titleText, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.root = root;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
