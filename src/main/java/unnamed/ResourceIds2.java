package unnamed;

/**
 * Resource id constants. Each value must match the resource table packaged with the app, or a
 * lookup hits a different resource or fails. As static final ints they are inlined into the code
 * that reads them, so a changed value needs its readers recompiled.
 */
public final class ResourceIds2 {
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * Numbers follow the names in string order, not by numeric suffix. _0 is 2131361808, _1 is
     * 2131361809, _10 is 2131361810, and _2 only comes at 2131361820. Never compute an action id
     * from its index.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * The sequence has gaps, such as 2131361853 followed by 2131361855, so an id cannot be found
     * by adding one to its neighbour.
     */
    public static final int action_container = 2131361853;
    public static final int action_divider = 2131361855;
    public static final int action_image = 2131361865;
    public static final int action_text = 2131361892;
    public static final int actions = 2131361898;
    public static final int async = 2131361921;
    public static final int blocking = 2131361933;
    public static final int chronometer = 2131361964;
    public static final int coil_request_manager = 2131361972;
    public static final int dialog_button = 2131362017;
    public static final int forever = 2131362097;
    public static final int icon = 2131362161;
    public static final int icon_group = 2131362166;
    public static final int info = 2131362179;
    public static final int italic = 2131362185;
    /**
     * line1 and line3 are adjacent, 2131362215 and 2131362216. This class has no line2.
     */
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    public static final int normal = 2131362325;
    public static final int notification_background = 2131362326;
    public static final int notification_main_column = 2131362327;
    public static final int notification_main_column_container = 2131362328;
    public static final int right_icon = 2131362408;
    public static final int right_side = 2131362409;
    public static final int tag_accessibility_actions = 2131362640;
    public static final int tag_accessibility_clickable_spans = 2131362641;
    public static final int tag_accessibility_heading = 2131362642;
    public static final int tag_accessibility_pane_title = 2131362643;
    public static final int tag_on_apply_window_listener = 2131362644;
    public static final int tag_on_receive_content_listener = 2131362645;
    public static final int tag_on_receive_content_mime_types = 2131362646;
    public static final int tag_screen_reader_focusable = 2131362647;
    public static final int tag_state_description = 2131362648;
    public static final int tag_transition_group = 2131362649;
    public static final int tag_unhandled_key_event_manager = 2131362650;
    public static final int tag_unhandled_key_listeners = 2131362651;
    public static final int tag_window_insets_animation_callback = 2131362652;
    public static final int text = 2131362657;
    public static final int text2 = 2131362658;
    public static final int time = 2131362680;
    public static final int title = 2131362683;
    public static final int view_tree_lifecycle_owner = 2131362723;
}
