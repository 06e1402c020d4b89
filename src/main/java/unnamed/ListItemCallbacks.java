/*
 * Declares per-item callbacks: reset, change with an expansion flag, lifecycle steps and an
 * expansion query.
 */
package unnamed;

public interface ListItemCallbacks {
    void onReset();

    void onItemChanged(final ListEntry it, boolean expanded);

    void onStop();

    void onDetach();

    void onAttach();

    boolean isExpanded();
}
