package unnamed;

/**
 * Holds int constants, one per name, with values rising together with the alphabetical order of
 * the names.
 */
public final class ViewIds2 {
   /**
    * Each field is a compile-time constant, so Java copies the value into every class that reads
    * it. Changing a number here has no effect on already compiled callers until they are
    * recompiled too.
    */
   public static final int action_bar = 2131361843;
   public static final int action_bar_activity_content = 2131361844;
   public static final int action_bar_container = 2131361845;
   public static final int action_bar_root = 2131361846;
   public static final int action_bar_spinner = 2131361847;
   public static final int action_bar_subtitle = 2131361848;
   public static final int action_bar_title = 2131361849;
   /**
    * The values are not contiguous. Fields cannot be assumed to be neighbours because their
    * numbers are, and code must not step from one field's value to another by arithmetic.
    */
   public static final int action_context_bar = 2131361854;
   public static final int action_menu_divider = 2131361866;
   public static final int action_menu_presenter = 2131361867;
   public static final int action_mode_bar = 2131361868;
   public static final int action_mode_bar_stub = 2131361869;
   public static final int action_mode_close_button = 2131361870;
   public static final int activity_chooser_view_content = 2131361900;
   public static final int add = 2131361901;
   public static final int alertTitle = 2131361904;
   public static final int buttonPanel = 2131361939;
   public static final int checkbox = 2131361957;
   public static final int checked = 2131361958;
   public static final int content = 2131361983;
   public static final int contentPanel = 2131361984;
   public static final int custom = 2131361994;
   public static final int customPanel = 2131361995;
   public static final int decor_content_parent = 2131362007;
   public static final int default_activity_button = 2131362008;
   public static final int edit_query = 2131362049;
   public static final int expand_activities_button = 2131362068;
   public static final int expanded_menu = 2131362069;
   public static final int group_divider = 2131362137;
   public static final int home = 2131362150;
   public static final int icon = 2131362161;
   public static final int image = 2131362173;
   public static final int listMode = 2131362221;
   public static final int list_item = 2131362222;
   public static final int message = 2131362263;
   public static final int multiply = 2131362305;
   public static final int none = 2131362324;
   public static final int normal = 2131362325;
   public static final int off = 2131362331;
   public static final int on = 2131362332;
   public static final int parentPanel = 2131362343;
   public static final int progress_circular = 2131362382;
   public static final int progress_horizontal = 2131362384;
   public static final int radio = 2131362389;
   public static final int screen = 2131362422;
   public static final int scrollIndicatorDown = 2131362424;
   public static final int scrollIndicatorUp = 2131362425;
   public static final int scrollView = 2131362426;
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
   public static final int shortcut = 2131362461;
   public static final int spacer = 2131362604;
   public static final int split_action_bar = 2131362610;
   public static final int src_atop = 2131362614;
   public static final int src_in = 2131362615;
   public static final int src_over = 2131362616;
   public static final int submenuarrow = 2131362634;
   public static final int submit_area = 2131362635;
   public static final int tabMode = 2131362639;
   public static final int textSpacerNoButtons = 2131362660;
   public static final int textSpacerNoTitle = 2131362661;
   public static final int title = 2131362683;
   public static final int titleDividerNoCustom = 2131362684;
   public static final int title_template = 2131362687;
   public static final int topPanel = 2131362692;
   public static final int unchecked = 2131362709;
   public static final int uniform = 2131362711;
   public static final int up = 2131362715;
   public static final int wrap_content = 2131362744;
}
