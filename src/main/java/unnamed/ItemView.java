package unnamed;

/**
 * A list row with a popup menu (UiUtils.showPopupMenu): it receives the id of the chosen menu
 * entry and keeps the flag that alternates the menu button between opening and closing.
 */
public interface ItemView {
    void onItemAction(int actionId);

    /**
     * Sets the flag. Rows name it setSelectedFlag or setSelected (one method under two names): a
     * row overrides one of them, and callers call setSelectedFlag.
     */
    default void setSelectedFlag(boolean selected) {
        setSelected(selected);
    }

    default void setSelected(boolean selected) {
    }

    /**
     * Flips the flag and returns its previous value.
     */
    boolean toggleSelected();

    /**
     * True while the row is in selection mode, where it opens no menu (BaseViewHolder2 answers it).
     */
    boolean isReady();
}
