/*
 * Data-binding base class that keeps direct references to a layout's root constraint layout,
 * spinner and title text view, and passes the binding component, root view and local field count
 * on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpinnerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatSpinner spinner;

  public final TextView titleView;

  public AbstractSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View spinnerHighlight, AppCompatSpinner spinner,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.spinner = spinner;
    this.titleView = titleView;
  }
}
