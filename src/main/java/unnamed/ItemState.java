package unnamed;

/**
 * Selection state of a row: whether the list is in selection mode, and whether this row is
 * selected or checked.
 */
public abstract class ItemState {
    public boolean selected;
    public boolean selectionMode;
    public boolean checked;
}
