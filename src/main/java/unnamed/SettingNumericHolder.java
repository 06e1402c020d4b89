package unnamed;

import android.view.View;

/**
 * Row holder of a settings number: the buttons step the value by one within min and max and report
 * each new value with the row's key.
 */
public final class SettingNumericHolder extends BaseViewHolder<ListItem2> {
    public final NumericChangeListener listener;

    public SettingNumericHolder(View view, NumericChangeListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        NumberItem number = (NumberItem) item;
        HolderSettingNumericItemBinding rowBinding = (HolderSettingNumericItemBinding) this.binding;
        rowBinding.title.setText(number.title);
        rowBinding.value.setText(AppUtils.INSTANCE.toPersianDigits(String.valueOf(number.value)));
        rowBinding.increase.setOnClickListener(view -> step(number, 1));
        rowBinding.decrease.setOnClickListener(view -> step(number, -1));
    }

    private void step(NumberItem number, int delta) {
        int next = number.value + delta;
        if (next < number.min || next > number.max) {
            return;
        }
        number.value = next;
        ((HolderSettingNumericItemBinding) this.binding).value.setText(AppUtils.INSTANCE.toPersianDigits(String.valueOf(next)));
        if (listener != null) {
            listener.onValueChanged(next, number.key);
        }
    }
}
