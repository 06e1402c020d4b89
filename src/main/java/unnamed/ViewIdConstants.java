/*
 * Holds a flat table of named int constants and nothing else: no state, no methods. Every field is
 * public static final with a literal value, so javac copies the number into each class that reads
 * it, and a changed value reaches only callers that are compiled again; the same property lets the
 * names serve as case labels in a switch. The values ascend line by line up to wrap_content, after
 * which a second block is appended in its own order, and across both blocks no two names share a
 * value.
 */
package unnamed;

/**
 * Final, so no subclass can add constants that hide these; every member is static and is read
 * through the class name, for example ViewIdConstants.action_bar.
 */
public final class ViewIdConstants {
    /**
     * From here to wrap_content the values strictly increase, though not always by one: action0 is
     * 2131361840, action_bar jumps three to 2131361843, and the next six names each add one up to
     * action_bar_title at 2131361849.
     */
    public static final int action0 = 2131361840;
    public static final int action_bar = 2131361843;
    public static final int action_bar_activity_content = 2131361844;
    public static final int action_bar_container = 2131361845;
    public static final int action_bar_root = 2131361846;
    public static final int action_bar_spinner = 2131361847;
    public static final int action_bar_subtitle = 2131361848;
    public static final int action_bar_title = 2131361849;
    /**
     * These three take 2131361853 to 2131361855, four above action_bar_title; the run stays in
     * ascending order only while any value added here falls in such a gap, for instance between
     * 2131361849 and 2131361853.
     */
    public static final int action_container = 2131361853;
    public static final int action_context_bar = 2131361854;
    public static final int action_divider = 2131361855;
    /**
     * action_image through action_mode_close_button are six names with six consecutive values,
     * 2131361865 to 2131361870.
     */
    public static final int action_image = 2131361865;
    public static final int action_menu_divider = 2131361866;
    public static final int action_menu_presenter = 2131361867;
    public static final int action_mode_bar = 2131361868;
    public static final int action_mode_bar_stub = 2131361869;
    public static final int action_mode_close_button = 2131361870;
    /**
     * action_text at 2131361892 sits 22 above action_mode_close_button; gaps like this are common
     * here, so a name's position says nothing about the distance to its neighbours.
     */
    public static final int action_text = 2131361892;
    public static final int actions = 2131361898;
    public static final int activity_chooser_view_content = 2131361900;
    public static final int add = 2131361901;
    public static final int alertTitle = 2131361904;
    public static final int async = 2131361921;
    public static final int auto = 2131361922;
    public static final int blocking = 2131361933;
    public static final int bottom = 2131361934;
    public static final int buttonPanel = 2131361939;
    public static final int cancel_action = 2131361943;
    public static final int center = 2131361946;
    public static final int checkbox = 2131361957;
    public static final int chronometer = 2131361964;
    public static final int container = 2131361982;
    public static final int content = 2131361983;
    public static final int contentPanel = 2131361984;
    public static final int coordinator = 2131361988;
    public static final int custom = 2131361994;
    public static final int customPanel = 2131361995;
    public static final int decor_content_parent = 2131362007;
    public static final int default_activity_button = 2131362008;
    public static final int design_bottom_sheet = 2131362012;
    public static final int design_menu_item_action_area = 2131362013;
    public static final int design_menu_item_action_area_stub = 2131362014;
    public static final int design_menu_item_text = 2131362015;
    public static final int design_navigation_view = 2131362016;
    public static final int edit_query = 2131362049;
    public static final int end = 2131362057;
    public static final int end_padder = 2131362059;
    public static final int expand_activities_button = 2131362068;
    public static final int expanded_menu = 2131362069;
    public static final int fill = 2131362074;
    public static final int filled = 2131362077;
    public static final int fixed = 2131362093;
    public static final int forever = 2131362097;
    /**
     * Only some format_bar_ names appear in this run; the rest are appended from
     * format_bar_button_bold onward and fill the gaps here, for example bold at 2131362103 comes
     * right after align_right at 2131362102.
     */
    public static final int format_bar_button_align_center = 2131362100;
    public static final int format_bar_button_align_left = 2131362101;
    public static final int format_bar_button_align_right = 2131362102;
    /**
     * In value, format_bar_button_heading at 2131362106 is followed by the appended heading1 and
     * heading2 at 2131362107 and 2131362108, not by layout_collapsed at 2131362112.
     */
    public static final int format_bar_button_heading = 2131362106;
    public static final int format_bar_button_layout_collapsed = 2131362112;
    public static final int format_bar_button_list = 2131362115;
    public static final int format_bar_button_quote = 2131362119;
    /**
     * This is the highest format_bar_ value; with the appended entries, the 26 format_bar_ names
     * cover 2131362100 to 2131362125 with no value skipped, ordered by name.
     */
    public static final int format_bar_vertical_divider = 2131362125;
    public static final int ghost_view = 2131362132;
    public static final int group_divider = 2131362137;
    public static final int home = 2131362150;
    public static final int icon = 2131362161;
    public static final int icon_group = 2131362166;
    public static final int image = 2131362173;
    public static final int info = 2131362179;
    public static final int italic = 2131362185;
    public static final int item_touch_helper_previous_elevation = 2131362197;
    public static final int labeled = 2131362203;
    public static final int left = 2131362210;
    /**
     * line1 and line3 hold adjacent values, 2131362215 and 2131362216, so the digit in a name does
     * not predict its value.
     */
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    /**
     * listMode, list_item and list_none run 2131362221 to 2131362223, and the appended
     * list_ordered and list_unordered continue that run at 2131362224 and 2131362225.
     */
    public static final int listMode = 2131362221;
    public static final int list_item = 2131362222;
    public static final int list_none = 2131362223;
    public static final int masked = 2131362236;
    public static final int media_actions = 2131362257;
    public static final int message = 2131362263;
    public static final int mini = 2131362265;
    public static final int mtrl_child_content_container = 2131362291;
    public static final int mtrl_internal_children_alpha_tag = 2131362292;
    public static final int multiply = 2131362305;
    public static final int navigation_header_container = 2131362317;
    public static final int none = 2131362324;
    public static final int normal = 2131362325;
    public static final int notification_background = 2131362326;
    public static final int notification_main_column = 2131362327;
    public static final int notification_main_column_container = 2131362328;
    public static final int outline = 2131362337;
    public static final int parallax = 2131362341;
    public static final int parentPanel = 2131362343;
    public static final int parent_matrix = 2131362345;
    public static final int pin = 2131362357;
    public static final int plugin_buttons = 2131362360;
    public static final int progress_circular = 2131362382;
    public static final int progress_horizontal = 2131362384;
    public static final int radio = 2131362389;
    public static final int right = 2131362406;
    public static final int right_icon = 2131362408;
    public static final int right_side = 2131362409;
    public static final int save_non_transition_alpha = 2131362417;
    public static final int screen = 2131362422;
    public static final int scrollIndicatorDown = 2131362424;
    public static final int scrollIndicatorUp = 2131362425;
    public static final int scrollView = 2131362426;
    public static final int scrollable = 2131362427;
    /**
     * search_badge through search_edit_frame take 2131362428 to 2131362432 one apart; the search
     * group then skips to search_go_btn at 2131362436 and ends with four more from 2131362439 to
     * 2131362442.
     */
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
    /**
     * The shortcut_ names span 2131362461 to 2131362580, 120 constants with no value skipped.
     * After the single shortcut entry, each action has a base name, key_first, key_second, an
     * optional key_third and a text entry in that order, so an action with a third key takes five
     * values and one without takes four; bold runs 2131362466 to 2131362469.
     */
    public static final int shortcut = 2131362461;
    public static final int shortcut_all = 2131362462;
    public static final int shortcut_all_key_first = 2131362463;
    public static final int shortcut_all_key_second = 2131362464;
    public static final int shortcut_all_text = 2131362465;
    public static final int shortcut_bold = 2131362466;
    public static final int shortcut_bold_key_first = 2131362467;
    public static final int shortcut_bold_key_second = 2131362468;
    public static final int shortcut_bold_text = 2131362469;
    /**
     * shortcut_code is the first group with a key_third, so its text entry lands at 2131362474,
     * four above its base at 2131362470 rather than three.
     */
    public static final int shortcut_code = 2131362470;
    public static final int shortcut_code_key_first = 2131362471;
    public static final int shortcut_code_key_second = 2131362472;
    public static final int shortcut_code_key_third = 2131362473;
    public static final int shortcut_code_text = 2131362474;
    public static final int shortcut_copy = 2131362475;
    public static final int shortcut_copy_key_first = 2131362476;
    public static final int shortcut_copy_key_second = 2131362477;
    public static final int shortcut_copy_text = 2131362478;
    public static final int shortcut_cut = 2131362479;
    public static final int shortcut_cut_key_first = 2131362480;
    public static final int shortcut_cut_key_second = 2131362481;
    public static final int shortcut_cut_text = 2131362482;
    /**
     * The six heading shortcut groups all have three keys and start five values apart: heading_1
     * at 2131362483 and heading_6 at 2131362508.
     */
    public static final int shortcut_heading_1 = 2131362483;
    public static final int shortcut_heading_1_key_first = 2131362484;
    public static final int shortcut_heading_1_key_second = 2131362485;
    public static final int shortcut_heading_1_key_third = 2131362486;
    public static final int shortcut_heading_1_text = 2131362487;
    public static final int shortcut_heading_2 = 2131362488;
    public static final int shortcut_heading_2_key_first = 2131362489;
    public static final int shortcut_heading_2_key_second = 2131362490;
    public static final int shortcut_heading_2_key_third = 2131362491;
    public static final int shortcut_heading_2_text = 2131362492;
    public static final int shortcut_heading_3 = 2131362493;
    public static final int shortcut_heading_3_key_first = 2131362494;
    public static final int shortcut_heading_3_key_second = 2131362495;
    public static final int shortcut_heading_3_key_third = 2131362496;
    public static final int shortcut_heading_3_text = 2131362497;
    public static final int shortcut_heading_4 = 2131362498;
    public static final int shortcut_heading_4_key_first = 2131362499;
    public static final int shortcut_heading_4_key_second = 2131362500;
    public static final int shortcut_heading_4_key_third = 2131362501;
    public static final int shortcut_heading_4_text = 2131362502;
    public static final int shortcut_heading_5 = 2131362503;
    public static final int shortcut_heading_5_key_first = 2131362504;
    public static final int shortcut_heading_5_key_second = 2131362505;
    public static final int shortcut_heading_5_key_third = 2131362506;
    public static final int shortcut_heading_5_text = 2131362507;
    public static final int shortcut_heading_6 = 2131362508;
    public static final int shortcut_heading_6_key_first = 2131362509;
    public static final int shortcut_heading_6_key_second = 2131362510;
    public static final int shortcut_heading_6_key_third = 2131362511;
    public static final int shortcut_heading_6_text = 2131362512;
    public static final int shortcut_italic = 2131362513;
    public static final int shortcut_italic_key_first = 2131362514;
    public static final int shortcut_italic_key_second = 2131362515;
    public static final int shortcut_italic_text = 2131362516;
    public static final int shortcut_link = 2131362517;
    public static final int shortcut_link_key_first = 2131362518;
    public static final int shortcut_link_key_second = 2131362519;
    public static final int shortcut_link_text = 2131362520;
    /**
     * These shortcut groups are distinct from the appended list_ordered and list_unordered at
     * 2131362224 and 2131362225, despite sharing the name stem.
     */
    public static final int shortcut_list_ordered = 2131362521;
    public static final int shortcut_list_ordered_key_first = 2131362522;
    public static final int shortcut_list_ordered_key_second = 2131362523;
    public static final int shortcut_list_ordered_key_third = 2131362524;
    public static final int shortcut_list_ordered_text = 2131362525;
    public static final int shortcut_list_unordered = 2131362526;
    public static final int shortcut_list_unordered_key_first = 2131362527;
    public static final int shortcut_list_unordered_key_second = 2131362528;
    public static final int shortcut_list_unordered_key_third = 2131362529;
    public static final int shortcut_list_unordered_text = 2131362530;
    public static final int shortcut_media = 2131362531;
    public static final int shortcut_media_key_first = 2131362532;
    public static final int shortcut_media_key_second = 2131362533;
    public static final int shortcut_media_key_third = 2131362534;
    public static final int shortcut_media_text = 2131362535;
    public static final int shortcut_more = 2131362536;
    public static final int shortcut_more_key_first = 2131362537;
    public static final int shortcut_more_key_second = 2131362538;
    public static final int shortcut_more_key_third = 2131362539;
    public static final int shortcut_more_text = 2131362540;
    public static final int shortcut_page = 2131362541;
    public static final int shortcut_page_key_first = 2131362542;
    public static final int shortcut_page_key_second = 2131362543;
    public static final int shortcut_page_key_third = 2131362544;
    public static final int shortcut_page_text = 2131362545;
    public static final int shortcut_paragraph = 2131362546;
    public static final int shortcut_paragraph_key_first = 2131362547;
    public static final int shortcut_paragraph_key_second = 2131362548;
    public static final int shortcut_paragraph_key_third = 2131362549;
    public static final int shortcut_paragraph_text = 2131362550;
    /**
     * shortcut_paste has two keys and four values, 2131362551 to 2131362554, while its neighbours
     * on both sides have three keys.
     */
    public static final int shortcut_paste = 2131362551;
    public static final int shortcut_paste_key_first = 2131362552;
    public static final int shortcut_paste_key_second = 2131362553;
    public static final int shortcut_paste_text = 2131362554;
    public static final int shortcut_preformatted = 2131362555;
    public static final int shortcut_preformatted_key_first = 2131362556;
    public static final int shortcut_preformatted_key_second = 2131362557;
    public static final int shortcut_preformatted_key_third = 2131362558;
    public static final int shortcut_preformatted_text = 2131362559;
    public static final int shortcut_quote = 2131362560;
    public static final int shortcut_quote_key_first = 2131362561;
    public static final int shortcut_quote_key_second = 2131362562;
    public static final int shortcut_quote_key_third = 2131362563;
    public static final int shortcut_quote_text = 2131362564;
    /**
     * redo, strike, underline and undo each have two keys; undo's text entry at 2131362580 closes
     * the shortcut range, and the next value, snackbar_action, is 2131362599.
     */
    public static final int shortcut_redo = 2131362565;
    public static final int shortcut_redo_key_first = 2131362566;
    public static final int shortcut_redo_key_second = 2131362567;
    public static final int shortcut_redo_text = 2131362568;
    public static final int shortcut_strike = 2131362569;
    public static final int shortcut_strike_key_first = 2131362570;
    public static final int shortcut_strike_key_second = 2131362571;
    public static final int shortcut_strike_text = 2131362572;
    public static final int shortcut_underline = 2131362573;
    public static final int shortcut_underline_key_first = 2131362574;
    public static final int shortcut_underline_key_second = 2131362575;
    public static final int shortcut_underline_text = 2131362576;
    public static final int shortcut_undo = 2131362577;
    public static final int shortcut_undo_key_first = 2131362578;
    public static final int shortcut_undo_key_second = 2131362579;
    public static final int shortcut_undo_text = 2131362580;
    /**
     * The appended source constant at 2131362603 falls in the gap between snackbar_text at
     * 2131362600 and spacer at 2131362604.
     */
    public static final int snackbar_action = 2131362599;
    public static final int snackbar_text = 2131362600;
    public static final int spacer = 2131362604;
    public static final int split_action_bar = 2131362610;
    public static final int src_atop = 2131362614;
    public static final int src_in = 2131362615;
    public static final int src_over = 2131362616;
    public static final int start = 2131362618;
    public static final int status_bar_latest_event_content = 2131362628;
    public static final int stretch = 2131362630;
    public static final int submenuarrow = 2131362634;
    public static final int submit_area = 2131362635;
    public static final int tabMode = 2131362639;
    public static final int tag_transition_group = 2131362649;
    public static final int tag_unhandled_key_event_manager = 2131362650;
    public static final int tag_unhandled_key_listeners = 2131362651;
    /**
     * text and text2 are adjacent at 2131362657 and 2131362658, and the two textSpacer names
     * follow at 2131362660 and 2131362661.
     */
    public static final int text = 2131362657;
    public static final int text2 = 2131362658;
    public static final int textSpacerNoButtons = 2131362660;
    public static final int textSpacerNoTitle = 2131362661;
    public static final int textinput_counter = 2131362674;
    public static final int textinput_error = 2131362675;
    public static final int textinput_helper_text = 2131362676;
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
    public static final int uniform = 2131362711;
    public static final int unlabeled = 2131362714;
    public static final int up = 2131362715;
    public static final int view_offset_helper = 2131362721;
    public static final int visible = 2131362726;
    /**
     * This is the largest value in the class and action0 at 2131361840 the smallest, so all
     * constants lie within a span of 904, well below Integer.MAX_VALUE.
     */
    public static final int wrap_content = 2131362744;
    /**
     * From here to the end, entries sit outside the ascending order of the run above, each taking
     * a value that run skips; bold and the two ellipsis names take 2131362103 to 2131362105.
     */
    public static final int format_bar_button_bold = 2131362103;
    public static final int format_bar_button_ellipsis_collapsed = 2131362104;
    public static final int format_bar_button_ellipsis_expanded = 2131362105;
    public static final int format_bar_button_html = 2131362110;
    public static final int format_bar_button_italic = 2131362111;
    public static final int format_bar_button_layout_expanded = 2131362113;
    public static final int format_bar_button_link = 2131362114;
    public static final int format_bar_button_media_collapsed = 2131362116;
    public static final int format_bar_button_media_expanded = 2131362117;
    public static final int format_bar_button_order_list = 2131362118;
    public static final int format_bar_button_strikethrough = 2131362121;
    public static final int format_bar_button_underline = 2131362123;
    public static final int format_bar_horizontal_divider = 2131362124;
    /**
     * horizontal_rule, scroll and un_order_list come after the dividers though their values,
     * 2131362109, 2131362120 and 2131362122, are lower, so this block follows neither name nor
     * value order.
     */
    public static final int format_bar_button_horizontal_rule = 2131362109;
    public static final int format_bar_button_scroll = 2131362120;
    public static final int format_bar_button_un_order_list = 2131362122;
    public static final int format_bar_button_heading1 = 2131362107;
    public static final int format_bar_button_heading2 = 2131362108;
    /**
     * heading_1 to heading_6 are six consecutive values, 2131362142 to 2131362147, separate from
     * both the shortcut_heading_ and format_bar_button_heading names.
     */
    public static final int heading_1 = 2131362142;
    public static final int heading_2 = 2131362143;
    public static final int heading_3 = 2131362144;
    public static final int heading_4 = 2131362145;
    public static final int heading_5 = 2131362146;
    public static final int heading_6 = 2131362147;
    /**
     * linkURL is declared before linkText though its value is one higher, 2131362220 against
     * 2131362219; the pair fills the gap between line3 and listMode.
     */
    public static final int linkURL = 2131362220;
    public static final int linkText = 2131362219;
    public static final int list_ordered = 2131362224;
    public static final int list_unordered = 2131362225;
    /**
     * paragraph at 2131362340 is declared before openInNewWindow at 2131362335; both fall in gaps
     * around outline at 2131362337.
     */
    public static final int paragraph = 2131362340;
    public static final int openInNewWindow = 2131362335;
    /**
     * media_toolbar, 2131362259, again precedes a lower value, media_button_container at
     * 2131362258; both sit between media_actions and message.
     */
    public static final int media_toolbar = 2131362259;
    public static final int media_button_container = 2131362258;
    public static final int source = 2131362603;
    /**
     * The last appended value, 2131362631, lies between stretch and submenuarrow in the run above.
     */
    public static final int styling_toolbar = 2131362631;

}
