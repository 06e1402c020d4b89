/*
 * Named int resource ids; as compile-time constants, their values are inlined into any code that
 * refers to them.
 */
package unnamed;

public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int comments_visible = 2131034114;
    public static final int history_enable = 2131034119;
    public static final int link_underline = 2131034120;
    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
}
