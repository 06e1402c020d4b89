/*
 * Shows one writing-mark row and reacts to the row's actions. bind fills the word and mark texts,
 * colors them by the mark's active state and wires the icon and row listeners. onItemAction
 * forwards each action to the listener and recolors the texts when the action is 3 or 4.
 * Selection-mode calls swap the icon for a checkbox, and the selected flag lives only in this
 * holder, flipped by toggleSelected. setBinding must succeed before bind or any view method, since
 * they all read binding.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Row holder for a DictionaryItem (a default grammar point): word, mark, and a menu icon that
 * only activates or deactivates the mark.
 */
public final class DictionaryViewHolder extends BaseViewHolder2 implements ItemView {
    public final unnamed.ItemClickListener listener;
    /**
     * Stays null if setBinding received another binding type, and later view calls would then fail
     * on it.
     */
    public HolderWritingMarksItemBinding binding;
    /**
     * Last bound row, which is passed to the listener with each action.
     */
    public DictionaryItem item;
    public boolean selected;

    public DictionaryViewHolder(View itemView, SettingsAdapter adapter, unnamed.ItemClickListener listener) {
        super(itemView, adapter);
        this.listener = listener;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        super.setBinding(viewDataBinding);
        if (viewDataBinding instanceof HolderWritingMarksItemBinding) {
            binding = (HolderWritingMarksItemBinding) viewDataBinding;
        } else {
            ErrorLogger.log(itemView, 2131951672, "DictionaryViewHolder");
        }
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Picks one of two color resources depending on highlighted.
        binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.getContext(), highlighted ? 2131100324 : 2131099679));
    }

    @Override
    public void setCheckedState(boolean checked) {
        binding.checkBox.setChecked(checked);
    }

    @Override
    public void updateSelectionMode(boolean isMultiSelectMode, ItemState state) {
        DictionaryItem dictionaryItem = (DictionaryItem) state;
        binding.checkBox.setVisibility(isMultiSelectMode ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the icon's space, so the row does not shift while the checkbox shows.
        binding.icon.setVisibility(isMultiSelectMode ? View.INVISIBLE : View.VISIBLE);
        // A row that is not clickable loses its click listener and keeps its own highlight
        // whatever the mode.
        if (!dictionaryItem.clickable) {
            itemView.setOnClickListener(null);
            setHighlighted(dictionaryItem.highlighted);
        }
    }

    @Override
    public void onItemAction(int action) {
        // listener may be null; the recoloring below still happens.
        if (listener != null) {
            listener.onItemClick(action, item);
        }
        if (action == 3 || action == 4) {
            // Action 3 colors the texts as active and action 4 as inactive; other actions leave
            // the colors unchanged.
            applyTextColor(action == 3);
        }
    }

    public final void applyTextColor(boolean active) {
        int color = ContextCompat.getColor(itemView.getContext(), active ? 2131099709 : 2131099767);
        binding.mark.setTextColor(color);
        binding.word.setTextColor(color);
    }

    @Override
    public void setSelectedFlag(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean toggleSelected() {
        // Returns the old state; for example, selected false becomes true and the call returns
        // false.
        boolean previousState = selected;
        selected = !previousState;
        return previousState;
    }

    @Override
    public void bind(ListItem2 dataObject) {
        DictionaryItem dictionaryItem = (DictionaryItem) dataObject;
        bindData(dictionaryItem);
        setHighlighted(dictionaryItem.highlighted);
        // Tints a wrapped copy of the icon drawable with one fixed color resource.
        DrawableCompat.wrap(binding.icon.getDrawable()).setTint(ContextCompat.getColor(itemView.getContext(), 2131100319));
        item = dictionaryItem;
        binding.word.setText(dictionaryItem.writingMark.getWord());
        binding.mark.setTypeface(Typeface.MONOSPACE);
        // The mark passes through reverseRtlText first, then flipBrackets, and is shown in a
        // monospace typeface.
        binding.mark.setText(AppUtils.INSTANCE.flipBrackets(AppUtils.INSTANCE.reverseRtlText(dictionaryItem.writingMark.getMark())));
        binding.icon.setOnClickListener(new ActionClickListener(this, dictionaryItem));
        // Applied at bind time so a recycled holder never keeps the previous row's colors.
        applyTextColor(dictionaryItem.writingMark.isActive());
        // Runs before the clickable check, so the null listener set afterwards overrides any row
        // click this attaches.
        attachListeners(itemView, null, this, dictionaryItem);
        if (!dictionaryItem.clickable) {
            itemView.setOnClickListener(null);
            setHighlighted(dictionaryItem.highlighted);
        }
    }
}
