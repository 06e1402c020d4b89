/*
 * Holds the four views a birthday dialog uses: a year number picker, positive and negative buttons
 * and a progress bar. The protected constructor sets the fields once, from whichever subclass maps
 * the layout. The static helpers inflate or bind dialog_edit_birthday and return that subclass as
 * this abstract type.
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
import android.widget.Button;
import android.widget.ProgressBar;
import ir.solveno.asrclient.view.custom.SolveNoNumberPicker;

/**
 * Binding of layout dialog_edit_birthday: the views its code reads. The generated DialogEditBirthdayBinding builds it.
 */
public abstract class FragmentEditBirthDayBinding extends ViewDataBinding {
    @NonNull
    public final SolveNoNumberPicker yearPicker;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
     * views arrive already found.
     */
    protected FragmentEditBirthDayBinding(Object bindingComponent, View root, int localFieldCount, SolveNoNumberPicker yearPicker, Button positiveButton, Button negativeButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.yearPicker = yearPicker;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentEditBirthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The concrete class comes from the data binding mapper for dialog_edit_birthday and is
        // cast to this abstract type on return.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_birthday, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_birthday, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditBirthDayBinding bind(@NonNull View view) {
        // The view must be the root of dialog_edit_birthday, or the cast to this type fails.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
