/*
 * Binds the feedback form. Nine views are found by id and assigned to final fields: the subject,
 * name and email inputs, a spinner, three more text inputs, the submit button and a loading
 * layout. The loading layout is bound separately with ViewFeedbackLoadingBinding.bind rather than
 * through an includes table. As a result, this binding's invalidation, pending check and execution
 * never reach it. There are no expressions, so a pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Spinner;
import com.google.android.material.button.MaterialButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout fragment_feedback (root tag "layout/fragment_feedback_0").
 */
public class FragmentFeedbackBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9; slot 0 is the root, so the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.unitSpinner, 4);
        sViewsWithIds.put(R.id.emailEditText, 5);
        sViewsWithIds.put(R.id.identifierEditText, 6);
        sViewsWithIds.put(R.id.contentEditText, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        // The loading layout is reached by plain id, as a View in slot 9, not through an includes
        // table.
        sViewsWithIds.put(R.id.loadingLayout, 9);
    }

    @NonNull
    public final SolveNoEditText subject;

    @NonNull
    public final SolveNoEditText name;

    @NonNull
    public final SolveNoEditText email;

    @NonNull
    public final Spinner unitSpinner;

    @NonNull
    public final SolveNoEditText emailEditText;

    @NonNull
    public final SolveNoEditText identifierEditText;

    @NonNull
    public final SolveNoEditText contentEditText;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * A separate binding built from slot 9; its rebinds and lifecycle owner are not linked to this
     * one.
     */
    @NonNull
    public final ViewFeedbackLoadingBinding loadingLayout;

    private long mDirtyFlags = -1;

    public FragmentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null includes table means the loading layout is treated as an ordinary view during
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.subject = (SolveNoEditText) bindings[1];
        this.name = (SolveNoEditText) bindings[2];
        this.email = (SolveNoEditText) bindings[3];
        this.unitSpinner = (Spinner) bindings[4];
        this.emailEditText = (SolveNoEditText) bindings[5];
        this.identifierEditText = (SolveNoEditText) bindings[6];
        this.contentEditText = (SolveNoEditText) bindings[7];
        this.submitButton = (MaterialButton) bindings[8];
        // Attaches a ViewFeedbackLoadingBinding to the view found in slot 9. That view must be the
        // root of the layout this binding class maps.
        this.loadingLayout = ViewFeedbackLoadingBinding.bind((View) bindings[9]);
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked; pending work in loadingLayout is not
            // reported here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since zero local fields were declared.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag. No view is written and loadingLayout is not executed.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_feedback with the default component. attachToRoot decides whether root
        // becomes the parent or only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        // Binds an existing fragment_feedback root; a view from another layout fails the implicit
        // cast.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
