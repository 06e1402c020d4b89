/*
 * Holds the views of the home search bar: the motion layout that animates it, the bar and its text
 * field, the search icon with its background, and the sort spinner with its icon. The subclass
 * passes these to the constructor once, and the static methods inflate or bind
 * holder_home_search_view through DataBindingUtil, which returns the subclass typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Binding of layout holder_home_search_view: the views its code reads. The generated HolderHomeSearchViewBinding builds it.
 */
public abstract class HomeSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View searchBar;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final View searchIconBackground;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final ImageView spinnerIcon;

    /**
     * localFieldCount is forwarded to the base class; each reference is assigned once here.
     */
    protected HomeSearchViewBinding(Object bindingComponent, View root, int localFieldCount, MotionLayout motionLayout, View searchBar, EditText searchField, ImageView searchIcon, View searchIconBackground, Spinner spinner, ImageView spinnerIcon) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
        this.searchBar = searchBar;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.searchIconBackground = searchIconBackground;
        this.spinner = spinner;
        this.spinnerIcon = spinnerIcon;
    }

    @NonNull
    public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the bar to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_search_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_search_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchViewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated holder_home_search_view.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
