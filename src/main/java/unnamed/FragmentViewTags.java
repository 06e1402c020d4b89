/*
 * Copies three view-tag ids from the AndroidX fragment library's R.id into static constants. They
 * are assigned once, during class initialization, for other code to read.
 */
package unnamed;

import androidx.fragment.R;

public final class FragmentViewTags {
    public static final int fragment_container_view_tag;
    public static final int special_effects_controller_view_tag;
    public static final int visible_removing_fragment_view_tag;

    static {
        fragment_container_view_tag = R.id.fragment_container_view_tag;
        special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
        visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    }
}
