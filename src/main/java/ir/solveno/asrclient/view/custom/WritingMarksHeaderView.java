/*
 * A `ConstraintLayout` whose content comes from `WritingMarksHeaderBinding`, which every
 * constructor inflates into the view itself. On detach the binding field is cleared, and on
 * reattach it is rebuilt by binding the existing first child rather than inflating again. The
 * views therefore survive detach while the binding object does not.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import ir.solveno.asrclient.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import unnamed.WritingMarksHeaderBinding;

public final class WritingMarksHeaderView extends ConstraintLayout {

    public WritingMarksHeaderBinding binding;

    /**
     * binding is cleared on detach and set again when the view is attached once more. Calling this
     * while detached throws NullPointerException.
     */
    public final WritingMarksHeaderBinding getBinding() {
        WritingMarksHeaderBinding writingMarksHeaderBinding = this.binding;
        Objects.requireNonNull(writingMarksHeaderBinding);
        return writingMarksHeaderBinding;
    }

    public WritingMarksHeaderView(Context context) {
        super(context);
        inflateBinding(context);
    }

    public WritingMarksHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public WritingMarksHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binding == null) {
            // The inflation in `inflateBinding` attached the layout root as child 0, so this
            // reuses the views already in place.
            binding = WritingMarksHeaderBinding.bind(getChildAt(0));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding = null;
    }

    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = WritingMarksHeaderBinding.layoutVersion;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The true flag adds the inflated root to this view, so a view built off-window has a
        // binding before its first attach.
        binding = WritingMarksHeaderBinding.inflate(inflater, this, true, defaultComponent);
    }
}
