/*
 * Holds a single integer resource id constant for the view tree lifecycle owner.
 */
package unnamed;

public final class LifecycleIds {

    public static final int view_tree_lifecycle_owner = 2131362723;
}
