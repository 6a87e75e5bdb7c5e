/*
 * Maps names to int identifiers for layouts, strings, styles, view ids, mipmaps and drawables, one
 * nested class per kind, with no methods and no mutable state. Most fields have an initializer,
 * which makes them constant variables that code elsewhere reads as literals resolved at compile
 * time. A smaller set are blank finals given their value in the nested class's static block, so
 * they are read from the field at run time, and the first such read runs that block. Each kind
 * uses its own numeric range, and the six ranges do not overlap.
 */
package com.dalvotix.csx.goods;

/**
 * Only a namespace. It declares no fields and no constructor, so Java supplies a public
 * no-argument constructor, but an instance would hold nothing. Callers reach the tables as
 * ResourceIds.Layout, ResourceIds.Id and so on without creating any object.
 */
public final class ResourceIds {

  /**
   * Layout values run from 2131427328 (abc_action_bar_title_item) up to 2131427556
   * (xbanner_item_image), with gaps. Twenty-two fields are blank finals filled in by the static
   * block at the end of the class; the rest are constant variables. A constant can serve as a
   * switch case label or an annotation value. A blank final cannot, even though its value never
   * changes after initialization.
   */
  public static final class Layout {
    /**
     * abc_action_bar_title_item through abc_tooltip form one unbroken run, from 2131427328 to
     * 2131427354. That is twenty-seven values for twenty-seven fields, and here declaration order
     * matches numeric order.
     */
    public static final int abc_action_bar_title_item = 2131427328;

    public static final int abc_action_bar_up_container = 2131427329;

    public static final int abc_action_menu_item_layout = 2131427330;

    public static final int abc_action_menu_layout = 2131427331;

    public static final int abc_action_mode_bar = 2131427332;

    public static final int abc_action_mode_close_item_material = 2131427333;

    public static final int abc_activity_chooser_view = 2131427334;

    public static final int abc_activity_chooser_view_list_item = 2131427335;

    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    public static final int abc_alert_dialog_material = 2131427337;

    public static final int abc_alert_dialog_title_material = 2131427338;

    public static final int abc_dialog_title_material = 2131427339;

    public static final int abc_expanded_menu_layout = 2131427340;

    public static final int abc_list_menu_item_checkbox = 2131427341;

    public static final int abc_list_menu_item_icon = 2131427342;

    public static final int abc_list_menu_item_layout = 2131427343;

    public static final int abc_list_menu_item_radio = 2131427344;

    public static final int abc_popup_menu_header_item_layout = 2131427345;

    public static final int abc_popup_menu_item_layout = 2131427346;

    public static final int abc_screen_content_include = 2131427347;

    public static final int abc_screen_simple = 2131427348;

    public static final int abc_screen_simple_overlay_action_mode = 2131427349;

    public static final int abc_screen_toolbar = 2131427350;

    public static final int abc_search_dropdown_item_icons_2line = 2131427351;

    public static final int abc_search_view = 2131427352;

    public static final int abc_select_dialog_material = 2131427353;

    public static final int abc_tooltip = 2131427354;

    /**
     * After activity_container at 2131427355, the next declared value is choose_area_layout at
     * 2131427359. The three numbers between them are not declared here. Adding a fixed offset to
     * one id gives another id only inside an unbroken run like the abc_ block above.
     */
    public static final int activity_container = 2131427355;

    public static final int choose_area_layout = 2131427359;

    public static final int common_title_layout = 2131427360;

    public static final int common_webview_activity = 2131427361;

    public static final int customactivityoncrash_default_error_activity = 2131427362;

    public static final int design_bottom_navigation_item = 2131427363;

    public static final int design_bottom_sheet_dialog = 2131427364;

    public static final int design_layout_snackbar = 2131427365;

    public static final int design_layout_snackbar_include = 2131427366;

    public static final int design_layout_tab_icon = 2131427367;

    public static final int design_layout_tab_text = 2131427368;

    public static final int design_menu_item_action_area = 2131427369;

    public static final int design_navigation_item = 2131427370;

    public static final int design_navigation_item_header = 2131427371;

    public static final int design_navigation_item_separator = 2131427372;

    public static final int design_navigation_item_subheader = 2131427373;

    public static final int design_navigation_menu = 2131427374;

    public static final int design_navigation_menu_item = 2131427375;

    public static final int design_text_input_password_icon = 2131427376;

    /**
     * The two spec dialog layouts are neighbours: 2131427377 here and 2131427378 for the "2"
     * variant. The numbering continues without a break through edit_price_layout at 2131427383.
     */
    public static final int dialog_choose_goods_spec_layout = 2131427377;

    public static final int dialog_choose_goods_spec_layout2 = 2131427378;

    public static final int dialog_loading_layout = 2131427379;

    public static final int dialog_msg_tip_layout = 2131427380;

    public static final int dialog_recycler = 2131427381;

    public static final int dialog_wheel_1_layout = 2131427382;

    /**
     * Last initialized value before the goods_ block. The static block starts that block at
     * 2131427387, so 2131427384 to 2131427386 are not declared in this class.
     */
    public static final int edit_price_layout = 2131427383;

    /**
     * Blank final, set to 2131427387 in the static block. Java requires exactly one assignment on
     * every path through static initialization, so deleting that line or assigning it twice is a
     * compile error. Unlike the constants above, a read of this field is not fixed at compile
     * time.
     */
    public static final int goods_category_float_title_layout;

    /**
     * Gets 2131427388. The goods_ blank finals from here to goods_shopping_list_float_title_layout
     * take consecutive values up to 2131427407. The static block assigns them in the same order as
     * they are declared, so the nth goods_ field is 2131427386 + n.
     */
    public static final int goods_category_fragment;

    public static final int goods_category_sec_title_layout;

    public static final int goods_category_title_layout;

    /**
     * 2131427391 in the static block, the fifth of the goods_ run (2131427386 + 5).
     */
    public static final int goods_detail_activity;

    public static final int goods_detail_top_img_layout;

    public static final int goods_dialog_choose_remark_layout;

    /**
     * 2131427394, set in the static block. In the same run, goods_include_goods_item_layout
     * follows at 2131427395.
     */
    public static final int goods_include_choose_goods_spec_layout;

    public static final int goods_include_goods_item_layout;

    public static final int goods_item_category_goods_content_layout;

    public static final int goods_item_category_goods_content_spec_layout;

    /**
     * 2131427398, assigned in the static block between
     * goods_item_category_goods_content_spec_layout (2131427397) and goods_item_img_detail_layout
     * (2131427399).
     */
    public static final int goods_item_group_title_layout;

    public static final int goods_item_img_detail_layout;

    public static final int goods_item_often_shopping_list_layout;

    public static final int goods_item_spec_title_item_layout;

    public static final int goods_item_sub_spec_layout;

    /**
     * 2131427403. goods_often_shopping_list_fragment follows at 2131427404, both set in the static
     * block.
     */
    public static final int goods_my_goods_list_fragment;

    public static final int goods_often_shopping_list_fragment;

    /**
     * 2131427405, the nineteenth goods_ value. Reading it, like reading any blank final here,
     * initializes Layout if that has not happened yet.
     */
    public static final int goods_search_activity;

    public static final int goods_search_history_key_layout;

    /**
     * 2131427407, the last of the twenty-one goods_ values assigned in the static block.
     */
    public static final int goods_shopping_list_float_title_layout;

    /**
     * A constant at 2131427428. Between the goods_ run ending at 2131427407 and this value, twenty
     * numbers (2131427408 to 2131427427) are not declared in Layout.
     */
    public static final int include_pickerview_topbar = 2131427428;

    /**
     * Blank final set to 2131427429 in the static block. It lies between include_pickerview_topbar
     * (2131427428) and item_goods_spec_layout (2131427430), although it is assigned apart from the
     * goods_ run.
     */
    public static final int item_goods_layout;

    public static final int item_goods_spec_layout = 2131427430;

    /**
     * 2131427431. The next declared value, layout_basepickerview, is 2131427435, so 2131427432 to
     * 2131427434 are skipped.
     */
    public static final int item_goods_spec_name_layout = 2131427431;

    public static final int layout_basepickerview = 2131427435;

    public static final int listview_footer = 2131427436;

    public static final int listview_header = 2131427437;

    /**
     * Starts the md_ block at 2131427439, skipping 2131427438 after listview_header. From here the
     * md_ layouts run without a break to md_stub_titleframe_lesspadding at 2131427463.
     */
    public static final int md_dialog_basic = 2131427439;

    public static final int md_dialog_basic_check = 2131427440;

    public static final int md_dialog_colorchooser = 2131427441;

    public static final int md_dialog_custom = 2131427442;

    public static final int md_dialog_input = 2131427443;

    public static final int md_dialog_input_check = 2131427444;

    public static final int md_dialog_list = 2131427445;

    public static final int md_dialog_list_check = 2131427446;

    public static final int md_dialog_progress = 2131427447;

    public static final int md_dialog_progress_indeterminate = 2131427448;

    public static final int md_dialog_progress_indeterminate_horizontal = 2131427449;

    public static final int md_listitem = 2131427450;

    public static final int md_listitem_multichoice = 2131427451;

    public static final int md_listitem_singlechoice = 2131427452;

    public static final int md_preference_custom = 2131427453;

    public static final int md_simplelist_item = 2131427454;

    public static final int md_stub_actionbuttons = 2131427455;

    public static final int md_stub_colorchooser_custom = 2131427456;

    public static final int md_stub_colorchooser_grid = 2131427457;

    public static final int md_stub_inputpref = 2131427458;

    public static final int md_stub_progress = 2131427459;

    public static final int md_stub_progress_indeterminate = 2131427460;

    public static final int md_stub_progress_indeterminate_horizontal = 2131427461;

    public static final int md_stub_titleframe = 2131427462;

    public static final int md_stub_titleframe_lesspadding = 2131427463;

    /**
     * notification_ layouts start at 2131427466. 2131427464 and 2131427465 are not declared, and
     * the run continues unbroken to notification_template_part_time at 2131427480.
     */
    public static final int notification_action = 2131427466;

    public static final int notification_action_tombstone = 2131427467;

    public static final int notification_media_action = 2131427468;

    public static final int notification_media_cancel_action = 2131427469;

    public static final int notification_template_big_media = 2131427470;

    public static final int notification_template_big_media_custom = 2131427471;

    public static final int notification_template_big_media_narrow = 2131427472;

    public static final int notification_template_big_media_narrow_custom = 2131427473;

    public static final int notification_template_custom_big = 2131427474;

    public static final int notification_template_icon_group = 2131427475;

    public static final int notification_template_lines_media = 2131427476;

    public static final int notification_template_media = 2131427477;

    public static final int notification_template_media_custom = 2131427478;

    public static final int notification_template_part_chronometer = 2131427479;

    public static final int notification_template_part_time = 2131427480;

    /**
     * Jumps from 2131427480 to 2131427511, leaving thirty undeclared numbers. pickerview_time
     * follows at 2131427512 and pull_to_refresh_head at 2131427513.
     */
    public static final int pickerview_options = 2131427511;

    public static final int pickerview_time = 2131427512;

    public static final int pull_to_refresh_head = 2131427513;

    /**
     * 2131427515. 2131427514 is skipped, then the three select_dialog_ layouts take 2131427515 to
     * 2131427517.
     */
    public static final int select_dialog_item_material = 2131427515;

    public static final int select_dialog_multichoice_material = 2131427516;

    public static final int select_dialog_singlechoice_material = 2131427517;

    /**
     * 2131427536, eighteen numbers above select_dialog_singlechoice_material (2131427517).
     */
    public static final int support_simple_spinner_dropdown_item = 2131427536;

    /**
     * 2131427550. view_sinaheader follows at 2131427552, skipping 2131427551, and then
     * view_status_layout is 2131427553.
     */
    public static final int view_bezier = 2131427550;

    public static final int view_sinaheader = 2131427552;

    public static final int view_status_layout = 2131427553;

    public static final int wheel_dialog_base = 2131427554;

    public static final int wheel_dialog_title_bar = 2131427555;

    /**
     * Highest Layout value, 2131427556. The wheel_dialog_ layouts just above take 2131427554 and
     * 2131427555.
     */
    public static final int xbanner_item_image = 2131427556;

    static {
      // Runs once, when Layout is initialized. Reading any blank final such as
      // goods_detail_activity triggers it, but reading a constant such as abc_tooltip does not,
      // since that reference was fixed at compile time. Code that reads these fields before
      // initialization completes, for example from another class's static block in a cycle, could
      // see 0. Assignments follow the declaration order above.
      goods_category_float_title_layout = 2131427387;
      goods_category_fragment = 2131427388;
      goods_category_sec_title_layout = 2131427389;
      goods_category_title_layout = 2131427390;
      goods_detail_activity = 2131427391;
      goods_detail_top_img_layout = 2131427392;
      goods_dialog_choose_remark_layout = 2131427393;
      goods_include_choose_goods_spec_layout = 2131427394;
      goods_include_goods_item_layout = 2131427395;
      goods_item_category_goods_content_layout = 2131427396;
      goods_item_category_goods_content_spec_layout = 2131427397;
      goods_item_group_title_layout = 2131427398;
      goods_item_img_detail_layout = 2131427399;
      goods_item_often_shopping_list_layout = 2131427400;
      goods_item_spec_title_item_layout = 2131427401;
      goods_item_sub_spec_layout = 2131427402;
      goods_my_goods_list_fragment = 2131427403;
      goods_often_shopping_list_fragment = 2131427404;
      goods_search_activity = 2131427405;
      goods_search_history_key_layout = 2131427406;
      goods_shopping_list_float_title_layout = 2131427407;
      // Set apart from the goods_ run. Of the numbers 2131427408 to 2131427428, Layout declares
      // only 2131427428, for include_pickerview_topbar, so this value directly follows that one.
      item_goods_layout = 2131427429;
    }
  }

  /**
   * Because this nested class is named String, the simple name String inside ResourceIds and all
   * its nested classes means this class, not java.lang.String. Code added here that needs text
   * must write java.lang.String. Values run from 2131558400 to 2131558500, and four are blank
   * finals set in the static block below.
   */
  public static final class String {
    /**
     * The abc_ strings form one unbroken run, from 2131558400 to abc_toolbar_collapse_description
     * at 2131558428: twenty-nine values for twenty-nine fields.
     */
    public static final int abc_action_bar_home_description = 2131558400;

    public static final int abc_action_bar_up_description = 2131558401;

    public static final int abc_action_menu_overflow_description = 2131558402;

    public static final int abc_action_mode_done = 2131558403;

    public static final int abc_activity_chooser_view_see_all = 2131558404;

    public static final int abc_activitychooserview_choose_application = 2131558405;

    public static final int abc_capital_off = 2131558406;

    public static final int abc_capital_on = 2131558407;

    public static final int abc_font_family_body_1_material = 2131558408;

    public static final int abc_font_family_body_2_material = 2131558409;

    public static final int abc_font_family_button_material = 2131558410;

    public static final int abc_font_family_caption_material = 2131558411;

    public static final int abc_font_family_display_1_material = 2131558412;

    public static final int abc_font_family_display_2_material = 2131558413;

    public static final int abc_font_family_display_3_material = 2131558414;

    public static final int abc_font_family_display_4_material = 2131558415;

    public static final int abc_font_family_headline_material = 2131558416;

    public static final int abc_font_family_menu_material = 2131558417;

    public static final int abc_font_family_subhead_material = 2131558418;

    public static final int abc_font_family_title_material = 2131558419;

    public static final int abc_search_hint = 2131558420;

    public static final int abc_searchview_description_clear = 2131558421;

    public static final int abc_searchview_description_query = 2131558422;

    public static final int abc_searchview_description_search = 2131558423;

    public static final int abc_searchview_description_submit = 2131558424;

    public static final int abc_searchview_description_voice = 2131558425;

    public static final int abc_shareactionprovider_share_with = 2131558426;

    public static final int abc_shareactionprovider_share_with_application = 2131558427;

    public static final int abc_toolbar_collapse_description = 2131558428;

    /**
     * 2131558430, skipping 2131558429. app_name, appbar_scrolling_view_behavior and
     * bottom_sheet_behavior then take 2131558430 to 2131558432.
     */
    public static final int app_name = 2131558430;

    public static final int appbar_scrolling_view_behavior = 2131558431;

    public static final int bottom_sheet_behavior = 2131558432;

    /**
     * 2131558438. 2131558433 to 2131558437 are not declared here.
     */
    public static final int character_counter_pattern = 2131558438;

    /**
     * The nine customactivityoncrash_ strings are consecutive, from 2131558439 to 2131558447.
     */
    public static final int customactivityoncrash_error_activity_close_app = 2131558439;

    public static final int customactivityoncrash_error_activity_error_details = 2131558440;

    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131558441;

    public static final int customactivityoncrash_error_activity_error_details_close = 2131558442;

    public static final int customactivityoncrash_error_activity_error_details_copied = 2131558443;

    public static final int customactivityoncrash_error_activity_error_details_copy = 2131558444;

    public static final int customactivityoncrash_error_activity_error_details_title = 2131558445;

    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131558446;

    public static final int customactivityoncrash_error_activity_restart_app = 2131558447;

    /**
     * Blank final, given 2131558456 in the static block. That leaves 2131558448 to 2131558455
     * undeclared after the customactivityoncrash_ run.
     */
    public static final int goods_promotion_limit;

    /**
     * 2131558457, the middle of three consecutive blank finals. goods_purchase_count follows at
     * 2131558458.
     */
    public static final int goods_provider_format_name;

    public static final int goods_purchase_count;

    /**
     * Constant at 2131558460. 2131558459, directly after goods_purchase_count, is not declared.
     */
    public static final int listview_header_hint_normal = 2131558460;

    public static final int listview_header_hint_release = 2131558461;

    public static final int listview_header_last_time = 2131558462;

    public static final int listview_loading = 2131558463;

    /**
     * 2131558464, one below login_tip, which the static block sets to 2131558465.
     */
    public static final int loading_done = 2131558464;

    /**
     * Blank final, 2131558465 in the static block. md_back_label is 2131558467, so 2131558466 is
     * the one number skipped around it.
     */
    public static final int login_tip;

    /**
     * The seven md_ labels and md_storage_perm_error run from 2131558467 to 2131558474. The
     * numbering continues without a break through new_folder and the path_password_ entries up to
     * 2131558481.
     */
    public static final int md_back_label = 2131558467;

    public static final int md_cancel_label = 2131558468;

    public static final int md_choose_label = 2131558469;

    public static final int md_custom_label = 2131558470;

    public static final int md_done_label = 2131558471;

    public static final int md_error_label = 2131558472;

    public static final int md_presets_label = 2131558473;

    public static final int md_storage_perm_error = 2131558474;

    public static final int new_folder = 2131558475;

    public static final int nomore_loading = 2131558476;

    public static final int password_toggle_content_description = 2131558477;

    public static final int path_password_eye = 2131558478;

    public static final int path_password_eye_mask_strike_through = 2131558479;

    public static final int path_password_eye_mask_visible = 2131558480;

    public static final int path_password_strike_through = 2131558481;

    /**
     * 2131558483, skipping 2131558482. The eight pickerview_ strings are consecutive up to
     * pickerview_year at 2131558490.
     */
    public static final int pickerview_cancel = 2131558483;

    public static final int pickerview_day = 2131558484;

    public static final int pickerview_hours = 2131558485;

    public static final int pickerview_minutes = 2131558486;

    public static final int pickerview_month = 2131558487;

    public static final int pickerview_seconds = 2131558488;

    public static final int pickerview_submit = 2131558489;

    public static final int pickerview_year = 2131558490;

    /**
     * refresh_done, refreshing and search_menu_title take 2131558491 to 2131558493.
     */
    public static final int refresh_done = 2131558491;

    public static final int refreshing = 2131558492;

    public static final int search_menu_title = 2131558493;

    /**
     * Highest String value, 2131558500. The six numbers after search_menu_title (2131558494 to
     * 2131558499) are not declared.
     */
    public static final int status_bar_notification_info_overflow = 2131558500;

    static {
      // Runs when the String class is initialized, for example on the first read of login_tip. The
      // three goods_ values are consecutive (2131558456 to 2131558458), and login_tip sits apart
      // at 2131558465.
      goods_promotion_limit = 2131558456;
      goods_provider_format_name = 2131558457;
      goods_purchase_count = 2131558458;
      login_tip = 2131558465;
    }
  }

  /**
   * Style values span 2131623936 to 2131624350, and two are blank finals. Fields are declared in
   * character-code name order, where an underscore sorts after every letter, but their values
   * follow a different order. Position in this list therefore does not predict a value:
   * Base_ThemeOverlay_AppCompat (2131624013) is declared before Base_Theme_AppCompat (2131623999)
   * because 'O' sorts before '_'.
   */
  public static final class Style {
    /**
     * Lowest Style value, 2131623936. AlertDialog_AppCompat_Light follows at 2131623937.
     */
    public static final int AlertDialog_AppCompat = 2131623936;

    public static final int AlertDialog_AppCompat_Light = 2131623937;

    public static final int Animation_AppCompat_Dialog = 2131623938;

    public static final int Animation_AppCompat_DropDownUp = 2131623939;

    public static final int Animation_AppCompat_Tooltip = 2131623940;

    public static final int Animation_Design_BottomSheetDialog = 2131623941;

    /**
     * AppTheme is 2131623942, and Base_AlertDialog_AppCompat, declared two entries later, is
     * 2131623943. The BaseDialog entry declared between them breaks the numeric sequence.
     */
    public static final int AppTheme = 2131623942;

    /**
     * Declared here because 'D' sorts before '_'. Its value, 2131624102, comes directly after
     * Base_Widget_Design_TabLayout (2131624101), far from its neighbours in the list.
     */
    public static final int BaseDialog = 2131624102;

    public static final int Base_AlertDialog_AppCompat = 2131623943;

    public static final int Base_AlertDialog_AppCompat_Light = 2131623944;

    public static final int Base_Animation_AppCompat_Dialog = 2131623945;

    public static final int Base_Animation_AppCompat_DropDownUp = 2131623946;

    public static final int Base_Animation_AppCompat_Tooltip = 2131623947;

    public static final int Base_CardView = 2131623948;

    /**
     * Declared before Base_DialogWindowTitle_AppCompat, since 'B' sorts before '_', yet its value
     * 2131623950 is one higher than that field's 2131623949.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131623950;

    public static final int Base_DialogWindowTitle_AppCompat = 2131623949;

    /**
     * The Base_TextAppearance_ styles here run in step with declaration order, from 2131623951 to
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131623998.
     */
    public static final int Base_TextAppearance_AppCompat = 2131623951;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2131623952;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2131623953;

    public static final int Base_TextAppearance_AppCompat_Button = 2131623954;

    public static final int Base_TextAppearance_AppCompat_Caption = 2131623955;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2131623956;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2131623957;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2131623958;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2131623959;

    public static final int Base_TextAppearance_AppCompat_Headline = 2131623960;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2131623961;

    public static final int Base_TextAppearance_AppCompat_Large = 2131623962;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131623963;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131623964;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131623965;

    public static final int Base_TextAppearance_AppCompat_Medium = 2131623966;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131623967;

    public static final int Base_TextAppearance_AppCompat_Menu = 2131623968;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131623969;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131623970;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131623971;

    public static final int Base_TextAppearance_AppCompat_Small = 2131623972;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131623973;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2131623974;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131623975;

    public static final int Base_TextAppearance_AppCompat_Title = 2131623976;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131623977;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131623978;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131623979;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131623980;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131623981;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131623982;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131623983;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131623984;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131623985;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131623986;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131623987;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131623988;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131623989;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131623990;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131623991;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131623992;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131623993;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131623994;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131623995;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131623996;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131623997;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131623998;

    /**
     * 2131624013, which is higher than the Base_Theme_AppCompat values declared after it
     * (2131623999 to 2131624012). Base_ThemeOverlay_AppCompat_Light ends this group at 2131624019.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131624013;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131624014;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131624015;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131624016;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131624017;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131624018;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2131624019;

    /**
     * Starts the Base_Theme_AppCompat group at 2131623999. That is lower than every
     * Base_ThemeOverlay value declared just above it.
     */
    public static final int Base_Theme_AppCompat = 2131623999;

    public static final int Base_Theme_AppCompat_CompactMenu = 2131624000;

    public static final int Base_Theme_AppCompat_Dialog = 2131624001;

    /**
     * 2131624005, declared before the Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth variants,
     * which hold 2131624002 to 2131624004. The Light group below repeats this pattern, with
     * 2131624012 before 2131624009 to 2131624011.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131624005;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131624002;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131624003;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131624004;

    public static final int Base_Theme_AppCompat_Light = 2131624006;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131624007;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2131624008;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131624012;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131624009;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131624010;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131624011;

    /**
     * 2131624020. Base_V21_ThemeOverlay_AppCompat_Dialog is declared next but holds 2131624025,
     * after the four Base_V21_Theme_ values (2131624021 to 2131624024).
     */
    public static final int Base_V14_Widget_Design_AppBarLayout = 2131624020;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131624025;

    public static final int Base_V21_Theme_AppCompat = 2131624021;

    public static final int Base_V21_Theme_AppCompat_Dialog = 2131624022;

    public static final int Base_V21_Theme_AppCompat_Light = 2131624023;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131624024;

    public static final int Base_V21_Widget_Design_AppBarLayout = 2131624026;

    public static final int Base_V22_Theme_AppCompat = 2131624027;

    public static final int Base_V22_Theme_AppCompat_Light = 2131624028;

    public static final int Base_V23_Theme_AppCompat = 2131624029;

    public static final int Base_V23_Theme_AppCompat_Light = 2131624030;

    public static final int Base_V26_Theme_AppCompat = 2131624031;

    public static final int Base_V26_Theme_AppCompat_Light = 2131624032;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131624033;

    public static final int Base_V26_Widget_Design_AppBarLayout = 2131624034;

    /**
     * 2131624039, the highest of the Base_V7_ theme values. It is declared before
     * Base_V7_Theme_AppCompat (2131624035), which starts the V7 theme group.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131624039;

    public static final int Base_V7_Theme_AppCompat = 2131624035;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2131624036;

    public static final int Base_V7_Theme_AppCompat_Light = 2131624037;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131624038;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131624040;

    public static final int Base_V7_Widget_AppCompat_EditText = 2131624041;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131624042;

    public static final int Base_Widget_AppCompat_ActionBar = 2131624043;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131624044;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131624045;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131624046;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131624047;

    public static final int Base_Widget_AppCompat_ActionButton = 2131624048;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131624049;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131624050;

    public static final int Base_Widget_AppCompat_ActionMode = 2131624051;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131624052;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131624053;

    public static final int Base_Widget_AppCompat_Button = 2131624054;

    /**
     * 2131624060, declared ahead of the Button_ variants, which hold the lower values 2131624055
     * to 2131624059.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131624060;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131624061;

    public static final int Base_Widget_AppCompat_Button_Borderless = 2131624055;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131624056;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131624057;

    public static final int Base_Widget_AppCompat_Button_Colored = 2131624058;

    public static final int Base_Widget_AppCompat_Button_Small = 2131624059;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131624062;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131624063;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131624064;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131624065;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131624066;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131624067;

    public static final int Base_Widget_AppCompat_EditText = 2131624068;

    public static final int Base_Widget_AppCompat_ImageButton = 2131624069;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131624070;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131624071;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131624072;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131624073;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131624074;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131624075;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131624076;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131624077;

    public static final int Base_Widget_AppCompat_ListMenuView = 2131624078;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131624079;

    public static final int Base_Widget_AppCompat_ListView = 2131624080;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131624081;

    public static final int Base_Widget_AppCompat_ListView_Menu = 2131624082;

    public static final int Base_Widget_AppCompat_PopupMenu = 2131624083;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131624084;

    public static final int Base_Widget_AppCompat_PopupWindow = 2131624085;

    public static final int Base_Widget_AppCompat_ProgressBar = 2131624086;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131624087;

    public static final int Base_Widget_AppCompat_RatingBar = 2131624088;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131624089;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131624090;

    public static final int Base_Widget_AppCompat_SearchView = 2131624091;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131624092;

    public static final int Base_Widget_AppCompat_SeekBar = 2131624093;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131624094;

    public static final int Base_Widget_AppCompat_Spinner = 2131624095;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131624096;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131624097;

    public static final int Base_Widget_AppCompat_Toolbar = 2131624098;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131624099;

    public static final int Base_Widget_Design_AppBarLayout = 2131624100;

    public static final int Base_Widget_Design_TabLayout = 2131624101;

    /**
     * 2131624103, directly after BaseDialog's 2131624102. BottomDialogAnim and the three CardView
     * styles continue to 2131624107.
     */
    public static final int BigTitleStyle = 2131624103;

    public static final int BottomDialogAnim = 2131624104;

    public static final int CardView = 2131624105;

    public static final int CardView_Dark = 2131624106;

    public static final int CardView_Light = 2131624107;

    /**
     * 2131624108. MD_ActionButtonStacked, declared next, is 2131624110, and MD_ActionButton_Text,
     * declared after that, is 2131624109.
     */
    public static final int MD_ActionButton = 2131624108;

    public static final int MD_ActionButtonStacked = 2131624110;

    public static final int MD_ActionButton_Text = 2131624109;

    public static final int MD_Dark = 2131624111;

    public static final int MD_Light = 2131624112;

    public static final int MD_WindowAnimation = 2131624113;

    /**
     * Blank final, set to 2131624116 in the static block. 2131624114 and 2131624115 after
     * MD_WindowAnimation (2131624113) are not declared.
     */
    public static final int OftenShoppingListStyle;

    /**
     * 2131624117 in the static block. Platform_AppCompat follows at 2131624118.
     */
    public static final int OftenShoppingListUnSelectStyle;

    public static final int Platform_AppCompat = 2131624118;

    public static final int Platform_AppCompat_Light = 2131624119;

    public static final int Platform_ThemeOverlay_AppCompat = 2131624120;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131624121;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131624122;

    public static final int Platform_V21_AppCompat = 2131624123;

    public static final int Platform_V21_AppCompat_Light = 2131624124;

    public static final int Platform_V25_AppCompat = 2131624125;

    public static final int Platform_V25_AppCompat_Light = 2131624126;

    public static final int Platform_Widget_AppCompat_Spinner = 2131624127;

    /**
     * 2131624130, after Platform_Widget_AppCompat_Spinner at 2131624127. 2131624128 and 2131624129
     * are not declared.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131624130;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131624131;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131624132;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131624133;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131624134;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131624135;

    /**
     * 2131624141, the highest RtlOverlay_ value. It is declared before the Search_DropDown entries
     * (2131624136 to 2131624140) because 'V' in SearchView sorts before '_'.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131624141;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131624136;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131624137;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131624138;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131624139;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131624140;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131624142;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131624143;

    /**
     * The TextAppearance_ styles follow declaration order from 2131624144 to
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 2131624211.
     */
    public static final int TextAppearance_AppCompat = 2131624144;

    public static final int TextAppearance_AppCompat_Body1 = 2131624145;

    public static final int TextAppearance_AppCompat_Body2 = 2131624146;

    public static final int TextAppearance_AppCompat_Button = 2131624147;

    public static final int TextAppearance_AppCompat_Caption = 2131624148;

    public static final int TextAppearance_AppCompat_Display1 = 2131624149;

    public static final int TextAppearance_AppCompat_Display2 = 2131624150;

    public static final int TextAppearance_AppCompat_Display3 = 2131624151;

    public static final int TextAppearance_AppCompat_Display4 = 2131624152;

    public static final int TextAppearance_AppCompat_Headline = 2131624153;

    public static final int TextAppearance_AppCompat_Inverse = 2131624154;

    public static final int TextAppearance_AppCompat_Large = 2131624155;

    public static final int TextAppearance_AppCompat_Large_Inverse = 2131624156;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131624157;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131624158;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131624159;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131624160;

    public static final int TextAppearance_AppCompat_Medium = 2131624161;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131624162;

    public static final int TextAppearance_AppCompat_Menu = 2131624163;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131624164;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131624165;

    public static final int TextAppearance_AppCompat_Small = 2131624166;

    public static final int TextAppearance_AppCompat_Small_Inverse = 2131624167;

    public static final int TextAppearance_AppCompat_Subhead = 2131624168;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131624169;

    public static final int TextAppearance_AppCompat_Title = 2131624170;

    public static final int TextAppearance_AppCompat_Title_Inverse = 2131624171;

    public static final int TextAppearance_AppCompat_Tooltip = 2131624172;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131624173;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131624174;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131624175;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131624176;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131624177;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131624178;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131624179;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131624180;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131624181;

    public static final int TextAppearance_AppCompat_Widget_Button = 2131624182;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131624183;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131624184;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131624185;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131624186;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131624187;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131624188;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131624189;

    public static final int TextAppearance_AppCompat_Widget_Switch = 2131624190;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131624191;

    public static final int TextAppearance_Compat_Notification = 2131624192;

    public static final int TextAppearance_Compat_Notification_Info = 2131624193;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131624194;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131624195;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624196;

    public static final int TextAppearance_Compat_Notification_Media = 2131624197;

    public static final int TextAppearance_Compat_Notification_Time = 2131624198;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131624199;

    public static final int TextAppearance_Compat_Notification_Title = 2131624200;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131624201;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131624202;

    public static final int TextAppearance_Design_Counter = 2131624203;

    public static final int TextAppearance_Design_Counter_Overflow = 2131624204;

    public static final int TextAppearance_Design_Error = 2131624205;

    public static final int TextAppearance_Design_Hint = 2131624206;

    public static final int TextAppearance_Design_Snackbar_Message = 2131624207;

    public static final int TextAppearance_Design_Tab = 2131624208;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131624209;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131624210;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131624211;

    /**
     * 2131624239. The Theme_AppCompat and Theme_Design styles declared after this group hold the
     * lower values 2131624212 to 2131624238, the same ordering as the Base_ styles.
     */
    public static final int ThemeOverlay_AppCompat = 2131624239;

    public static final int ThemeOverlay_AppCompat_ActionBar = 2131624240;

    public static final int ThemeOverlay_AppCompat_Dark = 2131624241;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131624242;

    public static final int ThemeOverlay_AppCompat_Dialog = 2131624243;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131624244;

    public static final int ThemeOverlay_AppCompat_Light = 2131624245;

    public static final int Theme_AppCompat = 2131624212;

    public static final int Theme_AppCompat_CompactMenu = 2131624213;

    public static final int Theme_AppCompat_DayNight = 2131624214;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131624215;

    public static final int Theme_AppCompat_DayNight_Dialog = 2131624216;

    /**
     * 2131624219, declared before Dialog_Alert (2131624217) and Dialog_MinWidth (2131624218). The
     * non-DayNight and Light groups below repeat this pattern.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131624219;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131624217;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131624218;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131624220;

    public static final int Theme_AppCompat_Dialog = 2131624221;

    public static final int Theme_AppCompat_DialogWhenLarge = 2131624224;

    public static final int Theme_AppCompat_Dialog_Alert = 2131624222;

    public static final int Theme_AppCompat_Dialog_MinWidth = 2131624223;

    public static final int Theme_AppCompat_Light = 2131624225;

    public static final int Theme_AppCompat_Light_DarkActionBar = 2131624226;

    public static final int Theme_AppCompat_Light_Dialog = 2131624227;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131624230;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131624228;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131624229;

    public static final int Theme_AppCompat_Light_NoActionBar = 2131624231;

    public static final int Theme_AppCompat_NoActionBar = 2131624232;

    public static final int Theme_Design = 2131624233;

    public static final int Theme_Design_BottomSheetDialog = 2131624234;

    public static final int Theme_Design_Light = 2131624235;

    public static final int Theme_Design_Light_BottomSheetDialog = 2131624236;

    public static final int Theme_Design_Light_NoActionBar = 2131624237;

    public static final int Theme_Design_NoActionBar = 2131624238;

    /**
     * 2131624246. TitleStyle follows at 2131624247, and WheelDialog skips to 2131624250.
     */
    public static final int TitleLightStyle = 2131624246;

    public static final int TitleStyle = 2131624247;

    public static final int WheelDialog = 2131624250;

    /**
     * The Widget_ styles run from 2131624251 to Widget_Support_CoordinatorLayout at 2131624344,
     * with the usual swaps where an underscore follows a shorter name.
     */
    public static final int Widget_AppCompat_ActionBar = 2131624251;

    public static final int Widget_AppCompat_ActionBar_Solid = 2131624252;

    public static final int Widget_AppCompat_ActionBar_TabBar = 2131624253;

    public static final int Widget_AppCompat_ActionBar_TabText = 2131624254;

    public static final int Widget_AppCompat_ActionBar_TabView = 2131624255;

    public static final int Widget_AppCompat_ActionButton = 2131624256;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131624257;

    public static final int Widget_AppCompat_ActionButton_Overflow = 2131624258;

    public static final int Widget_AppCompat_ActionMode = 2131624259;

    public static final int Widget_AppCompat_ActivityChooserView = 2131624260;

    public static final int Widget_AppCompat_AutoCompleteTextView = 2131624261;

    public static final int Widget_AppCompat_Button = 2131624262;

    public static final int Widget_AppCompat_ButtonBar = 2131624268;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131624269;

    public static final int Widget_AppCompat_Button_Borderless = 2131624263;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131624264;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131624265;

    public static final int Widget_AppCompat_Button_Colored = 2131624266;

    public static final int Widget_AppCompat_Button_Small = 2131624267;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131624270;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131624271;

    public static final int Widget_AppCompat_CompoundButton_Switch = 2131624272;

    public static final int Widget_AppCompat_DrawerArrowToggle = 2131624273;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131624274;

    public static final int Widget_AppCompat_EditText = 2131624275;

    public static final int Widget_AppCompat_ImageButton = 2131624276;

    public static final int Widget_AppCompat_Light_ActionBar = 2131624277;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131624278;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131624279;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131624280;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131624281;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131624282;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131624283;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131624284;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131624285;

    public static final int Widget_AppCompat_Light_ActionButton = 2131624286;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131624287;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131624288;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131624289;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131624290;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131624291;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131624292;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131624293;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131624294;

    public static final int Widget_AppCompat_Light_PopupMenu = 2131624295;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131624296;

    public static final int Widget_AppCompat_Light_SearchView = 2131624297;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131624298;

    public static final int Widget_AppCompat_ListMenuView = 2131624299;

    public static final int Widget_AppCompat_ListPopupWindow = 2131624300;

    public static final int Widget_AppCompat_ListView = 2131624301;

    public static final int Widget_AppCompat_ListView_DropDown = 2131624302;

    public static final int Widget_AppCompat_ListView_Menu = 2131624303;

    public static final int Widget_AppCompat_PopupMenu = 2131624304;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131624305;

    public static final int Widget_AppCompat_PopupWindow = 2131624306;

    public static final int Widget_AppCompat_ProgressBar = 2131624307;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131624308;

    public static final int Widget_AppCompat_RatingBar = 2131624309;

    public static final int Widget_AppCompat_RatingBar_Indicator = 2131624310;

    public static final int Widget_AppCompat_RatingBar_Small = 2131624311;

    public static final int Widget_AppCompat_SearchView = 2131624312;

    public static final int Widget_AppCompat_SearchView_ActionBar = 2131624313;

    public static final int Widget_AppCompat_SeekBar = 2131624314;

    public static final int Widget_AppCompat_SeekBar_Discrete = 2131624315;

    public static final int Widget_AppCompat_Spinner = 2131624316;

    public static final int Widget_AppCompat_Spinner_DropDown = 2131624317;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131624318;

    public static final int Widget_AppCompat_Spinner_Underlined = 2131624319;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131624320;

    public static final int Widget_AppCompat_Toolbar = 2131624321;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131624322;

    public static final int Widget_Compat_NotificationActionContainer = 2131624323;

    public static final int Widget_Compat_NotificationActionText = 2131624324;

    public static final int Widget_Design_AppBarLayout = 2131624325;

    public static final int Widget_Design_BottomNavigationView = 2131624326;

    public static final int Widget_Design_BottomSheet_Modal = 2131624327;

    public static final int Widget_Design_CollapsingToolbar = 2131624328;

    public static final int Widget_Design_CoordinatorLayout = 2131624329;

    public static final int Widget_Design_FloatingActionButton = 2131624330;

    public static final int Widget_Design_NavigationView = 2131624331;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131624332;

    public static final int Widget_Design_Snackbar = 2131624333;

    public static final int Widget_Design_TabLayout = 2131624334;

    public static final int Widget_Design_TextInputLayout = 2131624335;

    /**
     * The eight MaterialProgressBar variants are consecutive, from 2131624336 to 2131624343.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 2131624336;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2131624337;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 2131624338;

    public static final int Widget_MaterialProgressBar_ProgressBar_Large = 2131624339;

    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 2131624340;

    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 2131624341;

    public static final int Widget_MaterialProgressBar_ProgressBar_Small = 2131624342;

    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 2131624343;

    public static final int Widget_Support_CoordinatorLayout = 2131624344;

    /**
     * Names starting with a lowercase letter sort after every uppercase one, so these four come
     * last. They run from 2131624347 to picker_view_slide_anim at 2131624350, the highest Style
     * value.
     */
    public static final int animFade = 2131624347;

    public static final int custom_dialog2 = 2131624348;

    public static final int picker_view_scale_anim = 2131624349;

    public static final int picker_view_slide_anim = 2131624350;

    static {
      // Runs when the Style class is initialized. The two values are consecutive, and only reads
      // of these two fields (not of the constants) trigger the block.
      OftenShoppingListStyle = 2131624116;
      OftenShoppingListUnSelectStyle = 2131624117;
    }
  }

  /**
   * View id values span 2131296256 (ALT) to 2131297118 (year). Fifty-four fields are blank finals,
   * assigned in the static block at the end of this class in declaration order. Because uppercase
   * names sort first, the capitalised ids take the lowest values.
   */
  public static final class Id {
    /**
     * ALT through TriangleSkewSpin form one unbroken run, 2131296256 to 2131296294: thirty-nine
     * values for thirty-nine fields.
     */
    public static final int ALT = 2131296256;

    public static final int BOTTOM = 2131296257;

    /**
     * The eighteen Ball ids are consecutive, from 2131296258 to BallZigZagDeflect at 2131296275.
     */
    public static final int BallBeat = 2131296258;

    public static final int BallClipRotate = 2131296259;

    public static final int BallClipRotateMultiple = 2131296260;

    public static final int BallClipRotatePulse = 2131296261;

    public static final int BallGridBeat = 2131296262;

    public static final int BallGridPulse = 2131296263;

    public static final int BallPulse = 2131296264;

    public static final int BallPulseRise = 2131296265;

    public static final int BallPulseSync = 2131296266;

    public static final int BallRotate = 2131296267;

    public static final int BallScale = 2131296268;

    public static final int BallScaleMultiple = 2131296269;

    public static final int BallScaleRipple = 2131296270;

    public static final int BallScaleRippleMultiple = 2131296271;

    public static final int BallSpinFadeLoader = 2131296272;

    public static final int BallTrianglePath = 2131296273;

    public static final int BallZigZag = 2131296274;

    public static final int BallZigZagDeflect = 2131296275;

    public static final int CENTER = 2131296276;

    public static final int CTRL = 2131296277;

    public static final int CubeTransition = 2131296278;

    public static final int FUNCTION = 2131296279;

    public static final int LEFT = 2131296280;

    public static final int LineScale = 2131296281;

    public static final int LineScaleParty = 2131296282;

    public static final int LineScalePulseOut = 2131296283;

    public static final int LineScalePulseOutRapid = 2131296284;

    public static final int LineSpinFadeLoader = 2131296285;

    public static final int META = 2131296286;

    public static final int Pacman = 2131296287;

    public static final int RIGHT = 2131296288;

    public static final int SHIFT = 2131296289;

    public static final int SYM = 2131296290;

    public static final int SemiCircleSpin = 2131296291;

    public static final int SquareSpin = 2131296292;

    public static final int TOP = 2131296293;

    public static final int TriangleSkewSpin = 2131296294;

    /**
     * The lowercase ids begin at 2131296295, directly after TriangleSkewSpin, and continue without
     * a break to add at 2131296315.
     */
    public static final int action0 = 2131296295;

    public static final int action_bar = 2131296296;

    public static final int action_bar_activity_content = 2131296297;

    public static final int action_bar_container = 2131296298;

    public static final int action_bar_root = 2131296299;

    public static final int action_bar_spinner = 2131296300;

    public static final int action_bar_subtitle = 2131296301;

    public static final int action_bar_title = 2131296302;

    public static final int action_container = 2131296303;

    public static final int action_context_bar = 2131296304;

    public static final int action_divider = 2131296305;

    public static final int action_image = 2131296306;

    public static final int action_menu_divider = 2131296307;

    public static final int action_menu_presenter = 2131296308;

    public static final int action_mode_bar = 2131296309;

    public static final int action_mode_bar_stub = 2131296310;

    public static final int action_mode_close_button = 2131296311;

    public static final int action_text = 2131296312;

    public static final int actions = 2131296313;

    public static final int activity_chooser_view_content = 2131296314;

    public static final int add = 2131296315;

    /**
     * 2131296319. 2131296316 to 2131296318 after add are not declared.
     */
    public static final int alertTitle = 2131296319;

    public static final int all = 2131296320;

    public static final int always = 2131296321;

    public static final int async = 2131296322;

    public static final int auto = 2131296323;

    /**
     * Blank final, set to 2131296324 in the static block, between auto (2131296323) and beginning
     * (2131296325).
     */
    public static final int barrier;

    public static final int beginning = 2131296325;

    public static final int blocking = 2131296326;

    /**
     * 2131296328, skipping 2131296327 after blocking.
     */
    public static final int bottom = 2131296328;

    public static final int bottomToTop = 2131296329;

    public static final int btnCancel = 2131296332;

    public static final int btnSubmit = 2131296333;

    public static final int buttonPanel = 2131296337;

    public static final int cancel_action = 2131296341;

    public static final int center = 2131296345;

    public static final int center_horizontal = 2131296346;

    public static final int center_vertical = 2131296347;

    public static final int checkbox = 2131296350;

    public static final int chronometer = 2131296351;

    public static final int circular = 2131296352;

    public static final int cl_big_b_container = 2131296353;

    public static final int cl_bottom_container = 2131296354;

    public static final int cl_bottom_left = 2131296355;

    public static final int cl_bottom_right = 2131296356;

    public static final int cl_goods_group = 2131296358;

    public static final int cl_loading_container = 2131296359;

    public static final int cl_root = 2131296362;

    public static final int cl_title_container = 2131296363;

    public static final int clip_horizontal = 2131296364;

    public static final int clip_vertical = 2131296365;

    public static final int collapseActionView = 2131296366;

    public static final int container = 2131296367;

    public static final int content = 2131296368;

    public static final int contentPanel = 2131296369;

    public static final int content_container = 2131296370;

    public static final int coordinator = 2131296371;

    public static final int ctb_title = 2131296373;

    public static final int custom = 2131296374;

    public static final int customPanel = 2131296375;

    public static final int customactivityoncrash_error_activity_image = 2131296376;

    public static final int customactivityoncrash_error_activity_more_info_button = 2131296377;

    public static final int customactivityoncrash_error_activity_restart_button = 2131296378;

    public static final int cv_img_container = 2131296385;

    public static final int dark = 2131296392;

    public static final int dataBinding = 2131296393;

    public static final int day = 2131296394;

    public static final int decor_content_parent = 2131296395;

    public static final int default_activity_button = 2131296396;

    public static final int design_bottom_sheet = 2131296397;

    public static final int design_menu_item_action_area = 2131296398;

    public static final int design_menu_item_action_area_stub = 2131296399;

    public static final int design_menu_item_text = 2131296400;

    public static final int design_navigation_view = 2131296401;

    public static final int disableHome = 2131296404;

    public static final int draweeView = 2131296405;

    public static final int dynamic = 2131296406;

    public static final int edit_query = 2131296407;

    public static final int end = 2131296410;

    public static final int end_padder = 2131296411;

    public static final int enterAlways = 2131296412;

    public static final int enterAlwaysCollapsed = 2131296413;

    public static final int et_input_key = 2131296418;

    public static final int et_input_remark = 2131296419;

    public static final int et_price = 2131296424;

    public static final int ex_header = 2131296427;

    public static final int exitUntilCollapsed = 2131296428;

    public static final int expand_activities_button = 2131296429;

    public static final int expanded_menu = 2131296430;

    public static final int fill = 2131296431;

    public static final int fill_horizontal = 2131296432;

    public static final int fill_vertical = 2131296433;

    public static final int fixed = 2131296434;

    public static final int fl_back_container = 2131296435;

    /**
     * Blank final, 2131296437 in the static block. It lies between fl_back_container (2131296435)
     * and flow (2131296438), and 2131296436 is not declared.
     */
    public static final int fl_no_data_container;

    public static final int flow = 2131296438;

    public static final int forever = 2131296439;

    public static final int ghost_view = 2131296440;

    public static final int glide_custom_view_target_tag = 2131296444;

    public static final int gone = 2131296445;

    public static final int grid = 2131296446;

    public static final int group_add_shopping_car = 2131296447;

    public static final int group_goods_spec = 2131296449;

    public static final int group_mapp_remark = 2131296450;

    public static final int group_remark = 2131296451;

    /**
     * 2131296452, set in the static block directly after group_remark (2131296451).
     * head_arrowImageView follows at 2131296456.
     */
    public static final int group_spec;

    public static final int head_arrowImageView = 2131296456;

    public static final int head_contentLayout = 2131296457;

    public static final int head_lastUpdatedTextView = 2131296458;

    public static final int head_progressBar = 2131296459;

    public static final int head_tipsTextView = 2131296460;

    public static final int header_refresh_time_container = 2131296461;

    public static final int home = 2131296463;

    public static final int homeAsUp = 2131296464;

    public static final int horizontal = 2131296465;

    public static final int hour = 2131296466;

    public static final int icon = 2131296467;

    public static final int icon_group = 2131296468;

    public static final int ifRoom = 2131296469;

    public static final int image = 2131296470;

    public static final int in_choose_spec = 2131296472;

    public static final int in_edit_price = 2131296475;

    public static final int in_goods_group = 2131296476;

    public static final int info = 2131296485;

    public static final int invisible = 2131296486;

    public static final int italic = 2131296487;

    public static final int item_touch_helper_previous_elevation = 2131296489;

    public static final int iv_arrow = 2131296491;

    public static final int iv_back = 2131296494;

    /**
     * 2131296504 in the static block. iv_goods_img gets 2131296508, and iv_icon_shopping_car is
     * the constant at 2131296512.
     */
    public static final int iv_delete_history;

    public static final int iv_goods_img;

    public static final int iv_icon_shopping_car = 2131296512;

    public static final int iv_loading = 2131296519;

    public static final int iv_no_data_img = 2131296521;

    /**
     * 2131296526, with iv_reduce at 2131296527, both from the static block. They lie between
     * iv_no_data_img (2131296521) and largeLabel (2131296532).
     */
    public static final int iv_plus;

    public static final int iv_reduce;

    public static final int largeLabel = 2131296532;

    public static final int last_refresh_time = 2131296533;

    public static final int left = 2131296534;

    public static final int leftBottom = 2131296535;

    public static final int leftToRight = 2131296536;

    public static final int leftTop = 2131296537;

    public static final int light = 2131296540;

    public static final int line1 = 2131296542;

    public static final int line3 = 2131296543;

    public static final int linerH = 2131296544;

    public static final int linerV = 2131296545;

    public static final int listMode = 2131296546;

    public static final int list_item = 2131296547;

    public static final int listview_foot_more = 2131296548;

    public static final int listview_foot_progress = 2131296549;

    public static final int listview_header_arrow = 2131296550;

    public static final int listview_header_content = 2131296551;

    public static final int listview_header_progressbar = 2131296552;

    public static final int listview_header_text = 2131296553;

    public static final int ll_empty_container = 2131296555;

    /**
     * 2131296556, set in the static block between ll_empty_container (2131296555) and masked
     * (2131296558).
     */
    public static final int ll_process_shopping_car;

    public static final int masked = 2131296558;

    /**
     * The md_ ids are consecutive, from 2131296559 to md_titleFrame at 2131296590.
     */
    public static final int md_buttonDefaultNegative = 2131296559;

    public static final int md_buttonDefaultNeutral = 2131296560;

    public static final int md_buttonDefaultPositive = 2131296561;

    public static final int md_colorA = 2131296562;

    public static final int md_colorALabel = 2131296563;

    public static final int md_colorAValue = 2131296564;

    public static final int md_colorB = 2131296565;

    public static final int md_colorBLabel = 2131296566;

    public static final int md_colorBValue = 2131296567;

    public static final int md_colorChooserCustomFrame = 2131296568;

    public static final int md_colorG = 2131296569;

    public static final int md_colorGLabel = 2131296570;

    public static final int md_colorGValue = 2131296571;

    public static final int md_colorIndicator = 2131296572;

    public static final int md_colorR = 2131296573;

    public static final int md_colorRLabel = 2131296574;

    public static final int md_colorRValue = 2131296575;

    public static final int md_content = 2131296576;

    public static final int md_contentListViewFrame = 2131296577;

    public static final int md_contentRecyclerView = 2131296578;

    public static final int md_contentScrollView = 2131296579;

    public static final int md_control = 2131296580;

    public static final int md_customViewFrame = 2131296581;

    public static final int md_grid = 2131296582;

    public static final int md_hexInput = 2131296583;

    public static final int md_icon = 2131296584;

    public static final int md_label = 2131296585;

    public static final int md_minMax = 2131296586;

    public static final int md_promptCheckbox = 2131296587;

    public static final int md_root = 2131296588;

    public static final int md_title = 2131296589;

    public static final int md_titleFrame = 2131296590;

    public static final int media_actions = 2131296591;

    public static final int message = 2131296593;

    public static final int middle = 2131296595;

    public static final int min = 2131296596;

    public static final int mini = 2131296597;

    public static final int month = 2131296598;

    public static final int multiply = 2131296600;

    public static final int navigation_header_container = 2131296602;

    public static final int never = 2131296603;

    public static final int none = 2131296604;

    public static final int normal = 2131296605;

    public static final int notification_background = 2131296606;

    public static final int notification_main_column = 2131296607;

    public static final int notification_main_column_container = 2131296608;

    /**
     * 2131296609 in the static block, one below the constant nsv_content (2131296610).
     */
    public static final int nsv_container;

    public static final int nsv_content = 2131296610;

    public static final int onAttachStateChangeListener = 2131296611;

    public static final int onDateChanged = 2131296612;

    public static final int options1 = 2131296613;

    public static final int options2 = 2131296614;

    public static final int options3 = 2131296615;

    public static final int optionspicker = 2131296616;

    public static final int outmost_container = 2131296617;

    public static final int packed = 2131296619;

    public static final int parallax = 2131296622;

    public static final int parent = 2131296623;

    public static final int parentPanel = 2131296624;

    public static final int parent_matrix = 2131296625;

    public static final int percent = 2131296626;

    public static final int pin = 2131296627;

    public static final int progress = 2131296628;

    public static final int progress_circular = 2131296629;

    public static final int progress_horizontal = 2131296630;

    public static final int radio = 2131296631;

    public static final int recycler_view = 2131296632;

    public static final int refresh_status_textview = 2131296634;

    public static final int right = 2131296635;

    public static final int rightBottom = 2131296636;

    public static final int rightToLeft = 2131296637;

    public static final int rightTop = 2131296638;

    public static final int right_icon = 2131296639;

    public static final int right_side = 2131296640;

    public static final int ripple = 2131296643;

    public static final int round1 = 2131296654;

    public static final int round2 = 2131296655;

    public static final int rtv_loading_bg = 2131296660;

    /**
     * 2131296661, directly after rtv_loading_bg (2131296660).
     */
    public static final int rtv_search_bg;

    public static final int rv_goods_list_content = 2131296666;

    public static final int rv_goods_mapp_remarks = 2131296667;

    public static final int rv_goods_pic_txt_detail = 2131296668;

    public static final int rv_goods_second_category_title = 2131296669;

    /**
     * 2131296670. With rv_goods_sub_spec (2131296671) and rv_goods_unit (2131296672) it forms a
     * run of three. The first and last are assigned in the static block, the middle one here.
     */
    public static final int rv_goods_spec;

    public static final int rv_goods_sub_spec = 2131296671;

    public static final int rv_goods_unit;

    public static final int rv_search_list = 2131296675;

    public static final int rv_topbar = 2131296676;

    public static final int save_image_matrix = 2131296677;

    public static final int save_non_transition_alpha = 2131296678;

    public static final int save_scale_type = 2131296679;

    public static final int screen = 2131296680;

    public static final int scroll = 2131296681;

    public static final int scrollIndicatorDown = 2131296682;

    public static final int scrollIndicatorUp = 2131296683;

    public static final int scrollView = 2131296684;

    public static final int scrollable = 2131296685;

    public static final int search_badge = 2131296686;

    public static final int search_bar = 2131296687;

    public static final int search_button = 2131296688;

    public static final int search_close_btn = 2131296689;

    public static final int search_edit_frame = 2131296690;

    public static final int search_go_btn = 2131296691;

    public static final int search_mag_icon = 2131296692;

    public static final int search_plate = 2131296693;

    public static final int search_src_text = 2131296694;

    public static final int search_voice_btn = 2131296695;

    public static final int second = 2131296696;

    public static final int select_dialog_listview = 2131296697;

    public static final int shortcut = 2131296699;

    public static final int showCustom = 2131296700;

    public static final int showHome = 2131296701;

    public static final int showTitle = 2131296702;

    public static final int smallLabel = 2131296704;

    public static final int snackbar_action = 2131296705;

    public static final int snackbar_text = 2131296706;

    public static final int snap = 2131296707;

    public static final int spacer = 2131296708;

    public static final int split_action_bar = 2131296709;

    public static final int spread = 2131296710;

    public static final int spread_inside = 2131296711;

    public static final int src_atop = 2131296712;

    public static final int src_in = 2131296713;

    public static final int src_over = 2131296714;

    public static final int start = 2131296716;

    public static final int status_bar_latest_event_content = 2131296717;

    public static final int statusbarutil_fake_status_bar_view = 2131296718;

    public static final int statusbarutil_translucent_view = 2131296719;

    public static final int stv_add = 2131296721;

    /**
     * 2131296722 in the static block, after stv_add (2131296721). stv_bg is 2131296724, and
     * stv_bottom_mask gets 2131296726.
     */
    public static final int stv_back;

    public static final int stv_bg = 2131296724;

    public static final int stv_bottom_mask;

    public static final int stv_confirm = 2131296729;

    public static final int stv_expand = 2131296733;

    public static final int stv_goods_spec_btn = 2131296734;

    public static final int stv_plus = 2131296735;

    public static final int stv_promotion_tag1 = 2131296736;

    /**
     * 2131296737, set in the static block between stv_promotion_tag1 (2131296736) and stv_reduce
     * (2131296738).
     */
    public static final int stv_promotion_tag2;

    public static final int stv_reduce = 2131296738;

    /**
     * 2131296739, after stv_reduce. stv_search follows at 2131296741.
     */
    public static final int stv_remark_bg;

    public static final int stv_search = 2131296741;

    public static final int stv_search_bg = 2131296742;

    /**
     * 2131296744, between stv_search_bg (2131296742) and submenuarrow (2131296745).
     */
    public static final int stv_title_mask;

    public static final int submenuarrow = 2131296745;

    public static final int submit_area = 2131296746;

    public static final int tabMode = 2131296747;

    public static final int tag_transition_group = 2131296748;

    public static final int text = 2131296752;

    public static final int text2 = 2131296753;

    public static final int textSpacerNoButtons = 2131296754;

    public static final int textSpacerNoTitle = 2131296755;

    public static final int textWatcher = 2131296756;

    public static final int text_input_password_toggle = 2131296757;

    public static final int textinput_counter = 2131296758;

    public static final int textinput_error = 2131296759;

    public static final int time = 2131296760;

    public static final int timepicker = 2131296761;

    public static final int title = 2131296762;

    public static final int titleDividerNoCustom = 2131296763;

    public static final int title_template = 2131296764;

    /**
     * The tl_ ids come from the static block: tl_anchor 2131296766, tl_category_title 2131296767,
     * tl_goods_category_title 2131296768, and tl_title 2131296771. top is the constant at
     * 2131296773.
     */
    public static final int tl_anchor;

    public static final int tl_category_title;

    public static final int tl_goods_category_title;

    public static final int tl_title;

    public static final int top = 2131296773;

    public static final int topPanel = 2131296774;

    public static final int topToBottom = 2131296775;

    public static final int touch_outside = 2131296777;

    public static final int transition_current_scene = 2131296778;

    public static final int transition_layout_save = 2131296779;

    public static final int transition_position = 2131296780;

    public static final int transition_scene_layoutid_cache = 2131296781;

    public static final int transition_transform = 2131296782;

    public static final int trl_container = 2131296783;

    public static final int tv = 2131296784;

    public static final int tvTitle = 2131296786;

    public static final int tv_add_like = 2131296791;

    public static final int tv_add_shopping_car = 2131296792;

    public static final int tv_buy_count = 2131296799;

    /**
     * 2131296803 in the static block. tv_cancel_search is 2131296805, and tv_car_total gets
     * 2131296807.
     */
    public static final int tv_cancel;

    public static final int tv_cancel_search = 2131296805;

    public static final int tv_car_total;

    public static final int tv_category_arrow = 2131296810;

    public static final int tv_category_second_title = 2131296811;

    public static final int tv_category_title = 2131296812;

    public static final int tv_check_option = 2131296814;

    /**
     * 2131296817. tv_choose_remark gets 2131296819, and tv_confirm gets 2131296826, all from the
     * static block.
     */
    public static final int tv_choose_category_title;

    public static final int tv_choose_remark;

    public static final int tv_collect = 2131296823;

    public static final int tv_confirm;

    public static final int tv_content = 2131296829;

    public static final int tv_extra_btn = 2131296854;

    /**
     * 2131296856. tv_goods_group_original_price follows as a constant at 2131296857.
     */
    public static final int tv_goods_desc;

    public static final int tv_goods_group_original_price = 2131296857;

    public static final int tv_goods_group_price = 2131296858;

    public static final int tv_goods_mapp_remarks_label = 2131296862;

    public static final int tv_goods_name = 2131296863;

    /**
     * 2131296865 in the static block, between tv_goods_name (2131296863) and tv_goods_price
     * (2131296869).
     */
    public static final int tv_goods_nums_label;

    public static final int tv_goods_price = 2131296869;

    public static final int tv_goods_provider = 2131296870;

    /**
     * 2131296872. The price and label fields after it get tv_goods_single_price 2131296875,
     * tv_goods_spec_label 2131296877, tv_goods_spec_price 2131296878 and tv_goods_unit_label
     * 2131296882. tv_goods_title (2131296880) and tv_goods_unit_price (2131296883) stay constants.
     */
    public static final int tv_goods_remark_label;

    public static final int tv_goods_single_price;

    public static final int tv_goods_spec_label;

    public static final int tv_goods_spec_price;

    public static final int tv_goods_title = 2131296880;

    public static final int tv_goods_unit_label;

    public static final int tv_goods_unit_price = 2131296883;

    public static final int tv_loading_tip = 2131296894;

    public static final int tv_login_tip = 2131296897;

    public static final int tv_name = 2131296904;

    public static final int tv_no_data_tip = 2131296907;

    public static final int tv_origin_price = 2131296934;

    /**
     * 2131296951 in the static block, three below tv_price (2131296954).
     */
    public static final int tv_pic_txt_detail_anchor;

    public static final int tv_price = 2131296954;

    public static final int tv_product_name = 2131296958;

    public static final int tv_remark_scale = 2131296974;

    public static final int tv_right_btn = 2131296976;

    /**
     * 2131296981. tv_single_goods_price gets 2131296996, directly before the constant tv_sort
     * (2131296997).
     */
    public static final int tv_search_history;

    public static final int tv_single_goods_price;

    public static final int tv_sort = 2131296997;

    public static final int tv_sort_tip = 2131296998;

    public static final int tv_spec_group = 2131296999;

    /**
     * The six content and title pairs alternate. For N from 1 to 6, content is 2131297000 + 2N − 2
     * and title is 2131297000 + 2N − 1. For N = 3 that gives content 2131297004 and title
     * 2131297005. Only the content ids are constants; the titles come from the static block.
     */
    public static final int tv_specification_param_1_content = 2131297000;

    public static final int tv_specification_param_1_title;

    public static final int tv_specification_param_2_content = 2131297002;

    public static final int tv_specification_param_2_title;

    public static final int tv_specification_param_3_content = 2131297004;

    public static final int tv_specification_param_3_title;

    public static final int tv_specification_param_4_content = 2131297006;

    public static final int tv_specification_param_4_title;

    public static final int tv_specification_param_5_content = 2131297008;

    public static final int tv_specification_param_5_title;

    public static final int tv_specification_param_6_content = 2131297010;

    public static final int tv_specification_param_6_title;

    /**
     * 2131297012 in the static block, one above tv_specification_param_6_title (2131297011).
     * tv_title follows at 2131297021.
     */
    public static final int tv_specification_param_anchor;

    public static final int tv_title = 2131297021;

    public static final int uniform = 2131297037;

    public static final int up = 2131297038;

    public static final int useLogo = 2131297039;

    public static final int use_height = 2131297040;

    public static final int use_padding_top = 2131297041;

    /**
     * 2131297045. v_goods_spec_line, v_group_line, v_line and v_selected_tag get 2131297053,
     * 2131297054, 2131297057 and 2131297069. The constant v_status_bar sits at 2131297071.
     */
    public static final int v_bottom_left_line;

    public static final int v_goods_spec_line;

    public static final int v_group_line;

    public static final int v_line;

    public static final int v_selected_tag;

    public static final int v_status_bar = 2131297071;

    public static final int view_offset_helper = 2131297085;

    /**
     * 2131297089, between view_offset_helper (2131297085) and visible (2131297090).
     */
    public static final int view_status_container;

    public static final int visible = 2131297090;

    /**
     * 2131297091. vs_add_shopping_car gets 2131297093 and vs_switch 2131297097, just before
     * webView at 2131297098.
     */
    public static final int vp_my_goods_list;

    public static final int vs_add_shopping_car;

    public static final int vs_switch;

    public static final int webView = 2131297098;

    public static final int wheel_id_picker_container = 2131297099;

    public static final int wheel_id_title_bar_cancel = 2131297100;

    public static final int wheel_id_title_bar_ok = 2131297101;

    public static final int wheel_id_title_bar_title = 2131297102;

    public static final int withText = 2131297103;

    public static final int wrap = 2131297104;

    public static final int wrap_content = 2131297105;

    public static final int wv_city = 2131297107;

    public static final int wv_content = 2131297108;

    public static final int wv_district = 2131297110;

    public static final int wv_province = 2131297111;

    /**
     * 2131297112, directly after wv_province (2131297111). xb_middle_imgs gets 2131297115, one
     * below xbanner_pointId.
     */
    public static final int wv_remark;

    public static final int xb_middle_imgs;

    public static final int xbanner_pointId = 2131297116;

    /**
     * Highest Id value, 2131297118.
     */
    public static final int year = 2131297118;

    static {
      // Runs when the Id class is initialized, triggered by the first read of any of these
      // fifty-four fields, and assigns each of them exactly once. The order matches the
      // declarations, from barrier at 2131296324 to xb_middle_imgs at 2131297115. A field added
      // without an initializer needs a line here or the class will not compile.
      barrier = 2131296324;
      fl_no_data_container = 2131296437;
      group_spec = 2131296452;
      iv_delete_history = 2131296504;
      iv_goods_img = 2131296508;
      iv_plus = 2131296526;
      iv_reduce = 2131296527;
      ll_process_shopping_car = 2131296556;
      nsv_container = 2131296609;
      rtv_search_bg = 2131296661;
      rv_goods_spec = 2131296670;
      rv_goods_unit = 2131296672;
      stv_back = 2131296722;
      stv_bottom_mask = 2131296726;
      stv_promotion_tag2 = 2131296737;
      stv_remark_bg = 2131296739;
      stv_title_mask = 2131296744;
      tl_anchor = 2131296766;
      tl_category_title = 2131296767;
      tl_goods_category_title = 2131296768;
      tl_title = 2131296771;
      tv_cancel = 2131296803;
      tv_car_total = 2131296807;
      tv_choose_category_title = 2131296817;
      tv_choose_remark = 2131296819;
      tv_confirm = 2131296826;
      tv_goods_desc = 2131296856;
      tv_goods_nums_label = 2131296865;
      tv_goods_remark_label = 2131296872;
      tv_goods_single_price = 2131296875;
      tv_goods_spec_label = 2131296877;
      tv_goods_spec_price = 2131296878;
      tv_goods_unit_label = 2131296882;
      tv_pic_txt_detail_anchor = 2131296951;
      tv_search_history = 2131296981;
      tv_single_goods_price = 2131296996;
      tv_specification_param_1_title = 2131297001;
      tv_specification_param_2_title = 2131297003;
      tv_specification_param_3_title = 2131297005;
      tv_specification_param_4_title = 2131297007;
      tv_specification_param_5_title = 2131297009;
      tv_specification_param_6_title = 2131297011;
      tv_specification_param_anchor = 2131297012;
      v_bottom_left_line = 2131297045;
      v_goods_spec_line = 2131297053;
      v_group_line = 2131297054;
      v_line = 2131297057;
      v_selected_tag = 2131297069;
      view_status_container = 2131297089;
      vp_my_goods_list = 2131297091;
      vs_add_shopping_car = 2131297093;
      vs_switch = 2131297097;
      wv_remark = 2131297112;
      xb_middle_imgs = 2131297115;
    }
  }

  /**
   * Mipmap values span 2131492864 (empty_placeholder_big) to 2131492950 (user_default_avator). Ten
   * are blank finals assigned in the static block.
   */
  public static final class Mipmap {
    /**
     * The three empty_placeholder_ fields get the three lowest Mipmap values, 2131492864 to
     * 2131492866, all from the static block.
     */
    public static final int empty_placeholder_big;

    public static final int empty_placeholder_middle;

    public static final int empty_placeholder_small;

    /**
     * 2131492867, directly after the placeholders. icon_arrow_right follows at 2131492868.
     */
    public static final int icon_arrow_down = 2131492867;

    public static final int icon_arrow_right = 2131492868;

    /**
     * 2131492869 in the static block. icon_back_light gets 2131492870, and the constant
     * icon_boadcast follows at 2131492871.
     */
    public static final int icon_back;

    public static final int icon_back_light;

    public static final int icon_boadcast = 2131492871;

    public static final int icon_check_disenable = 2131492872;

    public static final int icon_checked = 2131492873;

    public static final int icon_choose_time = 2131492874;

    public static final int icon_close = 2131492875;

    public static final int icon_close_light = 2131492876;

    public static final int icon_collected = 2131492877;

    public static final int icon_default_avator = 2131492878;

    public static final int icon_delete = 2131492879;

    /**
     * 2131492881. 2131492880 after icon_delete is not declared.
     */
    public static final int icon_like = 2131492881;

    public static final int icon_location = 2131492882;

    public static final int icon_logo = 2131492883;

    public static final int icon_modify = 2131492884;

    /**
     * 2131492886, skipping 2131492885 after icon_modify.
     */
    public static final int icon_plus = 2131492886;

    public static final int icon_plus_little = 2131492887;

    public static final int icon_reduce_little = 2131492888;

    /**
     * 2131492890, skipping 2131492889. The shopping car icons follow at 2131492891 to 2131492893.
     */
    public static final int icon_search = 2131492890;

    public static final int icon_selected = 2131492891;

    public static final int icon_shopping_car_selected = 2131492892;

    public static final int icon_shopping_car_unselected = 2131492893;

    /**
     * 2131492897. icon_sort_desc and icon_sort_null get 2131492898 and 2131492899, all in the
     * static block. 2131492894 to 2131492896 are not declared.
     */
    public static final int icon_sort_asc;

    public static final int icon_sort_desc;

    public static final int icon_sort_null;

    public static final int icon_station = 2131492900;

    public static final int icon_tag = 2131492901;

    public static final int icon_un_checked = 2131492902;

    public static final int icon_uncollect = 2131492903;

    public static final int icon_unlike = 2131492904;

    public static final int icon_unselected = 2131492905;

    /**
     * 2131492916. Ten numbers, 2131492906 to 2131492915, lie undeclared after icon_unselected.
     */
    public static final int no_category = 2131492916;

    public static final int no_network = 2131492917;

    public static final int no_order = 2131492918;

    /**
     * 2131492919. no_shopping_list gets 2131492920, both in the static block after no_order
     * (2131492918).
     */
    public static final int no_search_result;

    public static final int no_shopping_list;

    /**
     * 2131492925, with 2131492921 to 2131492924 undeclared.
     */
    public static final int refresh_head_arrow = 2131492925;

    /**
     * The twelve refresh_loading frames are consecutive. For k from 0 to 11, refresh_loading01 + k
     * equals frame number k + 1: 2131492926 + 5 = 2131492931 = refresh_loading06.
     */
    public static final int refresh_loading01 = 2131492926;

    public static final int refresh_loading02 = 2131492927;

    public static final int refresh_loading03 = 2131492928;

    public static final int refresh_loading04 = 2131492929;

    public static final int refresh_loading05 = 2131492930;

    public static final int refresh_loading06 = 2131492931;

    public static final int refresh_loading07 = 2131492932;

    public static final int refresh_loading08 = 2131492933;

    public static final int refresh_loading09 = 2131492934;

    public static final int refresh_loading10 = 2131492935;

    public static final int refresh_loading11 = 2131492936;

    public static final int refresh_loading12 = 2131492937;

    /**
     * Highest Mipmap value, 2131492950, thirteen above refresh_loading12.
     */
    public static final int user_default_avator = 2131492950;

    static {
      // Runs when Mipmap is initialized. It assigns the ten blank finals in declaration order,
      // from 2131492864 to 2131492920.
      empty_placeholder_big = 2131492864;
      empty_placeholder_middle = 2131492865;
      empty_placeholder_small = 2131492866;
      icon_back = 2131492869;
      icon_back_light = 2131492870;
      icon_sort_asc = 2131492897;
      icon_sort_desc = 2131492898;
      icon_sort_null = 2131492899;
      no_search_result = 2131492919;
      no_shopping_list = 2131492920;
    }
  }

  /**
   * Drawable values span 2131230726 to 2131230945. Only three fields, all near the middle of the
   * range, are blank finals.
   */
  public static final class Drawable {
    /**
     * Lowest Drawable value. From here to ic_arrow (2131230831) every value is consecutive: one
     * hundred and six fields for the numbers 2131230726 to 2131230831.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

    public static final int abc_btn_colored_material = 2131230732;

    public static final int abc_btn_default_mtrl_shape = 2131230733;

    public static final int abc_btn_radio_material = 2131230734;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

    public static final int abc_cab_background_internal_bg = 2131230739;

    public static final int abc_cab_background_top_material = 2131230740;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

    public static final int abc_control_background_material = 2131230742;

    public static final int abc_dialog_material_background = 2131230743;

    public static final int abc_edit_text_material = 2131230744;

    public static final int abc_ic_ab_back_material = 2131230745;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

    public static final int abc_ic_clear_material = 2131230747;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

    public static final int abc_ic_go_search_api_material = 2131230749;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

    public static final int abc_ic_menu_overflow_material = 2131230752;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

    public static final int abc_ic_search_api_material = 2131230756;

    public static final int abc_ic_star_black_16dp = 2131230757;

    public static final int abc_ic_star_black_36dp = 2131230758;

    public static final int abc_ic_star_black_48dp = 2131230759;

    public static final int abc_ic_star_half_black_16dp = 2131230760;

    public static final int abc_ic_star_half_black_36dp = 2131230761;

    public static final int abc_ic_star_half_black_48dp = 2131230762;

    public static final int abc_ic_voice_search_api_material = 2131230763;

    public static final int abc_item_background_holo_dark = 2131230764;

    public static final int abc_item_background_holo_light = 2131230765;

    public static final int abc_list_divider_mtrl_alpha = 2131230766;

    public static final int abc_list_focused_holo = 2131230767;

    public static final int abc_list_longpressed_holo = 2131230768;

    public static final int abc_list_pressed_holo_dark = 2131230769;

    public static final int abc_list_pressed_holo_light = 2131230770;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

    public static final int abc_list_selector_background_transition_holo_light = 2131230772;

    public static final int abc_list_selector_disabled_holo_dark = 2131230773;

    public static final int abc_list_selector_disabled_holo_light = 2131230774;

    public static final int abc_list_selector_holo_dark = 2131230775;

    public static final int abc_list_selector_holo_light = 2131230776;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

    public static final int abc_popup_background_mtrl_mult = 2131230778;

    public static final int abc_ratingbar_indicator_material = 2131230779;

    public static final int abc_ratingbar_material = 2131230780;

    public static final int abc_ratingbar_small_material = 2131230781;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

    public static final int abc_seekbar_thumb_material = 2131230787;

    public static final int abc_seekbar_tick_mark_material = 2131230788;

    public static final int abc_seekbar_track_material = 2131230789;

    public static final int abc_spinner_mtrl_am_alpha = 2131230790;

    public static final int abc_spinner_textfield_background_material = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;

    public static final int abc_textfield_default_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;

    public static final int abc_textfield_search_material = 2131230807;

    public static final int abc_vector_test = 2131230808;

    /**
     * 2131230809, directly after abc_vector_test (2131230808). The unbroken run continues.
     */
    public static final int anim_loading_view = 2131230809;

    public static final int avd_hide_password = 2131230810;

    public static final int avd_show_password = 2131230811;

    public static final int customactivityoncrash_error_image = 2131230812;

    public static final int design_bottom_navigation_item_background = 2131230813;

    public static final int design_fab_background = 2131230814;

    public static final int design_ic_visibility = 2131230815;

    public static final int design_ic_visibility_off = 2131230816;

    public static final int design_password_eye = 2131230817;

    public static final int design_snackbar_background = 2131230818;

    /**
     * The goods_ drawables take 2131230819 to 2131230827, still part of the unbroken run.
     */
    public static final int goods_detail_bottom_disenable_right_bg = 2131230819;

    public static final int goods_detail_bottom_left_bg = 2131230820;

    public static final int goods_detail_bottom_right_bg = 2131230821;

    public static final int goods_selector_bottom_right_bg = 2131230822;

    public static final int goods_selector_category_float_title_bg = 2131230823;

    public static final int goods_selector_category_title_r20_bg = 2131230824;

    public static final int goods_shape_category_title_selected_r20_bg = 2131230825;

    public static final int goods_shape_category_title_un_selected_bg = 2131230826;

    public static final int goods_shape_category_title_unselected_r20_bg = 2131230827;

    public static final int gray_circle = 2131230828;

    public static final int home_selector_category_title_bg = 2131230829;

    public static final int home_shape_category_title_selected_bg = 2131230830;

    public static final int ic_arrow = 2131230831;

    /**
     * 2131230834. 2131230832 and 2131230833 after ic_arrow are not declared, and
     * ic_check_box_outline follows at 2131230835.
     */
    public static final int ic_check_box = 2131230834;

    public static final int ic_check_box_outline = 2131230835;

    /**
     * 2131230841, with 2131230836 to 2131230840 undeclared. ic_pulltorefresh_arrow follows at
     * 2131230844.
     */
    public static final int ic_loading_rotate = 2131230841;

    public static final int ic_pulltorefresh_arrow = 2131230844;

    /**
     * The twelve loading_ frames are consecutive. loading_01 + 11 = 2131230849 + 11 = 2131230860 =
     * loading_12.
     */
    public static final int loading_01 = 2131230849;

    public static final int loading_02 = 2131230850;

    public static final int loading_03 = 2131230851;

    public static final int loading_04 = 2131230852;

    public static final int loading_05 = 2131230853;

    public static final int loading_06 = 2131230854;

    public static final int loading_07 = 2131230855;

    public static final int loading_08 = 2131230856;

    public static final int loading_09 = 2131230857;

    public static final int loading_10 = 2131230858;

    public static final int loading_11 = 2131230859;

    public static final int loading_12 = 2131230860;

    /**
     * 2131230862, skipping 2131230861 after loading_12. The md_ drawables run without a break to
     * md_transparent at 2131230874.
     */
    public static final int md_btn_selected = 2131230862;

    public static final int md_btn_selected_dark = 2131230863;

    public static final int md_btn_selector = 2131230864;

    public static final int md_btn_selector_dark = 2131230865;

    public static final int md_btn_selector_ripple = 2131230866;

    public static final int md_btn_selector_ripple_dark = 2131230867;

    public static final int md_btn_shape = 2131230868;

    public static final int md_item_selected = 2131230869;

    public static final int md_item_selected_dark = 2131230870;

    public static final int md_nav_back = 2131230871;

    public static final int md_selector = 2131230872;

    public static final int md_selector_dark = 2131230873;

    public static final int md_transparent = 2131230874;

    public static final int my_cursor = 2131230875;

    public static final int navigation_empty_icon = 2131230876;

    public static final int notification_action_background = 2131230877;

    public static final int notification_bg = 2131230878;

    public static final int notification_bg_low = 2131230879;

    public static final int notification_bg_low_normal = 2131230880;

    public static final int notification_bg_low_pressed = 2131230881;

    public static final int notification_bg_normal = 2131230882;

    public static final int notification_bg_normal_pressed = 2131230883;

    public static final int notification_icon_background = 2131230884;

    public static final int notification_template_icon_bg = 2131230885;

    public static final int notification_template_icon_low_bg = 2131230886;

    public static final int notification_tile_bg = 2131230887;

    public static final int notify_panel_notification_icon_bg = 2131230888;

    public static final int progressbar = 2131230889;

    public static final int progressloading = 2131230890;

    /**
     * 2131230892, skipping 2131230891 after progressloading (2131230890).
     */
    public static final int selector_collect = 2131230892;

    public static final int selector_fav = 2131230893;

    public static final int selector_main_color_enable = 2131230894;

    public static final int selector_main_color_gra_enable = 2131230895;

    public static final int selector_main_color_gray_corner_20 = 2131230896;

    public static final int selector_pickerview_btn = 2131230897;

    public static final int selector_selected_bg = 2131230898;

    public static final int selector_selected_bg1 = 2131230899;

    public static final int selector_selected_bg2 = 2131230900;

    /**
     * Blank final, 2131230901 in the static block. With selector_selected_bg2 (2131230900),
     * selector_shopping_car (2131230902), selector_sort_selected_bg (2131230903) and shape_back_bg
     * (2131230904), it forms an unbroken run that mixes constants and static-block values.
     */
    public static final int selector_selected_bg3;

    public static final int selector_shopping_car = 2131230902;

    /**
     * 2131230903, set in the static block between selector_shopping_car and shape_back_bg.
     */
    public static final int selector_sort_selected_bg;

    public static final int shape_back_bg;

    /**
     * 2131230905, continuing the run. From here the shape_ drawables are consecutive to
     * shape_up_photo_bg at 2131230926.
     */
    public static final int shape_corner_radius_5_bg = 2131230905;

    public static final int shape_dash_line = 2131230906;

    public static final int shape_disenable_bg = 2131230907;

    public static final int shape_drivers_v = 2131230908;

    public static final int shape_edit_price_bg = 2131230909;

    public static final int shape_edit_price_bg1 = 2131230910;

    public static final int shape_f6f6f6_corner42 = 2131230911;

    public static final int shape_gra_maincolor_maincolorhint_bg = 2131230912;

    public static final int shape_gra_maincolor_maincolorhint_bg_bottom_right_5 = 2131230913;

    public static final int shape_main_color_corner_20 = 2131230914;

    public static final int shape_point_normal = 2131230915;

    public static final int shape_point_select = 2131230916;

    public static final int shape_red_point = 2131230917;

    public static final int shape_selected_bg = 2131230918;

    public static final int shape_shadow_top_2_down = 2131230919;

    public static final int shape_solid_white_10 = 2131230920;

    public static final int shape_solid_white_4 = 2131230921;

    public static final int shape_stroke_cfcfcf_corner20 = 2131230922;

    public static final int shape_toast_bg = 2131230923;

    public static final int shape_top_corner_10 = 2131230924;

    public static final int shape_un_selected_bg = 2131230925;

    public static final int shape_up_photo_bg = 2131230926;

    /**
     * 2131230944. Seventeen numbers, 2131230927 to 2131230943, lie undeclared after
     * shape_up_photo_bg.
     */
    public static final int tooltip_frame_dark = 2131230944;

    /**
     * Highest Drawable value, 2131230945.
     */
    public static final int tooltip_frame_light = 2131230945;

    static {
      // Runs when Drawable is initialized. The three values are consecutive, 2131230901,
      // 2131230903 and 2131230904, with the constant selector_shopping_car filling 2131230902.
      selector_selected_bg3 = 2131230901;
      selector_sort_selected_bg = 2131230903;
      shape_back_bg = 2131230904;
    }
  }
}
