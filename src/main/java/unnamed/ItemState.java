package unnamed;

/**
 * Selection state of a row: whether the list is in selection mode, and whether this row is
 * selected (checked: the row's check box shows the same flag).
 */
public abstract class ItemState {
    public boolean selected;
    public boolean selectionMode;

    public boolean getChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}
