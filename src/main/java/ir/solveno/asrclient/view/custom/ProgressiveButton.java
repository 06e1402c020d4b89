/*
 * Button-like view that inflates its layout and switches between a text label and a progress bar.
 * The binding is dropped on detach and restored from inflatedBinding on attach, so getBinding
 * works only before the first attach or while the view is attached.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import unnamed.ProgressiveButtonBinding;
import ir.solveno.asrclient.R;

/**
 * A button that can switch between its label and a loading indicator.
 */
public final class ProgressiveButton extends ConstraintLayout {

    @Nullable
    public ProgressiveButtonBinding binding;

    /**
     * Kept from init and never cleared, this is the binding each attach copies back into binding.
     */
    @Nullable
    private ProgressiveButtonBinding inflatedBinding;

    public ProgressiveButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ProgressiveButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressiveButton(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ProgressiveButtonBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public void onDetachedFromWindow() {
        // After this, getBinding throws until the view is attached again, which restores the
        // binding.
        super.onDetachedFromWindow();
        binding = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding = inflatedBinding;
    }

    /**
     * Both child views stay in the layout, only made INVISIBLE, so the button keeps its size when
     * it swaps label for progress bar; LOADING also disables the button so it ignores clicks.
     */
    public void setState(State state) {
        switch (state) {
            case BUTTON:
                getBinding().buttonText.setVisibility(VISIBLE);
                getBinding().progressBar.setVisibility(INVISIBLE);
                setEnabled(true);
                break;
            case LOADING:
                getBinding().buttonText.setVisibility(INVISIBLE);
                getBinding().progressBar.setVisibility(VISIBLE);
                setEnabled(false);
                break;
        }
    }

    public void init(Context context, AttributeSet set) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, 2131558615, this, true);
        inflatedBinding = binding;

        if (set != null) {
            // Index 0 of the ProgressiveButton styleable is read as the label; when that attribute
            // is absent, getString returns null and the label is set to null.
            TypedArray typedArray = context.
                    obtainStyledAttributes(set, R.styleable.ProgressiveButton);
            String btnLabel = typedArray.getString(0);
            getBinding().buttonText.setText(btnLabel);
            // The TypedArray must be recycled once it has been read.
            typedArray.recycle();
        }
    }

    /**
     * Changes only the label; the state set by setState stays as it is.
     */
    public void setBtnText(@NonNull String text) {
        getBinding().buttonText.setText(text);
    }

    public enum State {
        BUTTON,
        LOADING
    }
}
