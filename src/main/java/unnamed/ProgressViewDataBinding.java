/*
 * Data-binding holder for a progress layout. It passes the binding component, root and local field
 * count to ViewDataBinding and keeps references to its views: an icon, title and subtitle text, a
 * percentage text view, a semicircle arc progress bar and a standard progress bar. The overlay
 * image view given to the constructor is not kept as a field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.utils.view.SemiCircleArcProgressBar;

public abstract class ProgressViewDataBinding extends ViewDataBinding {
    public final SemiCircleArcProgressBar arcProgress;
    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
    public final TextView subtitle;
    public final TextView title;
    public static final int DEFAULT_VALUE = 0;
    public final TextView percentText;

    /**
     * Arguments arrive in this order: icon, overlay, title, subtitle, percent text, arc bar,
     * progress bar; a swap between same-typed text views would bind the wrong view silently.
     */
    public ProgressViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, ImageView overlay, TextView title, TextView subtitle, TextView percentText, SemiCircleArcProgressBar arcProgress, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.percentText = percentText;
        this.arcProgress = arcProgress;
        this.progressBar = progressBar;
    }
}
