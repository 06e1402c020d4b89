package unnamed;

/**
 * Row of the paging adapters: its view type is the layout id the adapter inflates.
 */
public interface ListItem extends ListItem2 {
    int getViewType();

    @Override
    default int getLayoutId() {
        return getViewType();
    }
}
