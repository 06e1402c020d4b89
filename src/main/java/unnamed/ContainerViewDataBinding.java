/*
 * Data-binding holder that passes the binding component, root and local field count to
 * ViewDataBinding. It keeps references to two frame layouts, a container and an overlay, plus
 * title and description text views; the progress view and progress container arguments are
 * accepted but not stored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerViewDataBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView descriptionText;
    public final FrameLayout overlay;
    public final TextView titleText;

    public ContainerViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout overlay, View progressView, TextView textviewTitle, TextView textviewDesc, ConstraintLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.overlay = overlay;
        this.titleText = textviewTitle;
        this.descriptionText = textviewDesc;
    }
}
