package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Discount-code row of the plan list: its button hands the entered code to the callback, or shows
 * an error when the field is blank.
 */
public final class DiscountViewHolder extends BaseViewHolder<RecyclerData> {
    /**
     * Constant 0; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final Function1<String, Unit> callback;
    public InputBinding2 binding;

    public DiscountViewHolder(@NonNull View itemView, @NonNull Function1<String, Unit> callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        super.setBinding(viewDataBinding);
        binding = (InputBinding2) viewDataBinding;
    }

    @Override
    public void bind(RecyclerData item) {
        binding.applyButton.setOnClickListener(new MultiTargetClickListener(this));
    }
}
