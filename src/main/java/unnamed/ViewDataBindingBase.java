package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Binding of layout dialog_edit_province, the radio-group choice dialog that the accent, education
 * level and province dialogs share: a title, the radio group (filled at run time) in a scroll view,
 * the commit and dismiss buttons and a progress bar shown while the choice is sent. The generated
 * SettingsBinding builds it.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    /** The commit button. */
    @NonNull
    public final FrameLayout positiveButton;

    /** The dismiss button. */
    @NonNull
    public final FrameLayout negativeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final NestedScrollView radioScroll;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, View bottomDivider, FrameLayout positiveButton, FrameLayout negativeButton, ProgressBar progressBar, RadioGroup radioGroup, NestedScrollView radioScroll, TextView titleText, View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.radioScroll = radioScroll;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    /** Marks every binding clean; the layout has no variables, so binding runs nothing else. */
    public abstract void clearDirtyFlags();

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_province, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_province, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDataBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
