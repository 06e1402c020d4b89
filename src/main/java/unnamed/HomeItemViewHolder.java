/*
 * List-row holder for a home item. bind fills the date, time, title, summary and sync badge from a
 * HomeItemModel, then wires the menu button and the row listeners. updateSelectionMode switches
 * between the checkbox and the menu button for multi-select. Both bind and updateSelectionMode end
 * with bindItemData. Every view update goes through the binding field, so setBinding must run
 * first.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import org.jsoup.Jsoup;

public final class HomeItemViewHolder extends BaseViewHolder2 implements ItemView {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Stays null until setBinding receives a HolderHomeItemBinding; the methods below use it
     * directly.
     */
    public HolderHomeItemBinding binding;

    /**
     * May be null, so onItemAction checks it before forwarding an action.
     */
    public final unnamed.ItemClickListener listener;
    /**
     * Provides the onItemClick handler that bindItemData attaches to the row.
     */
    public final ItemAdapter.Callback<HomeItemViewHolder, HomeItemModel> adapter;

    /**
     * Two-state flag that toggleSelected flips and setSelectedFlag sets directly.
     */
    public boolean expanded;
    /**
     * Model from the most recent bind call, reported to the listener by onItemAction; null before
     * the first bind.
     */
    public HomeItemModel data;

    public HomeItemViewHolder(View itemView, unnamed.ItemClickListener listener,
                              SettingsAdapter adapter, ItemAdapter.Callback<HomeItemViewHolder, HomeItemModel> dataAdapter) {
        super(itemView, adapter);
        this.listener = listener;
        this.adapter = dataAdapter;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        super.setBinding(viewDataBinding);
        // For a binding of the wrong type, the error is logged and the previous binding field is
        // left unchanged.
        if (!(viewDataBinding instanceof HolderHomeItemBinding)) {
            ErrorLogger.log(itemView, 2131951672, "HomeItemHolder");
            return;
        }
        this.binding = (HolderHomeItemBinding) viewDataBinding;
    }

    @Override
    public void setHighlighted(boolean isSelected) {
        if (isSelected) {
            this.binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.getContext(), 2131100324));
        } else {
            this.binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.getContext(), 2131099679));
        }
    }

    @Override
    public void setCheckedState(boolean isChecked) {
        this.binding.checkBox.setChecked(isChecked);
    }

    @Override
    public void updateSelectionMode(boolean isSelected, ItemState data) {
        final HomeItemModel sData = (HomeItemModel) data;
        // In selection mode the checkbox mirrors the model's selected flag and the menu button
        // becomes INVISIBLE, so it keeps its space; outside selection mode the checkbox is GONE.
        if (isSelected) {
            this.binding.checkBox.setChecked(sData.selected);
            this.binding.checkBox.setVisibility(View.VISIBLE);
            this.binding.menuButton.setVisibility(View.INVISIBLE);
        } else {
            this.binding.checkBox.setVisibility(View.GONE);
            this.binding.menuButton.setVisibility(View.VISIBLE);
        }
        bindItemData(sData);
    }

    @Override
    public boolean toggleSelected() {
        // Returns the previous state: false when the flag moves from false to true, and true when
        // it moves back.
        if (!expanded) {
            expanded = true;
            return false;
        }
        expanded = false;
        return true;
    }

    @Override
    public void setSelectedFlag(boolean status) {
        this.expanded = status;
    }

    @Override
    public void onItemAction(int itemId) {
        // Action id 1 also triggers the row's long-click handling before the listener is notified.
        if (itemId == 1) {
            itemView.performLongClick();
        }
        if (listener != null) {
            listener.onAction(itemId, data);
        }
    }

    @Override
    public void bind(ListItem2 itemModel) {
        final HomeItemModel model = (HomeItemModel) itemModel;
        bindData(model);
        this.data = model;
        // The shown date depends on the item type.
        String d;
        // Ordinals 0, 2 and 3 use the creation date and ordinal 1 uses the update date; a null
        // date becomes the empty string, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (model.sortType.ordinal()) {
            case 0:
                d = model.item.getCreation_date();
                if (d == null) {
                    d = "";
                }
                break;
            case 1:
                d = model.item.getUpdated_at();
                if (d == null) {
                    d = "";
                }
                break;
            case 2:
            case 3:
                d = model.item.getCreation_date();
                if (d == null) {
                    d = "";
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A non-empty date fills both the date and time views from one parsed value; an empty one
        // puts a string resource in the date view and clears the time view.
        if (!TextUtils.isEmpty(d)) {
            final DateUtils dateTime = DateUtils.instance;
            final DateTimeValue date = dateTime.parseDateOrNow(d);
            this.binding.dateView.setText(dateTime.formatDate(date));
            this.binding.timeView.setText(dateTime.formatTime(date));
        } else {
            final TextView dateView = this.binding.dateView;
            ButtonLabels.apply(itemView, 2131952340, dateView);
            this.binding.timeView.setText("");
        }
        // Shown only when the item is known to be not synced.
        final Integer synced = model.item.is_synced();
        this.binding.autoSave.setVisibility((synced != null && synced.intValue() == 0) ? View.VISIBLE : View.GONE);
        // Newlines become spaces, so a title of "A\nB" is shown as "A B".
        this.binding.titleView.setText(StringsKt.replace(model.item.getTitle(), '\n', ' ', false));
        // The summary is parsed as HTML and only its text is kept, so "<b>Hi</b>" appears as "Hi".
        this.binding.summaryView.setText(Jsoup.parse(model.item.getSummary()).text());

        setHighlighted(model.selected);

        final Drawable drawable = binding.menuButton.getDrawable();
        final Drawable tintable = DrawableCompat.wrap(drawable);
        tintable.setTint(ContextCompat.getColor(itemView.getContext(), 2131100319));

        // A new click listener that holds this holder is created on every bind.
        this.binding.menuButton.setOnClickListener(new MultiTargetClickListener(this));
        bindItemData(model);
    }

    public final void bindItemData(HomeItemModel model) {
        // Row listeners are attached only when the model is not yet marked bound; the highlight is
        // reapplied in both cases.
        if (model.bound) {
            setHighlighted(model.selected);
        } else {
            attachListeners(itemView, adapter::onItemClick, this, model);
            setHighlighted(model.selected);
        }
    }
}
