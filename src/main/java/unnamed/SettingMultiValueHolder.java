/*
 * Binds a ChoiceItem into a row with a title and a spinner. setBinding keeps the binding only when
 * it is an AbstractSpinnerBinding. bind then fills the title, builds the spinner's adapter from
 * the item's choices, applies any default position, and attaches click and selection listeners
 * that receive this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.R;

/**
 * Row holder showing a titled spinner for a ChoiceItem. setBinding must supply an
 * AbstractSpinnerBinding before bind is called.
 */
public final class SettingMultiValueHolder extends BaseViewHolder<ListItem2> {

    public static final int DEFAULT_TYPE = 0;
    public SearchResultCallback callback;
    public AbstractSpinnerBinding binding;

    public SettingMultiValueHolder(View view, SearchResultCallback callback) {
        super(view);
        this.callback = callback;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        super.setBinding(viewDataBinding);
        // A binding of another type is only logged, not thrown, and the binding field keeps
        // whatever it held before.
        if (viewDataBinding instanceof AbstractSpinnerBinding) {
            this.binding = (AbstractSpinnerBinding) viewDataBinding;
        } else {
            ErrorLogger.log(this.itemView, R.string.error_binding, "SettingMultiValueHolder");
        }
    }

    @Override
    public void bind(ListItem2 listItem2) {
        // The cast throws ClassCastException for any other ListItem2, and the null check after it
        // rejects a null item.
        ChoiceItem choiceItem = (ChoiceItem) listItem2;
        Intrinsics.checkNotNullParameter(choiceItem, "data");
        AbstractSpinnerBinding abstractSpinnerBinding = this.binding;
        // Throws if setBinding never stored a spinner binding.
        if (abstractSpinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractSpinnerBinding.titleView.setText(choiceItem.title);
        // Each element of choiceItem.items becomes one spinner row drawn with the
        // spinner_font_item layout.
        ArrayAdapter adapter = new ArrayAdapter<>(this.itemView.getContext(), R.layout.spinner_font_item, choiceItem.items);
        AbstractSpinnerBinding abstractSpinnerBinding2 = this.binding;
        if (abstractSpinnerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractSpinnerBinding2.spinner.setAdapter(adapter);
        // A null defaultPosition leaves the spinner on whatever selection the new adapter gives
        // it.
        Number defaultPosition = choiceItem.defaultPosition;
        if (defaultPosition != null) {
            // Only the int part of the Number is used; for example, 2.7 selects position 2.
            int intValue = defaultPosition.intValue();
            AbstractSpinnerBinding abstractSpinnerBinding3 = this.binding;
            if (abstractSpinnerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractSpinnerBinding3.spinner.setSelection(intValue);
        }
        AbstractSpinnerBinding abstractSpinnerBinding4 = this.binding;
        if (abstractSpinnerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the root layout go to a listener that holds this holder.
        abstractSpinnerBinding4.rootLayout.setOnClickListener(new MultiTargetClickListener(this));
        AbstractSpinnerBinding abstractSpinnerBinding5 = this.binding;
        if (abstractSpinnerBinding5 != null) {
            // The selection listener captures this choiceItem, and each bind replaces it with one
            // tied to the newly bound item.
            abstractSpinnerBinding5.spinner.setOnItemSelectedListener(new SettingItemSelectedListener(this, choiceItem));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
