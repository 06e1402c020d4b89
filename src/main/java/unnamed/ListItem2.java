package unnamed;

/**
 * Row of BindingListAdapter: its layout id is its view type, and the adapter inflates it.
 */
public interface ListItem2 extends RecyclerData {
    int getLayoutId();
}
