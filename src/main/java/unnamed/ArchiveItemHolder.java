/*
 * Shows one archived document in a list row and keeps its selection state. setBinding must store
 * the row's binding before bind is called. bind then stores the item and fills in the date, time,
 * title and summary texts, the highlight, the menu icon and the listeners. updateSelectionMode
 * switches the row between showing a checkbox and showing a menu icon. onItemAction sends actions
 * on the row to the optional click listener. The selected flag is kept apart from the checkbox,
 * which only setCheckedState changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;

/**
 * binding is set by setBinding and data by bind. Every method that reads either one
 * throws NullPointerException if it is still unset.
 */
public final class ArchiveItemHolder extends BaseViewHolder2 implements ItemView {
    public static final int VIEW_TYPE = 0;
    public final unnamed.ItemClickListener clickListener;
    public ArchiveItem data;
    public HolderArchiveItemBinding binding;
    /**
     * Selection state written by setSelectedFlag and toggleSelected. Nothing here syncs it with
     * the checkbox.
     */
    public boolean selected;
    /**
     * Passed to attachListeners, together with this holder and the bound item, each time listeners
     * are attached.
     */
    public final BaseViewHolder.SelectionCallback<ArchiveItemHolder, ArchiveItem> selectionTracker;

    /**
     * globalClickListener may be null; onItemAction then skips the callback but still performs the
     * long click for action 1.
     */
    public ArchiveItemHolder(View view, unnamed.ItemClickListener globalClickListener, SettingsAdapter adapter, BaseViewHolder.SelectionCallback<ArchiveItemHolder, ArchiveItem> selectionCallback) {
        super(view, adapter);
        this.clickListener = globalClickListener;
        this.selectionTracker = selectionCallback;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        super.setBinding(viewDataBinding);
        // A binding of any other type is reported through ErrorLogger and leaves binding unset.
        if (viewDataBinding instanceof HolderArchiveItemBinding) {
            this.binding = (HolderArchiveItemBinding) viewDataBinding;
        } else {
            ErrorLogger.log(this.itemView, 2131951672, "ArchiveItemHolder");
        }
    }

    /**
     * Sets the container background to one of two color resources, resolved from the container's
     * context. The colour is written in both branches, so a row bound earlier to a highlighted
     * item is reset when activated is false.
     */
    @Override
    public void setHighlighted(boolean activated) {
        if (activated) {
            HolderArchiveItemBinding archiveItemBinding = this.binding;
            if (archiveItemBinding != null) {
                ViewGroup container = archiveItemBinding.container;
                container.setBackgroundColor(ContextCompat.getColor(container.getContext(), 2131100324));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            HolderArchiveItemBinding archiveItemBinding2 = this.binding;
            if (archiveItemBinding2 != null) {
                ViewGroup container = archiveItemBinding2.container;
                container.setBackgroundColor(ContextCompat.getColor(container.getContext(), 2131099679));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void setCheckedState(boolean isChecked) {
        HolderArchiveItemBinding archiveItemBinding = this.binding;
        if (archiveItemBinding != null) {
            archiveItemBinding.checkBox.setChecked(isChecked);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * state must be an ArchiveItem, or the cast throws ClassCastException. In selection mode the
     * checkbox is VISIBLE and the menu icon INVISIBLE, so it keeps its layout space. Otherwise the
     * checkbox is GONE and the menu icon VISIBLE.
     */
    @Override
    public void updateSelectionMode(boolean isSelectable, ItemState state) {
        ArchiveItem item = (ArchiveItem) state;
        if (isSelectable) {
            HolderArchiveItemBinding archiveItemBinding = this.binding;
            if (archiveItemBinding != null) {
                archiveItemBinding.checkBox.setVisibility(0);
                HolderArchiveItemBinding archiveItemBinding2 = this.binding;
                if (archiveItemBinding2 != null) {
                    archiveItemBinding2.menuIcon.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (!isSelectable) {
            HolderArchiveItemBinding archiveItemBinding3 = this.binding;
            if (archiveItemBinding3 != null) {
                archiveItemBinding3.checkBox.setVisibility(8);
                HolderArchiveItemBinding archiveItemBinding4 = this.binding;
                if (archiveItemBinding4 != null) {
                    archiveItemBinding4.menuIcon.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Listeners and highlight are applied only when the item allows them. With
        // listenersDisabled set, nothing is attached and the background is left as it was.
        if (!item.listenersDisabled) {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            attachListeners(view, this.selectionTracker, this, item);
            setHighlighted(item.highlighted);
        }
    }

    /**
     * actionId 1 first performs a long click on the whole item view. Every actionId, 1 included,
     * is then forwarded with the bound item to clickListener when there is one. data must be set
     * by bind only in that case.
     */
    @Override
    public void onItemAction(int actionId) {
        if (actionId == 1) {
            this.itemView.performLongClick();
        }
        unnamed.ItemClickListener itemClickListener = this.clickListener;
        if (itemClickListener != null) {
            ArchiveItem archiveItem = this.data;
            if (archiveItem != null) {
                itemClickListener.onItemClick(actionId, archiveItem);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        }
    }

    @Override
    public void setSelectedFlag(boolean isChecked) {
        this.selected = isChecked;
    }

    /**
     * Flips selected and returns the value it had before. Going false to true returns false; going
     * true to false returns true.
     */
    @Override
    public boolean toggleSelected() {
        boolean z = true;
        if (!this.selected) {
            this.selected = true;
            z = false;
        } else {
            this.selected = false;
        }
        return z;
    }

    /**
     * lithoViewModel must be an ArchiveItem. bindData runs before data is stored. updated_at must
     * be non-null or the check throws NullPointerException. The date and time texts both come from
     * the same parsed value.
     */
    @Override
    public void bind(ListItem2 lithoViewModel) {
        ArchiveItem archiveItem = (ArchiveItem) lithoViewModel;
        Intrinsics.checkNotNullParameter(archiveItem, "data");
        bindData(archiveItem);
        Intrinsics.checkNotNullParameter(archiveItem, "<set-?>");
        this.data = archiveItem;
        DateUtils instance = DateUtils.instance;
        String updated_at = archiveItem.item.getUpdated_at();
        Intrinsics.checkNotNull(updated_at);
        DateTimeValue dateTime = instance.parseDateOrNow(updated_at);
        HolderArchiveItemBinding archiveItemBinding = this.binding;
        if (archiveItemBinding != null) {
            archiveItemBinding.dateText.setText(instance.formatDate(dateTime));
            HolderArchiveItemBinding archiveItemBinding2 = this.binding;
            if (archiveItemBinding2 != null) {
                archiveItemBinding2.timeText.setText(instance.formatTime(dateTime));
                HolderArchiveItemBinding archiveItemBinding3 = this.binding;
                if (archiveItemBinding3 != null) {
                    // Line breaks in the title become spaces, so "Q1\nreport" is shown as "Q1
                    // report".
                    archiveItemBinding3.titleText.setText(StringsKt.replace(archiveItem.item.getTitle(), '\n', ' ', false));
                    HolderArchiveItemBinding archiveItemBinding4 = this.binding;
                    if (archiveItemBinding4 != null) {
                        // The summary is parsed as HTML and only its text is shown, so "<p>Hello
                        // <b>world</b></p>" becomes "Hello world".
                        archiveItemBinding4.summaryText.setText(Jsoup.parse(archiveItem.item.getSummary()).text());
                        setHighlighted(archiveItem.highlighted);
                        HolderArchiveItemBinding archiveItemBinding5 = this.binding;
                        if (archiveItemBinding5 != null) {
                            // The menu icon's drawable is wrapped with DrawableCompat and tinted
                            // with a color resource taken from the item view's context.
                            DrawableCompat.wrap(archiveItemBinding5.menuIcon.getDrawable()).setTint(ContextCompat.getColor(this.itemView.getContext(), 2131100319));
                            HolderArchiveItemBinding archiveItemBinding6 = this.binding;
                            if (archiveItemBinding6 != null) {
                                // Menu icon clicks go to a MultiTargetClickListener built on this
                                // holder. It is set on every bind, whatever listenersDisabled
                                // says.
                                archiveItemBinding6.menuIcon.setOnClickListener(new MultiTargetClickListener(this));
                                // As in updateSelectionMode, listeners are attached only when
                                // allowed, and the highlight is applied again after
                                // attachListeners.
                                if (!archiveItem.listenersDisabled) {
                                    View view = this.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                                    attachListeners(view, this.selectionTracker, this, archiveItem);
                                    setHighlighted(archiveItem.highlighted);
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
