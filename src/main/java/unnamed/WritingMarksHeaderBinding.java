/*
 * Abstract binding type for layout header_wrinting_marks, with no view fields of its own. Each
 * static factory inflates or binds that layout and returns the concrete binding DataBindingUtil
 * builds for it, so callers hold only this type. Three factories pass the default component and
 * one passes the caller's component through.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Binding of layout header_wrinting_marks: the views its code reads. The generated HeaderWritingMarksBinding builds it.
 */
public abstract class WritingMarksHeaderBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     */
    protected WritingMarksHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static WritingMarksHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.header_wrinting_marks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WritingMarksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.header_wrinting_marks, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WritingMarksHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the other two inflate methods, this one passes the component as given rather than
        // substituting the default.
        return ViewDataBinding.<WritingMarksHeaderBinding>inflateInternal(inflater, R.layout.header_wrinting_marks, root, attachToRoot, component);
    }

    @NonNull
    public static WritingMarksHeaderBinding bind(@NonNull View view) {
        // Binding a view that was not inflated from header_wrinting_marks fails the cast to this
        // type.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
