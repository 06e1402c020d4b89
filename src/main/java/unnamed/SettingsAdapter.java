package unnamed;

/**
 * Row-selection callbacks of the recycler screens: a long press starts selection mode, and the
 * bottom app bar reports when multi-select is switched.
 */
public interface SettingsAdapter {
    void onMultiSelectChanged(boolean active);

    void onItemLongClicked(int index);
}
