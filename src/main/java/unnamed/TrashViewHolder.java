/*
 * Binds one trashed document to its row and takes part in multi-selection. bind fills the texts
 * and wires the menu icon. Unless the item has listenersDisabled set, it then attaches the
 * selection listeners and applies the item's highlight. updateSelectionMode swaps the check box
 * and the menu icon as selection mode turns on or off. Menu actions reach onItemAction, which
 * forwards them with the bound item to the click listener.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;

import org.jsoup.Jsoup;

/**
 * Row of the trash bin list, laid out like an archive row: date, time, one-line title, plain-text
 * summary and a menu icon that opens restore / remove-for-good.
 */
public final class TrashViewHolder extends BaseViewHolder2 implements ItemView {
    public static final int DEFAULT_VALUE = 0;
    public final unnamed.ItemClickListener clickListener;
    public final BaseViewHolder.SelectionCallback<TrashViewHolder, TrashItem> selectionTracker;
    public HolderTrashBinItemBinding binding;
    public TrashItem data;
    public boolean selected;

    public TrashViewHolder(View view, unnamed.ItemClickListener clickListener, SettingsAdapter adapter, BaseViewHolder.SelectionCallback<TrashViewHolder, TrashItem> selectionCallback) {
        super(view, adapter);
        this.clickListener = clickListener;
        this.selectionTracker = selectionCallback;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        super.setBinding(viewDataBinding);
        if (viewDataBinding instanceof HolderTrashBinItemBinding) {
            this.binding = (HolderTrashBinItemBinding) viewDataBinding;
        } else {
            // Any other binding type is reported through ErrorLogger with the row view and the
            // holder's name, and the binding field keeps its previous value.
            ErrorLogger.log(this.itemView, 2131951672, "TrashViewHolder");
        }
    }

    @Override
    public void setHighlighted(boolean activated) {
        binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.getContext(), activated ? 2131100324 : 2131099679));
    }

    @Override
    public void setCheckedState(boolean isChecked) {
        binding.checkBox.setChecked(isChecked);
    }

    @Override
    public void updateSelectionMode(boolean isSelectable, ItemState state) {
        TrashItem item = (TrashItem) state;
        binding.checkBox.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the check box is
        // shown.
        binding.menuIcon.setVisibility(isSelectable ? View.INVISIBLE : View.VISIBLE);
        if (!item.listenersDisabled) {
            attachListeners(this.itemView, this.selectionTracker, this, item);
            setHighlighted(item.highlighted);
        }
    }

    @Override
    public void onItemAction(int actionId) {
        // Action 1 (select) starts selection through a long click, like the archive rows.
        if (actionId == 1) {
            this.itemView.performLongClick();
        }
        if (this.clickListener != null) {
            this.clickListener.onAction(actionId, this.data);
        }
    }

    @Override
    public void setSelectedFlag(boolean isChecked) {
        this.selected = isChecked;
    }

    @Override
    public boolean toggleSelected() {
        // Returns the state before the flip: a holder that was not selected returns false and is
        // selected afterwards.
        boolean was = this.selected;
        this.selected = !was;
        return was;
    }

    @Override
    public void bind(ListItem2 listItem) {
        TrashItem trashItem = (TrashItem) listItem;
        bindData(trashItem);
        // onItemAction sends this item to the click listener; before the first bind it sends null.
        this.data = trashItem;
        DateUtils instance = DateUtils.instance;
        DateTimeValue dateTime = instance.parseDateOrNow(trashItem.documentEntity.getUpdated_at());
        binding.dateText.setText(instance.formatDate(dateTime));
        binding.timeText.setText(instance.formatTime(dateTime));
        // Newlines become spaces so the title stays on one line, e.g. "a\nb" shows as "a b".
        binding.titleText.setText(trashItem.documentEntity.getTitle().replace('\n', ' '));
        // Jsoup parses the summary as HTML and text() keeps only its text content, e.g. "<p>Hi
        // <b>there</b></p>" becomes "Hi there".
        binding.summaryText.setText(Jsoup.parse(trashItem.documentEntity.getSummary()).text());
        DrawableCompat.wrap(binding.menuIcon.getDrawable()).setTint(ContextCompat.getColor(this.itemView.getContext(), 2131100319));
        // Set on every bind, replacing the listener left from the item a recycled holder showed
        // before.
        binding.menuIcon.setOnClickListener(new MultiTargetClickListener(this));
        if (!trashItem.listenersDisabled) {
            attachListeners(this.itemView, this.selectionTracker, this, trashItem);
            setHighlighted(trashItem.highlighted);
        }
    }
}
