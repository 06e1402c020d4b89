package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener of a ChoiceItem row: a pick is reported with its text, the row's key and its
 * position.
 */
public final class SettingItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SettingMultiValueHolder holder;
    public final ChoiceItem item;

    public SettingItemSelectedListener(SettingMultiValueHolder holder, ChoiceItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (holder.callback != null) {
            holder.callback.onSearchResult(item.items[position], item.key, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
