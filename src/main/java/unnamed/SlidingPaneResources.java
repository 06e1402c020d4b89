/*
 * Holds one public integer constant and has no behavior.
 */
package unnamed;

public final class SlidingPaneResources {
    public static final int sliding_pane_detail_pane_width = 2131165826;
}
