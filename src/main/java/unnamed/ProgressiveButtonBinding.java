/*
 * Gives the progressive button's code its label and its progress spinner. inflate and bind go
 * through DataBindingUtil with the default component, which picks the concrete subclass for
 * view_progressive_button and calls the protected constructor with the views it found there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Binding of layout view_progressive_button: the views its code reads. The generated ViewProgressiveButtonBinding builds it.
 */
public abstract class ProgressiveButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * localFieldCount goes to the superclass, which sizes its observer slots from it.
     */
    protected ProgressiveButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonText, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.buttonText = buttonText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressiveButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_progressive_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params written on the layout's root are not applied until the
        // caller adds the root to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_progressive_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressiveButtonBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, otherwise creates one;
        // the view must be the root of view_progressive_button.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
