/*
 * Header view that inflates its layout into itself and forwards clicks on the layout root to a
 * replaceable listener. The binding exists from construction until the view is detached, when it
 * is set to null; getBinding then throws a NullPointerException.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import unnamed.HomeHeaderBinding;

/**
 * A custom view that shows the home header section.
 */
public final class HomeHeaderView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    @Nullable
    public HomeHeaderBinding binding;

    public HomeHeaderBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    /**
     * Read at click time, so a listener set after construction still receives clicks; while it is
     * null, clicks are ignored.
     */
    public OnClickListener clickListener;

    public HomeHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The listener is stored after init, which still works because init's click lambda reads the
     * field on each click rather than capturing a value.
     */
    public HomeHeaderView(@NonNull Context context, OnClickListener clickListener) {
        super(context);
        init(context);
        this.clickListener = clickListener;
    }

    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131558496, this, true);
        // The handler sits on the inflated layout root, which is a child of this view, not on this
        // view itself.
        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClick(v);
        });
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void onDetachedFromWindow() {
        // From here on getBinding throws a NullPointerException.
        binding = null;
        super.onDetachedFromWindow();
    }
}
