/*
 * Holds the header views of the home list: the arc progress, the minute texts, the no-subscription
 * text, a loading bar and an error icon. The subclass fills these fields once through the
 * constructor, and the static methods inflate or bind the layout through DataBindingUtil, which
 * returns the concrete subclass typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.view.SemiCircleArcProgressBar;

/**
 * Binding of layout holder_home_header: the views its code reads. The generated HolderHomeHeaderBinding builds it.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SemiCircleArcProgressBar progress;

    @NonNull
    public final TextView minute;

    @NonNull
    public final TextView minuteContent;

    @NonNull
    public final TextView noSub;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView errorIcon;

    /**
     * localFieldCount goes to the base class as the number of observable fields the subclass
     * watches; each view is stored once and never reassigned.
     */
    protected HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount, SemiCircleArcProgressBar progress, TextView minute, TextView minuteContent, TextView noSub, ProgressBar progressBar, ImageView errorIcon) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.minute = minute;
        this.minuteContent = minuteContent;
        this.noSub = noSub;
        this.progressBar = progressBar;
        this.errorIcon = errorIcon;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated header to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated holder_home_header.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
