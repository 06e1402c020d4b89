/*
 * Holds a flat table of named int constants and has no behaviour. Every field is a compile-time
 * constant, so Java copies each value into the classes that read it when those classes are
 * compiled. The values rise strictly from the first entry to the last, so all of them are
 * distinct, but they are not consecutive.
 */
package unnamed;

/**
 * The class has no instance state, so the constants can be read without creating an instance.
 */
public final class ViewIds {

    /**
     * Upper-case names come first and lower-case names follow, which is plain character order
     * because upper-case letters sort before lower-case ones; the values rise in that same order.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * NO_DEBUG to SHOW_ALL steps by 2 (2131361798 to 2131361800), while SHOW_ALL, SHOW_PATH and
     * SHOW_PROGRESS step by 1, so no fixed offset between neighbours can be assumed.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The accessibility_custom_action names run in string order, not numeric order: _0 is
     * 2131361808 and _1 is 2131361809, then _10 through _19 take 2131361810 to 2131361819, and _2
     * only comes at 2131361820.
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
    /**
     * Because _2 sits above _19, mapping an action index to its id by adding the index to
     * 2131361808 gives wrong results: index 2 yields 2131361810, which is the value of _10, not
     * _2.
     */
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
    /**
     * _31 is 2131361833 and _4 follows at 2131361834; the single-digit names _4 to _9 close the
     * run at 2131361839.
     */
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action_bar is 2131361843, four above accessibility_custom_action_9 at 2131361839, so values
     * skip between groups as well as inside them.
     */
    public static final int action_bar = 2131361843;
    public static final int action_bar_activity_content = 2131361844;
    public static final int action_bar_container = 2131361845;
    public static final int action_bar_root = 2131361846;
    public static final int action_bar_spinner = 2131361847;
    public static final int action_bar_subtitle = 2131361848;
    public static final int action_bar_title = 2131361849;
    public static final int action_container = 2131361853;
    public static final int action_context_bar = 2131361854;
    public static final int action_divider = 2131361855;
    public static final int action_image = 2131361865;
    public static final int action_menu_divider = 2131361866;
    public static final int action_menu_presenter = 2131361867;
    public static final int action_mode_bar = 2131361868;
    public static final int action_mode_bar_stub = 2131361869;
    public static final int action_mode_close_button = 2131361870;
    public static final int action_text = 2131361892;
    public static final int actions = 2131361898;
    public static final int activity_chooser_view_content = 2131361900;
    public static final int add = 2131361901;
    public static final int alertTitle = 2131361904;
    public static final int aligned = 2131361905;
    public static final int animateToEnd = 2131361910;
    public static final int animateToStart = 2131361911;
    public static final int arc = 2131361912;
    public static final int asConfigured = 2131361920;
    public static final int async = 2131361921;
    public static final int auto = 2131361922;
    public static final int autoComplete = 2131361923;
    public static final int autoCompleteToEnd = 2131361924;
    public static final int autoCompleteToStart = 2131361925;
    public static final int barrier = 2131361929;
    public static final int baseline = 2131361930;
    public static final int blocking = 2131361933;
    public static final int bottom = 2131361934;
    public static final int bounce = 2131361937;
    public static final int buttonPanel = 2131361939;

    /**
     * cancel_button and confirm_button are plain ints like every other entry, so the compiler will
     * not stop one being passed where the other is meant; only the name at the call site tells
     * them apart.
     */
    public static final int cancel_button = 2131361944;

    public static final int center = 2131361946;

    public static final int centerCrop = 2131361947;

    public static final int centerInside = 2131361948;

    public static final int chain = 2131361951;
    public static final int checkbox = 2131361957;
    public static final int checked = 2131361958;
    public static final int chip = 2131361959;
    public static final int chip1 = 2131361960;
    public static final int chip2 = 2131361961;
    public static final int chip3 = 2131361962;
    public static final int chip_group = 2131361963;
    public static final int chronometer = 2131361964;

    public static final int circle_center = 2131361965;

    public static final int clear_text = 2131361966;
    public static final int clockwise = 2131361969;
    public static final int coil_request_manager = 2131361972;
    public static final int compress = 2131361977;

    public static final int confirm_button = 2131361979;

    /**
     * Each value is a distinct compile-time constant, so any of these can serve as a case label in
     * the same switch without a duplicate-label error.
     */
    public static final int container = 2131361982;
    public static final int content = 2131361983;
    public static final int contentPanel = 2131361984;
    public static final int contiguous = 2131361985;

    public static final int coordinator = 2131361988;

    public static final int cos = 2131361991;
    public static final int counterclockwise = 2131361992;
    public static final int custom = 2131361994;
    public static final int customPanel = 2131361995;
    public static final int cut = 2131361996;
    public static final int date_picker_actions = 2131362001;
    public static final int decelerate = 2131362005;
    public static final int decelerateAndComplete = 2131362006;
    public static final int decor_content_parent = 2131362007;
    public static final int default_activity_button = 2131362008;
    public static final int deltaRelative = 2131362010;

    public static final int design_bottom_sheet = 2131362012;

    public static final int design_menu_item_action_area = 2131362013;

    public static final int design_menu_item_action_area_stub = 2131362014;

    public static final int design_menu_item_text = 2131362015;

    public static final int design_navigation_view = 2131362016;
    public static final int dialog_button = 2131362017;
    public static final int disjoint = 2131362026;
    public static final int dragDown = 2131362029;
    public static final int dragEnd = 2131362030;
    public static final int dragLeft = 2131362031;
    public static final int dragRight = 2131362032;
    public static final int dragStart = 2131362033;
    public static final int dragUp = 2131362034;
    public static final int dropdown_editable = 2131362035;
    public static final int dropdown_menu = 2131362036;
    public static final int dropdown_noneditable = 2131362037;
    public static final int easeIn = 2131362038;
    public static final int easeInOut = 2131362039;
    public static final int easeOut = 2131362040;
    public static final int edit_query = 2131362049;
    public static final int edittext_dropdown_editable = 2131362052;
    public static final int edittext_dropdown_noneditable = 2131362053;
    public static final int elastic = 2131362054;
    public static final int end = 2131362057;
    public static final int endToStart = 2131362058;
    public static final int expand_activities_button = 2131362068;
    public static final int expanded_menu = 2131362069;
    public static final int fade = 2131362070;

    public static final int fill = 2131362074;

    public static final int filled = 2131362077;

    public static final int fitCenter = 2131362088;
    public static final int fitEnd = 2131362089;
    public static final int fitStart = 2131362090;
    public static final int fitXY = 2131362092;
    public static final int fixed = 2131362093;
    public static final int flip = 2131362094;
    public static final int floating = 2131362095;
    public static final int forever = 2131362097;
    /**
     * fragment_container_view_tag at 2131362127 is 30 above forever at 2131362097, one of the
     * wider steps in the table.
     */
    public static final int fragment_container_view_tag = 2131362127;

    public static final int fullscreen_header = 2131362129;

    public static final int ghost_view = 2131362132;
    public static final int ghost_view_holder = 2131362133;
    public static final int gone = 2131362134;
    public static final int group_divider = 2131362137;
    public static final int guideline = 2131362140;

    public static final int header_title = 2131362141;

    public static final int home = 2131362150;
    public static final int honorRequest = 2131362159;
    public static final int icon = 2131362161;
    public static final int icon_group = 2131362166;
    public static final int ignore = 2131362171;
    public static final int ignoreRequest = 2131362172;
    public static final int image = 2131362173;
    public static final int info = 2131362179;

    public static final int invisible = 2131362180;

    public static final int inward = 2131362184;
    public static final int italic = 2131362185;
    public static final int item_touch_helper_previous_elevation = 2131362197;
    public static final int jumpToEnd = 2131362199;
    public static final int jumpToStart = 2131362200;
    public static final int labeled = 2131362203;

    public static final int layout = 2131362206;
    public static final int left = 2131362210;
    public static final int leftToRight = 2131362211;
    /**
     * line1 (2131362215) is followed directly by line3 (2131362216), so a digit in a name says
     * nothing about how far apart the values are.
     */
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    public static final int linear = 2131362217;
    public static final int listMode = 2131362221;
    public static final int list_item = 2131362222;
    public static final int masked = 2131362236;

    /**
     * From masked at 2131362236 through matrix at 2131362256, every material_ entry steps by
     * exactly 1.
     */
    public static final int material_clock_display = 2131362237;

    public static final int material_clock_face = 2131362238;

    public static final int material_clock_hand = 2131362239;

    public static final int material_clock_period_am_button = 2131362240;

    public static final int material_clock_period_pm_button = 2131362241;

    public static final int material_clock_period_toggle = 2131362242;

    public static final int material_hour_text_input = 2131362243;

    public static final int material_hour_tv = 2131362244;

    public static final int material_label = 2131362245;

    public static final int material_minute_text_input = 2131362246;

    public static final int material_minute_tv = 2131362247;

    public static final int material_textinput_timepicker = 2131362248;

    public static final int material_timepicker_cancel_button = 2131362249;

    public static final int material_timepicker_container = 2131362250;
    public static final int material_timepicker_edit_text = 2131362251;

    public static final int material_timepicker_mode_button = 2131362252;

    public static final int material_timepicker_ok_button = 2131362253;

    public static final int material_timepicker_view = 2131362254;

    public static final int material_value_index = 2131362255;

    /**
     * If a value here is edited, any class that reads it still holds the old number until that
     * class is recompiled, because the constant was copied into it.
     */
    public static final int matrix = 2131362256;
    public static final int message = 2131362263;
    public static final int middle = 2131362264;
    public static final int mini = 2131362265;

    public static final int month_grid = 2131362269;

    public static final int month_navigation_bar = 2131362270;

    public static final int month_navigation_fragment_toggle = 2131362271;

    public static final int month_navigation_next = 2131362272;

    public static final int month_navigation_previous = 2131362273;

    public static final int month_title = 2131362274;

    public static final int motion_base = 2131362279;
    /**
     * From mtrl_anchor_parent at 2131362281 to mtrl_view_tag_bottom_padding at 2131362303, the
     * values step by exactly 1.
     */
    public static final int mtrl_anchor_parent = 2131362281;

    public static final int mtrl_calendar_day_selector_frame = 2131362282;

    public static final int mtrl_calendar_days_of_week = 2131362283;

    public static final int mtrl_calendar_frame = 2131362284;

    public static final int mtrl_calendar_main_pane = 2131362285;

    public static final int mtrl_calendar_months = 2131362286;

    public static final int mtrl_calendar_selection_frame = 2131362287;
    public static final int mtrl_calendar_text_input_frame = 2131362288;

    public static final int mtrl_calendar_year_selector_frame = 2131362289;

    public static final int mtrl_card_checked_layer_id = 2131362290;

    public static final int mtrl_child_content_container = 2131362291;

    public static final int mtrl_internal_children_alpha_tag = 2131362292;

    public static final int mtrl_motion_snapshot_view = 2131362293;
    public static final int mtrl_picker_fullscreen = 2131362294;
    public static final int mtrl_picker_header = 2131362295;

    public static final int mtrl_picker_header_selection_text = 2131362296;

    public static final int mtrl_picker_header_title_and_selection = 2131362297;
    public static final int mtrl_picker_header_toggle = 2131362298;

    public static final int mtrl_picker_text_input_date = 2131362299;

    public static final int mtrl_picker_text_input_range_end = 2131362300;

    public static final int mtrl_picker_text_input_range_start = 2131362301;

    public static final int mtrl_picker_title_text = 2131362302;

    public static final int mtrl_view_tag_bottom_padding = 2131362303;
    public static final int multiply = 2131362305;

    public static final int navigation_bar_item_active_indicator_view = 2131362311;

    public static final int navigation_bar_item_icon_container = 2131362312;

    public static final int navigation_bar_item_icon_view = 2131362313;

    public static final int navigation_bar_item_labels_group = 2131362314;

    public static final int navigation_bar_item_large_label_view = 2131362315;

    public static final int navigation_bar_item_small_label_view = 2131362316;

    public static final int navigation_header_container = 2131362317;
    public static final int none = 2131362324;
    public static final int normal = 2131362325;
    public static final int notification_background = 2131362326;
    public static final int notification_main_column = 2131362327;
    public static final int notification_main_column_container = 2131362328;
    public static final int off = 2131362331;
    public static final int on = 2131362332;
    public static final int outline = 2131362337;
    public static final int outward = 2131362338;
    public static final int packed = 2131362339;
    public static final int parallax = 2131362341;
    public static final int parent = 2131362342;
    public static final int parentPanel = 2131362343;
    public static final int parentRelative = 2131362344;
    public static final int parent_matrix = 2131362345;
    public static final int password_toggle = 2131362349;
    public static final int path = 2131362350;
    public static final int pathRelative = 2131362351;
    public static final int percent = 2131362354;
    public static final int pin = 2131362357;
    public static final int position = 2131362361;
    public static final int postLayout = 2131362362;
    /**
     * progress_circular (2131362382) and progress_horizontal (2131362384) differ by 2, and
     * progress_circular is 20 above postLayout at 2131362362.
     */
    public static final int progress_circular = 2131362382;
    public static final int progress_horizontal = 2131362384;
    public static final int radio = 2131362389;
    public static final int rectangles = 2131362395;
    public static final int reverseSawtooth = 2131362405;
    public static final int right = 2131362406;
    public static final int rightToLeft = 2131362407;
    public static final int right_icon = 2131362408;
    public static final int right_side = 2131362409;

    public static final int rounded = 2131362413;

    public static final int row_index_key = 2131362414;

    public static final int save_non_transition_alpha = 2131362417;
    public static final int save_overlay_view = 2131362418;
    public static final int sawtooth = 2131362419;
    public static final int scale = 2131362420;
    public static final int screen = 2131362422;
    public static final int scrollIndicatorDown = 2131362424;
    public static final int scrollIndicatorUp = 2131362425;
    public static final int scrollView = 2131362426;
    public static final int scrollable = 2131362427;
    public static final int search_badge = 2131362428;
    public static final int search_bar = 2131362429;
    public static final int search_button = 2131362430;
    public static final int search_close_btn = 2131362431;
    public static final int search_edit_frame = 2131362432;
    public static final int search_go_btn = 2131362436;
    public static final int search_mag_icon = 2131362439;
    public static final int search_plate = 2131362440;
    public static final int search_src_text = 2131362441;
    public static final int search_voice_btn = 2131362442;
    public static final int select_dialog_listview = 2131362444;
    public static final int selected = 2131362445;

    public static final int selection_type = 2131362446;

    public static final int shortcut = 2131362461;
    /**
     * sin at 2131362594 is 133 above shortcut at 2131362461, the widest step in the table, so a
     * range check between two names cannot assume a dense block of values.
     */
    public static final int sin = 2131362594;
    public static final int slide = 2131362596;

    public static final int snackbar_action = 2131362599;

    public static final int snackbar_text = 2131362600;

    public static final int spacer = 2131362604;
    public static final int spline = 2131362609;
    public static final int split_action_bar = 2131362610;
    public static final int spread = 2131362611;
    public static final int spread_inside = 2131362612;
    public static final int square = 2131362613;
    public static final int src_atop = 2131362614;
    public static final int src_in = 2131362615;
    public static final int src_over = 2131362616;
    public static final int standard = 2131362617;
    public static final int start = 2131362618;
    public static final int startHorizontal = 2131362619;
    public static final int startToEnd = 2131362620;
    public static final int startVertical = 2131362621;

    public static final int staticLayout = 2131362625;
    public static final int staticPostLayout = 2131362626;

    public static final int stop = 2131362629;
    public static final int stretch = 2131362630;
    public static final int submenuarrow = 2131362634;
    public static final int submit_area = 2131362635;
    public static final int tabMode = 2131362639;
    /**
     * The tag_ entries run from 2131362640 to 2131362652 one apart, one per name in character
     * order, and the test_ and text entries continue the run to 2131362658.
     */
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
    public static final int test_checkbox_android_button_tint = 2131362653;
    public static final int test_checkbox_app_button_tint = 2131362654;
    public static final int test_radiobutton_android_button_tint = 2131362655;
    public static final int test_radiobutton_app_button_tint = 2131362656;
    public static final int text = 2131362657;
    public static final int text2 = 2131362658;
    public static final int textSpacerNoButtons = 2131362660;
    public static final int textSpacerNoTitle = 2131362661;

    public static final int text_input_end_icon = 2131362666;

    public static final int text_input_error_icon = 2131362667;

    public static final int text_input_start_icon = 2131362669;

    public static final int textinput_counter = 2131362674;

    public static final int textinput_error = 2131362675;

    public static final int textinput_helper_text = 2131362676;

    public static final int textinput_placeholder = 2131362677;

    public static final int textinput_prefix_text = 2131362678;

    public static final int textinput_suffix_text = 2131362679;

    public static final int time = 2131362680;
    public static final int title = 2131362683;
    public static final int titleDividerNoCustom = 2131362684;
    public static final int title_template = 2131362687;
    public static final int top = 2131362691;
    public static final int topPanel = 2131362692;

    public static final int touch_outside = 2131362696;

    public static final int transition_current_scene = 2131362699;
    public static final int transition_layout_save = 2131362700;
    public static final int transition_position = 2131362701;
    public static final int transition_scene_layoutid_cache = 2131362702;
    public static final int transition_transform = 2131362703;
    public static final int triangle = 2131362705;
    public static final int unchecked = 2131362709;
    public static final int uniform = 2131362711;
    public static final int unlabeled = 2131362714;
    public static final int up = 2131362715;

    public static final int view_offset_helper = 2131362721;
    public static final int view_tree_lifecycle_owner = 2131362723;

    public static final int visible = 2131362726;
    public static final int visible_removing_fragment_view_tag = 2131362727;
    public static final int withinBounds = 2131362739;
    public static final int wrap = 2131362743;
    public static final int wrap_content = 2131362744;
    /**
     * zero_corner_chip holds the largest value, 2131362752, which is 16120895 below
     * Integer.MAX_VALUE (2147483647), so every entry fits in an int.
     */
    public static final int zero_corner_chip = 2131362752;
}
