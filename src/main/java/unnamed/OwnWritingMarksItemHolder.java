/*
 * Shows one writing mark and its word in a list row. bind stores the item and applies highlight,
 * icon tint, mark formatting, listeners and text color. updateSelectionMode swaps checkbox and
 * icon for multi-select, and onItemAction notifies the listener, then recolors the text for
 * actions 3 and 4.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Row holder for a PunctuationItem. Every method except setSelectedFlag and toggleSelected reads
 * binding, so setBinding must first receive an HolderOwnWritingMarksItemBinding.
 */
public final class OwnWritingMarksItemHolder extends BaseViewHolder2 implements ItemView {
    public static final int VIEW_TYPE = 0;
    public final unnamed.ItemClickListener listener;
    /**
     * Keeps its previous value, null at first, when setBinding receives another binding type.
     */
    public HolderOwnWritingMarksItemBinding binding;
    /**
     * Set by bind and passed to the listener in onItemAction; null until the first bind.
     */
    public PunctuationItem item;
    public boolean selected;

    public OwnWritingMarksItemHolder(View itemView, SettingsAdapter adapter, unnamed.ItemClickListener listener) {
        super(itemView, adapter);
        this.listener = listener;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
            Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
            super.setBinding(viewDataBinding);
            if (viewDataBinding instanceof HolderOwnWritingMarksItemBinding) {
                binding = (HolderOwnWritingMarksItemBinding) viewDataBinding;
            } else {
                ErrorLogger.log(itemView, 2131951672, "OwnWritingMarksItemHolder");
            }
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        if (highlighted) {
            // highlighted
            binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.getContext(), 2131100324));
        } else {
            binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.getContext(), 2131099679));
        }
    }

    @Override
    public void setCheckedState(boolean checked) {
            binding.checkBox.setChecked(checked);
    }

    @Override
    public void updateSelectionMode(boolean isMultiSelectMode, ItemState item) {
        PunctuationItem dictionaryItem = (PunctuationItem) item;
        // INVISIBLE keeps the icon's layout space while the checkbox shows; outside multi-select
        // the checkbox is GONE and takes no space.
        if (isMultiSelectMode) {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.INVISIBLE);
        } else if (!isMultiSelectMode) {
            binding.checkBox.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
        }

        // Check if item is clickable
        if (!dictionaryItem.clickable) {
            // Only the plain click listener is removed, and the highlight is reapplied from the
            // item.
            itemView.setOnClickListener(null);
            setHighlighted(dictionaryItem.highlighted);
        }
    }

    @Override
    public void onItemAction(int action) {
        // The listener hears the action before any recoloring, and the call is skipped when the
        // listener is null.
        if (listener != null ) {
            listener.onItemClick(action, item);
        }
        // Action 3 applies the active text color and 4 the inactive one; any other action is only
        // forwarded.
        switch (action) {
            case 3:
                applyTextColor(true);
                break;
            case 4:
                applyTextColor(false);
                break;
        }
    }

    // Helper method to apply text color
    public final void applyTextColor(boolean active) {
        // Mark and word always share one color, chosen by the flag.
        if (active) {
            binding.mark.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099709));
            binding.word.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099709));
        } else {
            binding.mark.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099767));
            binding.word.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099767));
        }
    }

    @Override
    public void setSelectedFlag(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean toggleSelected() {
        // Returns the state before the flip: a false flag becomes true and false is returned.
        boolean previousState = selected;
        selected = !previousState;
        return previousState;
    }

    @Override
    public void bind(ListItem2 dataObject) {
        // An item that is not a PunctuationItem throws ClassCastException here.
        PunctuationItem dictionaryItem = (PunctuationItem) dataObject;
        bindData(dictionaryItem);
        setHighlighted(dictionaryItem.highlighted);

        Drawable unwrappedDrawable = binding.icon.getDrawable();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        wrappedDrawable.setTint(ContextCompat.getColor(itemView.getContext(), 2131100319));

        // Stored here so later onItemAction calls pass this row's item.
        item = dictionaryItem;

        binding.word.setText(dictionaryItem.writingMark.getWord());

        binding.mark.setTypeface(Typeface.MONOSPACE);

        // Real or escaped newlines are checked first, so a mark holding both a newline and a tab
        // gets only this branch. In reverseRtlText's output, n-backslash becomes backslash-n and
        // each real newline becomes the visible text backslash-n, so no line break shows.
        if (StringsKt.contains(dictionaryItem.writingMark.getMark(), "\n", false) || StringsKt.contains(dictionaryItem.writingMark.getMark(), "\\n", false)) {
            String reversedMark = AppUtils.INSTANCE.reverseRtlText(dictionaryItem.writingMark.getMark());
            binding.mark.setText(StringsKt.replace(StringsKt.replace(reversedMark, "n\\", "\\n", false), "\n", "\\n", false));
        } else if (StringsKt.contains(dictionaryItem.writingMark.getMark(), "\t", false) || StringsKt.contains(dictionaryItem.writingMark.getMark(), "\\t", false)) {
            String reversedMark = AppUtils.INSTANCE.reverseRtlText(dictionaryItem.writingMark.getMark());
            binding.mark.setText(StringsKt.replace(StringsKt.replace(reversedMark, "t\\", "\\t", false), "\t", "\\t", false));
        } else {
            // reverse text
            String fixed = AppUtils.INSTANCE.reverseRtlText(dictionaryItem.writingMark.getMark());
            // Only marks with no newline or tab get flipBrackets applied to the reversed text.
            binding.mark.setText(AppUtils.INSTANCE.flipBrackets(fixed));
        }

        binding.icon.setOnClickListener(new ActionClickListener(this, dictionaryItem));

        applyTextColor(dictionaryItem.writingMark.isActive());

        // Row click and long press (selection), as the archive rows have them.
        attachListeners(itemView, null, this, dictionaryItem);

        // Check if item is clickable
        if (!dictionaryItem.clickable) {
            // This runs after attachListeners, so any click listener it put on itemView is cleared
            // for non-clickable rows.
            itemView.setOnClickListener(null);
            setHighlighted(dictionaryItem.highlighted);
        }
    }
}
