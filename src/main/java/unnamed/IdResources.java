/*
 * Gives code in this package the view id values of R.id from the imported package under identical
 * field names. Each field copies exactly one value and is set once when the class initializes. The
 * class has no methods and no other state. Fields are declared in ASCII order of their names, so a
 * field is found, or a new one placed, by that order rather than by screen or feature.
 */
package unnamed;

import ir.solveno.asrclient.R;

/**
 * Each field name must match an existing R.id field exactly, because the initializer refers to it
 * by that name; removing or renaming an id there stops this class from compiling until the
 * matching line here is changed too.
 */
public final class IdResources {

    public static final int accessibility_action_clickable_span =
            R.id.accessibility_action_clickable_span;
    /**
     * Thirty-two custom action ids, numbered 0 through 31, in string order rather than numeric
     * order: "_1" is followed by "_10" to "_19" because a longer string with the same prefix sorts
     * right after it, and "_2" only comes next.
     */
    public static final int accessibility_custom_action_0 =
            R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 =
            R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 =
            R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 =
            R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 =
            R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 =
            R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 =
            R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 =
            R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 =
            R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 =
            R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 =
            R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 =
            R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 =
            R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 =
            R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 =
            R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 =
            R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 =
            R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 =
            R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 =
            R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 =
            R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 =
            R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 =
            R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 =
            R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 =
            R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 =
            R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 =
            R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 =
            R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 =
            R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 =
            R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 =
            R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 =
            R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 =
            R.id.accessibility_custom_action_9;
    /**
     * Fourteen action_bar and action_mode ids run here; action_bar precedes
     * action_bar_activity_content because a name that is a prefix of another always sorts first.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content =
            R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter =
            R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button =
            R.id.action_mode_close_button;
    /**
     * action_text precedes actions because underscore (95) sorts before the letter s (115); the
     * same rule puts action_mode_bar_stub before action_mode_close_button.
     */
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content =
            R.id.activity_chooser_view_content;
    /**
     * Short one-word names such as add, async and blocking clash with nothing here, since callers
     * must always qualify them as IdResources.add and so on.
     */
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = R.id.async;
    public static final int blocking = R.id.blocking;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int controls_shadow = R.id.controls_shadow;
    public static final int controls_wrapper = R.id.controls_wrapper;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int dialog_button = R.id.dialog_button;
    public static final int edit_query = R.id.edit_query;
    /**
     * expand_activities_button comes before expanded_menu because underscore (95) sorts before e
     * (101) after the shared prefix "expand".
     */
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int forever = R.id.forever;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int group_divider = R.id.group_divider;
    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    /**
     * The image_view_, layout_, state_, text_view_, wrapper_ and scroll_wheel ids share crop,
     * rotate and scale naming but sit far apart, because the file is ordered by name alone.
     */
    public static final int image_view_crop = R.id.image_view_crop;
    public static final int image_view_logo = R.id.image_view_logo;
    public static final int image_view_state_aspect_ratio = R.id.image_view_state_aspect_ratio;
    public static final int image_view_state_rotate = R.id.image_view_state_rotate;
    public static final int image_view_state_scale = R.id.image_view_state_scale;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int layout_aspect_ratio = R.id.layout_aspect_ratio;
    public static final int layout_rotate_wheel = R.id.layout_rotate_wheel;
    public static final int layout_scale_wheel = R.id.layout_scale_wheel;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    /**
     * Uppercase letters sort before underscore, so listMode (M is 77) comes before list_item
     * (underscore is 95); the mixed camel and snake case names are kept exactly as the source ids
     * spell them.
     */
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    /**
     * The lyt prefix is kept verbatim; these two fields follow list_item because y sorts after i.
     */
    public static final int lytCameraPick = R.id.lytCameraPick;
    public static final int lytGalleryPick = R.id.lytGalleryPick;
    public static final int menu_crop = R.id.menu_crop;
    public static final int menu_loader = R.id.menu_loader;
    public static final int message = R.id.message;
    public static final int multiply = R.id.multiply;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    /**
     * Three notification ids; their declarations wrap onto a second line only for length, and the
     * value is still a direct copy.
     */
    public static final int notification_background =
            R.id.notification_background;
    public static final int notification_main_column =
            R.id.notification_main_column;
    public static final int notification_main_column_container =
            R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    /**
     * parentPanel precedes parent_matrix for the same uppercase-before-underscore reason as
     * listMode.
     */
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rotate_scroll_wheel = R.id.rotate_scroll_wheel;
    /**
     * The two save_ ids come before scale_scroll_wheel because "sa" sorts before "sc".
     */
    public static final int save_non_transition_alpha =
            R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int scale_scroll_wheel = R.id.scale_scroll_wheel;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    /**
     * Ten search_ ids follow in a block, from search_badge to search_voice_btn, ordered by the
     * word after the prefix.
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    /**
     * The three src_ ids are ordered atop, in, over by their suffix letters.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int state_aspect_ratio = R.id.state_aspect_ratio;
    public static final int state_rotate = R.id.state_rotate;
    public static final int state_scale = R.id.state_scale;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    /**
     * Eight tag_ ids: five accessibility and screen reader names followed by transition and
     * unhandled key names, again in pure name order.
     */
    public static final int tag_accessibility_actions =
            R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans =
            R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading =
            R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title =
            R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable =
            R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager =
            R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners =
            R.id.tag_unhandled_key_listeners;
    /**
     * text and text2 come before textSpacerNoButtons because the digit 2 (50) sorts before
     * uppercase S (83).
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int text_view_crop = R.id.text_view_crop;
    public static final int text_view_rotate = R.id.text_view_rotate;
    public static final int text_view_scale = R.id.text_view_scale;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int topPanel = R.id.topPanel;
    /**
     * Five transition_ ids; transition_scene_layoutid_cache comes before transition_transform
     * because s sorts before t.
     */
    public static final int transition_current_scene =
            R.id.transition_current_scene;
    public static final int transition_layout_save =
            R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache =
            R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    /**
     * ucrop alone precedes ucrop_frame and ucrop_photobox, since a name that is a prefix of
     * another always sorts first.
     */
    public static final int ucrop = R.id.ucrop;
    public static final int ucrop_frame = R.id.ucrop_frame;
    public static final int ucrop_photobox = R.id.ucrop_photobox;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    public static final int view_overlay = R.id.view_overlay;
    /**
     * wrap_content comes before the four wrapper_ ids because underscore (95) sorts before p
     * (112).
     */
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrapper_controls = R.id.wrapper_controls;
    public static final int wrapper_reset_rotate = R.id.wrapper_reset_rotate;
    public static final int wrapper_rotate_by_angle = R.id.wrapper_rotate_by_angle;
    public static final int wrapper_states = R.id.wrapper_states;
}
