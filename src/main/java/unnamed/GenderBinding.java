/*
 * Holds the four views of the gender dialog that its code uses: a RadioGroup, a primary Button, a
 * secondary Button and a ProgressBar. The constructor receives these views already found and
 * stores them in public final fields. The static inflate and bind methods go through
 * DataBindingUtil, which returns the concrete binding for the dialog_edit_gender layout typed as
 * this class.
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
import android.widget.RadioGroup;

/**
 * Binding of layout dialog_edit_gender: the views its code reads. Radio buttons are added to radioGroup at run time. The generated DialogEditGenderBinding builds it.
 */
public abstract class GenderBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ProgressBar progressBar;

    protected GenderBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup radioGroup, Button primaryButton, Button secondaryButton, ProgressBar progressBar) {
        // localFieldCount is passed on to ViewDataBinding unchanged; the subclass decides how many
        // observed fields it needs.
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static GenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_gender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_gender, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
