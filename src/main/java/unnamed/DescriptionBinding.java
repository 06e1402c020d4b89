/*
 * Holds typed references to the fourteen id-bearing views of the plan item layout. The constructor
 * maps the tree into a fifteen-slot array, copies slots 1 to 14 into the fields, clears the root's
 * layout tag, stores the binding on the root and requests a first rebind. With no variables or
 * observables, executeBindings only clears the dirty flag. The static factories create instances
 * through DataBindingUtil rather than through the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_plan_item (root tag "layout/holder_plan_item_0").
 */
public class DescriptionBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array from mapBindings; slot 0 is the root, so the ids
     * run from 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.expireDaysText, 4);
        sViewsWithIds.put(R.id.quotaMinutesText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.priceOff, 7);
        sViewsWithIds.put(R.id.priceOffPercent, 8);
        sViewsWithIds.put(R.id.priceOffLine, 9);
        sViewsWithIds.put(R.id.buyBtn, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.selectButton, 12);
        sViewsWithIds.put(R.id.arrowIcon, 13);
        sViewsWithIds.put(R.id.desc, 14);
    }

    /**
     * This is the child view whose id is rootView, from slot 1, not the binding's root view from
     * slot 0.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView expireDaysText;

    @NonNull
    public final TextView quotaMinutesText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceOff;

    @NonNull
    public final TextView priceOffPercent;

    /**
     * Views typed as plain View offer no widget-specific methods unless the caller casts them.
     */
    @NonNull
    public final View priceOffLine;

    @NonNull
    public final View buyBtn;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final View selectButton;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final View desc;

    /**
     * All bits are set until the constructor's invalidateAll replaces the flag with 0x1.
     */
    private long mDirtyFlags = -1;

    public DescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at index 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding has no observable fields, which is why onFieldChange ignores
        // every change.
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view with that id has the matching type; a different type
        // throws ClassCastException here.
        this.rootView = (View) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.expireDaysText = (TextView) bindings[4];
        this.quotaMinutesText = (TextView) bindings[5];
        this.priceText = (TextView) bindings[6];
        this.priceOff = (TextView) bindings[7];
        this.priceOffPercent = (TextView) bindings[8];
        this.priceOffLine = (View) bindings[9];
        this.buyBtn = (View) bindings[10];
        this.actionButton = (Button) bindings[11];
        this.selectButton = (View) bindings[12];
        this.arrowIcon = (ImageView) bindings[13];
        this.desc = (View) bindings[14];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which here only clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id is accepted, since the binding
        // declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class, so the app's binding mapper must return this
        // class for holder_plan_item, or the caller fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.holder_plan_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no parent layout parameters and is never attached.
        return DataBindingUtil.inflate(inflater, R.layout.holder_plan_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DescriptionBinding bind(@NonNull View view) {
        // Goes through the app's binding mapper rather than calling the constructor directly.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
