/*
 * Declares named int constants, grouped into four separate nested tables that the rest of the
 * program reads as OrderResources.Drawable2.x, OrderResources.Layout.x, OrderResources.Id.x and
 * OrderResources.Color2.x. There is no code to run and no mutable state. Every field is a public
 * static final int with a literal initializer, so each is a compile-time constant that Java copies
 * into any class that reads it. Within each nested table the values strictly increase in
 * declaration order, and the four tables use ranges that do not overlap, so every value in the
 * file is distinct. Callers pick a constant by name; nothing here maps a value back to a name.
 */
package com.dalvotix.csx.order;

/**
 * The outer class only namespaces the four tables and declares no fields or methods of its own.
 * Because it and every nested class are final, no subclass can add constants under these names, so
 * new entries belong in the nested table itself. Since the fields are compile-time constants they
 * can serve as case labels in a switch, and a changed value reaches other classes only when those
 * classes are recompiled. A value from one table never appears in another, so its range alone
 * tells which table it came from.
 */
public final class OrderResources {
    /**
     * Drawable2 values run from 2131492864 (empty_placeholder_big) to 2131492950
     * (user_default_avator), the highest range of the four tables. Declaration order follows the
     * character order of the names. The numbers break after icon_delete, icon_modify,
     * icon_reduce_little, icon_shopping_car_unselected, icon_unselected and refresh_loading12.
     * Fields must therefore be referenced by name rather than by adding an offset to another
     * field, except inside a run that is consecutive.
     */
    public static final class Drawable2 {
        /**
         * The three placeholder sizes take consecutive values: big 2131492864, middle 2131492865,
         * small 2131492866. Their order follows the letters b, m and s of the names, so the values
         * imply nothing about size.
         */
        public static final int empty_placeholder_big = 2131492864;
        public static final int empty_placeholder_middle = 2131492865;
        public static final int empty_placeholder_small = 2131492866;
        public static final int icon_arrow_down = 2131492867;
        public static final int icon_arrow_right = 2131492868;
        public static final int icon_back = 2131492869;
        public static final int icon_back_light = 2131492870;
        public static final int icon_boadcast = 2131492871;
        /**
         * icon_check_disenable (2131492872), icon_checked (2131492873) and icon_un_checked
         * (2131492902) are three separate constants with no arithmetic link. A toggle between
         * checked and unchecked must name both fields, since icon_checked + 1 is 2131492874, which
         * is icon_choose_time.
         */
        public static final int icon_check_disenable = 2131492872;
        public static final int icon_checked = 2131492873;
        public static final int icon_choose_time = 2131492874;
        public static final int icon_close = 2131492875;
        public static final int icon_close_light = 2131492876;
        public static final int icon_collected = 2131492877;
        /**
         * icon_default_avator (2131492878) and user_default_avator (2131492950) have similar names
         * but different values, so a value compared against one of them never matches the other.
         */
        public static final int icon_default_avator = 2131492878;
        /**
         * icon_delete is 2131492879 and the next field, icon_like, is 2131492881. The value
         * 2131492880 belongs to no field in this table, so stepping by one from icon_delete yields
         * a value nothing here names.
         */
        public static final int icon_delete = 2131492879;

        /**
         * On/off pairs in this table are not a fixed offset apart: icon_like and icon_unlike are
         * 2131492881 and 2131492904, a difference of 23. icon_collected and icon_uncollect are
         * 2131492877 and 2131492903, a difference of 26.
         */
        public static final int icon_like = 2131492881;
        public static final int icon_location = 2131492882;
        public static final int icon_logo = 2131492883;
        public static final int icon_modify = 2131492884;
        
        /**
         * icon_plus is 2131492886, while icon_plus_little and icon_reduce_little are adjacent at
         * 2131492887 and 2131492888. The full-size icon_plus is a separate constant, and the
         * little pair has no full-size reduce counterpart in this table.
         */
        public static final int icon_plus = 2131492886;
        public static final int icon_plus_little = 2131492887;
        public static final int icon_reduce_little = 2131492888;
        
        public static final int icon_search = 2131492890;
        public static final int icon_selected = 2131492891;
        /**
         * The selected and unselected shopping-car icons are adjacent, 2131492892 and 2131492893,
         * so within this pair unselected equals selected + 1. That does not hold for icon_selected
         * (2131492891) and icon_unselected (2131492905), which differ by 14.
         */
        public static final int icon_shopping_car_selected = 2131492892;
        public static final int icon_shopping_car_unselected = 2131492893;
        
        /**
         * The three sort-state icons are consecutive: icon_sort_asc 2131492897, icon_sort_desc
         * 2131492898, icon_sort_null 2131492899. If a caller maps asc to 0, desc to 1 and null to
         * 2, then icon_sort_asc + index gives the right field; for example, index 2 gives
         * 2131492899. Naming each field keeps that mapping independent of the values.
         */
        public static final int icon_sort_asc = 2131492897;
        public static final int icon_sort_desc = 2131492898;
        public static final int icon_sort_null = 2131492899;
        public static final int icon_station = 2131492900;
        public static final int icon_tag = 2131492901;
        public static final int icon_un_checked = 2131492902;
        public static final int icon_uncollect = 2131492903;
        public static final int icon_unlike = 2131492904;
        public static final int icon_unselected = 2131492905;
        
        /**
         * The five no_ constants run from 2131492916 to 2131492920 with no gaps, and the four
         * order_ constants continue straight on from 2131492921 to 2131492924. The change of name
         * prefix is not a break in the numbers.
         */
        public static final int no_category = 2131492916;
        public static final int no_network = 2131492917;
        public static final int no_order = 2131492918;
        public static final int no_search_result = 2131492919;
        public static final int no_shopping_list = 2131492920;
        public static final int order_all_detail = 2131492921;
        public static final int order_goods_total = 2131492922;
        public static final int order_pay_result_bg = 2131492923;
        public static final int order_pay_success = 2131492924;
        /**
         * refresh_head_arrow (2131492925) sits directly before the loading frames, so
         * refresh_loading01 - 1 gives this field rather than a frame. Any loop over the frames
         * must start at refresh_loading01.
         */
        public static final int refresh_head_arrow = 2131492925;
        /**
         * The twelve loading frames form one consecutive run from 2131492926 to 2131492937, so
         * frame n (1 to 12) equals refresh_loading01 + (n - 1). Frame 1 gives 2131492926 and frame
         * 12 gives 2131492926 + 11 = 2131492937. The two-digit suffixes keep frames 10 to 12 after
         * frame 09 in name order. One step past refresh_loading12 gives 2131492938, which no field
         * in this table holds.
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
         * user_default_avator holds 2131492950, the largest value in Drawable2 and in the whole
         * file. It is 13 above refresh_loading12.
         */
        public static final int user_default_avator = 2131492950;
    }

    /**
     * Layout values run from 2131427328 (abc_action_bar_title_item) to 2131427556
     * (xbanner_item_image), strictly increasing down the list and lying between the Id and
     * Drawable2 ranges. The run breaks in several places: activity_container 2131427355 is
     * followed by 2131427359, edit_price_layout 2131427383 by 2131427428, and
     * support_simple_spinner_dropdown_item 2131427536 by 2131427550. Offsets between fields are
     * only dependable inside an unbroken run.
     */
    public static final class Layout {
        /**
         * The 27 abc_ constants form one unbroken run from 2131427328 to 2131427354, and
         * activity_container continues it at 2131427355. abc_tooltip therefore equals
         * abc_action_bar_title_item + 26.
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
        public static final int activity_container = 2131427355;
        
        /**
         * choose_area_layout, common_title_layout and common_webview_activity are consecutive at
         * 2131427359 to 2131427361. The run carries on without a break through the design_ and
         * dialog_ names to edit_price_layout at 2131427383.
         */
        public static final int choose_area_layout = 2131427359;
        public static final int common_title_layout = 2131427360;
        public static final int common_webview_activity = 2131427361;
        /**
         * This Layout constant (2131427362) is unrelated in value to the three Id constants that
         * share its customactivityoncrash_ prefix (2131296376 to 2131296378). Each table keeps its
         * own numbering, so a value from one table never stands in for a name in another.
         */
        public static final int customactivityoncrash_default_error_activity = 2131427362;
        public static final int design_bottom_navigation_item = 2131427363;
        public static final int design_bottom_sheet_dialog = 2131427364;
        public static final int design_layout_snackbar = 2131427365;
        public static final int design_layout_snackbar_include = 2131427366;
        public static final int design_layout_tab_icon = 2131427367;
        public static final int design_layout_tab_text = 2131427368;
        /**
         * design_menu_item_action_area exists both here (2131427369) and in Id (2131296398) with
         * different values. The Layout or Id qualifier decides which one a reference gets. With
         * on-demand static imports of both nested tables, the bare name would be ambiguous and
         * would not compile.
         */
        public static final int design_menu_item_action_area = 2131427369;
        public static final int design_navigation_item = 2131427370;
        public static final int design_navigation_item_header = 2131427371;
        public static final int design_navigation_item_separator = 2131427372;
        public static final int design_navigation_item_subheader = 2131427373;
        public static final int design_navigation_menu = 2131427374;
        public static final int design_navigation_menu_item = 2131427375;
        public static final int design_text_input_password_icon = 2131427376;
        /**
         * dialog_choose_goods_spec_layout (2131427377) and dialog_choose_goods_spec_layout2
         * (2131427378) are separate adjacent constants that always compare unequal. The trailing 2
         * is simply part of the second name.
         */
        public static final int dialog_choose_goods_spec_layout = 2131427377;
        public static final int dialog_choose_goods_spec_layout2 = 2131427378;
        public static final int dialog_loading_layout = 2131427379;
        public static final int dialog_msg_tip_layout = 2131427380;
        public static final int dialog_recycler = 2131427381;
        public static final int dialog_wheel_1_layout = 2131427382;
        public static final int edit_price_layout = 2131427383;
        /**
         * include_pickerview_topbar (2131427428) through item_goods_spec_name_layout (2131427431)
         * are consecutive. The run then breaks again, resuming with layout_basepickerview at
         * 2131427435.
         */
        public static final int include_pickerview_topbar = 2131427428;
        public static final int item_goods_layout = 2131427429;
        public static final int item_goods_spec_layout = 2131427430;
        public static final int item_goods_spec_name_layout = 2131427431;
        public static final int layout_basepickerview = 2131427435;
        /**
         * listview_footer and listview_header (2131427436, 2131427437) share word stems with the
         * listview_ constants in Id but not their values. For example, Id.listview_header_content
         * is 2131296551.
         */
        public static final int listview_footer = 2131427436;
        public static final int listview_header = 2131427437;
        /**
         * The md_dialog_, md_listitem, md_preference, md_simplelist and md_stub_ names form one
         * unbroken run from md_dialog_basic at 2131427439 to md_stub_titleframe_lesspadding at
         * 2131427463. Within it, md_dialog_list is md_dialog_basic + 6 = 2131427445.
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
         * notification_action (2131427466) through notification_template_part_time (2131427480)
         * are consecutive, and the order_ names follow with no gap from 2131427481. So
         * notification_template_part_time + 1 is order_bill_detail_activity, not another
         * notification constant.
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
         * The 29 order_ constants occupy every value from 2131427481 to 2131427509. For example,
         * order_pay_result_activity = order_bill_detail_activity + 27 = 2131427508.
         * pickerview_options resumes after one skipped value at 2131427511.
         */
        public static final int order_bill_detail_activity = 2131427481;
        public static final int order_choose_consignee_layout = 2131427482;
        public static final int order_confirm_activity = 2131427483;
        public static final int order_detail_activity = 2131427484;
        public static final int order_dialog_cancel_order_layout = 2131427485;
        public static final int order_dialog_choose_send_date_layout = 2131427486;
        public static final int order_dialog_goods_list_layout = 2131427487;
        public static final int order_dialog_item_goods_list_layout = 2131427488;
        public static final int order_goods_summary_activity = 2131427489;
        /**
         * order_goods_summary_activity and order_goods_summary_frgment are adjacent (2131427489,
         * 2131427490). The field name is spelled frgment, and references must use that exact
         * spelling to compile.
         */
        public static final int order_goods_summary_frgment = 2131427490;
        public static final int order_include_discount_hunlage_layout = 2131427491;
        public static final int order_include_goods_list_layout = 2131427492;
        public static final int order_include_pay_method_layout = 2131427493;
        public static final int order_include_remark_layout = 2131427494;
        public static final int order_include_store_info_layout = 2131427495;
        public static final int order_item_bill_detail_layout = 2131427496;
        public static final int order_item_choose_consignee_layout = 2131427497;
        public static final int order_item_detail_goods_list_layout = 2131427498;
        public static final int order_item_goods_list_img_layout = 2131427499;
        public static final int order_item_goods_summary_layout = 2131427500;
        public static final int order_item_pay_method_layout = 2131427501;
        public static final int order_list_type_layout = 2131427502;
        public static final int order_list_with_type_fragment = 2131427503;
        public static final int order_modify_consignee_layout = 2131427504;
        public static final int order_my_order_activity = 2131427505;
        public static final int order_my_order_list_item_layout = 2131427506;
        public static final int order_my_report_activity = 2131427507;
        public static final int order_pay_result_activity = 2131427508;
        public static final int order_write_remark_activity = 2131427509;
        /**
         * pickerview_options, pickerview_time and pull_to_refresh_head are consecutive at
         * 2131427511 to 2131427513. The three select_dialog_ names follow at 2131427515 to
         * 2131427517.
         */
        public static final int pickerview_options = 2131427511;
        public static final int pickerview_time = 2131427512;
        public static final int pull_to_refresh_head = 2131427513;
        
        public static final int select_dialog_item_material = 2131427515;
        public static final int select_dialog_multichoice_material = 2131427516;
        public static final int select_dialog_singlechoice_material = 2131427517;
        /**
         * support_simple_spinner_dropdown_item jumps to 2131427536, 19 above
         * select_dialog_singlechoice_material, and view_bezier jumps again to 2131427550. In this
         * part of the table no neighbor can be reached from another by a small offset.
         */
        public static final int support_simple_spinner_dropdown_item = 2131427536;
        
        public static final int view_bezier = 2131427550;
        
        /**
         * view_sinaheader (2131427552) through xbanner_item_image (2131427556) close the table in
         * one consecutive run, and xbanner_item_image holds the largest Layout value.
         */
        public static final int view_sinaheader = 2131427552;
        public static final int view_status_layout = 2131427553;
        public static final int wheel_dialog_base = 2131427554;
        public static final int wheel_dialog_title_bar = 2131427555;
        public static final int xbanner_item_image = 2131427556;
    }

    /**
     * Id is the largest table, running from 2131296256 (ALT) to 2131297118 (year), entirely below
     * the Layout range and above Color2. Names are ordered by character code, so every name
     * starting with a capital letter comes first: ALT through TriangleSkewSpin take 2131296256 to
     * 2131296294 without a break. action0 starts the lower-case names at 2131296295. Several names
     * differ only in case, and each such pair holds two unequal values.
     */
    public static final class Id {
        public static final int ALT = 2131296256;
        /**
         * BOTTOM (2131296257) and bottom (2131296328) are distinct constants 71 apart, and TOP
         * (2131296293) and top (2131296773) are 480 apart. Comparing against the wrong case of a
         * name compiles but never matches.
         */
        public static final int BOTTOM = 2131296257;
        /**
         * The Ball, Line, Pacman, SemiCircleSpin, SquareSpin, TriangleSkewSpin and CubeTransition
         * names are interleaved with CENTER, CTRL, FUNCTION, LEFT, META, RIGHT, SHIFT, SYM and TOP
         * rather than grouped. Only BallBeat to BallZigZagDeflect is consecutive, from 2131296258
         * to 2131296275, so BallZigZag = BallBeat + 16.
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
        /**
         * CENTER (2131296276) differs from center (2131296345), center_horizontal (2131296346) and
         * center_vertical (2131296347). Only the three lower-case names are consecutive.
         */
        public static final int CENTER = 2131296276;
        public static final int CTRL = 2131296277;
        public static final int CubeTransition = 2131296278;
        public static final int FUNCTION = 2131296279;
        /**
         * LEFT (2131296280) and left (2131296534) are separate values. Lower-case left is followed
         * directly by leftBottom, leftToRight and leftTop at 2131296535 to 2131296537.
         */
        public static final int LEFT = 2131296280;
        public static final int LineScale = 2131296281;
        public static final int LineScaleParty = 2131296282;
        public static final int LineScalePulseOut = 2131296283;
        public static final int LineScalePulseOutRapid = 2131296284;
        public static final int LineSpinFadeLoader = 2131296285;
        public static final int META = 2131296286;
        public static final int Pacman = 2131296287;
        /**
         * RIGHT (2131296288) and right (2131296635) likewise do not match. The lower-case run
         * continues through rightBottom, rightToLeft, rightTop, right_icon and right_side up to
         * 2131296640.
         */
        public static final int RIGHT = 2131296288;
        public static final int SHIFT = 2131296289;
        public static final int SYM = 2131296290;
        public static final int SemiCircleSpin = 2131296291;
        public static final int SquareSpin = 2131296292;
        public static final int TOP = 2131296293;
        public static final int TriangleSkewSpin = 2131296294;
        /**
         * action0 (2131296295) opens an unbroken run of 21 values through actions and
         * activity_chooser_view_content, ending with add at 2131296315. alertTitle is add + 4 =
         * 2131296319, so the run stops at add.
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
         * alertTitle through blocking are consecutive from 2131296319 to 2131296326, and bottom
         * follows at 2131296328 after one skipped value.
         */
        public static final int alertTitle = 2131296319;
        public static final int all = 2131296320;
        public static final int always = 2131296321;
        public static final int async = 2131296322;
        public static final int auto = 2131296323;
        public static final int barrier = 2131296324;
        public static final int beginning = 2131296325;
        public static final int blocking = 2131296326;
        public static final int bottom = 2131296328;
        public static final int bottomToTop = 2131296329;
        /**
         * btnCancel and btnSubmit are adjacent (2131296332, 2131296333). Neither matches
         * cancel_action (2131296341) or tv_cancel (2131296803), so code that tells these apart by
         * value must name the exact field.
         */
        public static final int btnCancel = 2131296332;
        public static final int btnSubmit = 2131296333;
        public static final int buttonPanel = 2131296337;
        public static final int cancel_action = 2131296341;
        public static final int cb_check = 2131296342;
        public static final int center = 2131296345;
        public static final int center_horizontal = 2131296346;
        public static final int center_vertical = 2131296347;
        public static final int checkbox = 2131296350;
        public static final int chronometer = 2131296351;
        public static final int circular = 2131296352;
        /**
         * cl_bottom_container is 2131296354, and the other cl_ names run 2131296357 to 2131296360.
         * cl_credit_pay (2131296357) and cl_not_credit_pay (2131296360) have cl_goods_group and
         * cl_loading_container between them, so neither can be reached from the other by a single
         * step.
         */
        public static final int cl_bottom_container = 2131296354;
        public static final int cl_credit_pay = 2131296357;
        public static final int cl_goods_group = 2131296358;
        public static final int cl_loading_container = 2131296359;
        public static final int cl_not_credit_pay = 2131296360;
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
        /**
         * The three customactivityoncrash_error_activity_ constants are consecutive at 2131296376
         * to 2131296378. The cv_ container names follow directly from 2131296379.
         */
        public static final int customactivityoncrash_error_activity_image = 2131296376;
        public static final int customactivityoncrash_error_activity_more_info_button = 2131296377;
        public static final int customactivityoncrash_error_activity_restart_button = 2131296378;
        /**
         * The cv_ container names run from 2131296379 to 2131296391, but 2131296381 and 2131296384
         * belong to no field in this table. So cv_goods_info_container (2131296382) is not
         * cv_discount_haulage_container + 1.
         */
        public static final int cv_consignee_container = 2131296379;
        public static final int cv_discount_haulage_container = 2131296380;
        public static final int cv_goods_info_container = 2131296382;
        public static final int cv_goods_list_container = 2131296383;
        public static final int cv_img_container = 2131296385;
        public static final int cv_order_info_container = 2131296386;
        public static final int cv_pay_info_container = 2131296387;
        public static final int cv_pay_method_container = 2131296388;
        public static final int cv_receiver_container = 2131296389;
        public static final int cv_store_info_container = 2131296390;
        public static final int cv_user_address_container = 2131296391;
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
        /**
         * The et_ constants are scattered: et_fill_mobile 2131296415, et_fill_name 2131296416,
         * et_input_remark 2131296419, et_price 2131296424, et_reason_content 2131296425. Only the
         * fill pair and the price/reason pair are adjacent.
         */
        public static final int et_fill_mobile = 2131296415;
        public static final int et_fill_name = 2131296416;
        public static final int et_input_remark = 2131296419;
        public static final int et_price = 2131296424;
        public static final int et_reason_content = 2131296425;
        public static final int ex_header = 2131296427;
        public static final int exitUntilCollapsed = 2131296428;
        public static final int expand_activities_button = 2131296429;
        public static final int expanded_menu = 2131296430;
        public static final int fill = 2131296431;
        public static final int fill_horizontal = 2131296432;
        public static final int fill_vertical = 2131296433;
        public static final int fixed = 2131296434;
        public static final int flow = 2131296438;
        public static final int forever = 2131296439;
        public static final int ghost_view = 2131296440;
        public static final int gl_bottom_h = 2131296442;
        public static final int gl_h = 2131296443;
        public static final int glide_custom_view_target_tag = 2131296444;
        public static final int gone = 2131296445;
        public static final int grid = 2131296446;
        public static final int group_add_shopping_car = 2131296447;
        public static final int group_coupon = 2131296448;
        public static final int group_mapp_remark = 2131296450;
        public static final int group_remark = 2131296451;
        public static final int group_spec = 2131296452;
        /**
         * head_arrowImageView through head_tipsTextView run from 2131296456 to 2131296460.
         * header_refresh_time_container follows directly at 2131296461, even though its prefix
         * differs.
         */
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
        
        /**
         * The in_ container names are 2131296474, 2131296475, 2131296477, 2131296481, 2131296482
         * and 2131296483. Only in_order_remark_container, in_pay_method_container and
         * in_store_info_container are three in a row.
         */
        public static final int in_discount_hunlage_container = 2131296474;
        public static final int in_edit_price = 2131296475;
        
        public static final int in_goods_list_container = 2131296477;
        
        public static final int in_order_remark_container = 2131296481;
        public static final int in_pay_method_container = 2131296482;
        public static final int in_store_info_container = 2131296483;
        public static final int info = 2131296485;
        public static final int invisible = 2131296486;
        public static final int italic = 2131296487;
        public static final int item_touch_helper_previous_elevation = 2131296489;
        /**
         * iv_ names run from iv_arrow (2131296491) to iv_reduce (2131296527) with frequent breaks.
         * iv_plus and iv_reduce are adjacent at 2131296526 and 2131296527, while
         * Drawable2.icon_plus_little and icon_reduce_little hold 2131492887 and 2131492888. An Id
         * value and a Drawable2 value are never interchangeable, even where the names pair up.
         */
        public static final int iv_arrow = 2131296491;
        public static final int iv_arrow_right = 2131296492;
        public static final int iv_back = 2131296494;
        public static final int iv_bg = 2131296495;
        public static final int iv_bill_detail = 2131296496;
        public static final int iv_check = 2131296498;
        public static final int iv_close = 2131296500;
        public static final int iv_consignee_delete = 2131296501;
        public static final int iv_consignee_modify = 2131296502;
        public static final int iv_goods_img = 2131296508;
        public static final int iv_goods_summary = 2131296509;
        
        public static final int iv_loading = 2131296519;
        public static final int iv_location_tag = 2131296520;
        public static final int iv_no_data_img = 2131296521;
        public static final int iv_pay_success = 2131296522;
        public static final int iv_plus = 2131296526;
        public static final int iv_reduce = 2131296527;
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
        /**
         * The listview_ Id constants occupy 2131296548 to 2131296553. They are unrelated in value
         * to Layout.listview_footer (2131427436) and Layout.listview_header (2131427437).
         */
        public static final int listview_foot_more = 2131296548;
        public static final int listview_foot_progress = 2131296549;
        public static final int listview_header_arrow = 2131296550;
        public static final int listview_header_content = 2131296551;
        public static final int listview_header_progressbar = 2131296552;
        public static final int listview_header_text = 2131296553;
        public static final int ll_empty_container = 2131296555;
        public static final int ll_process_shopping_car = 2131296556;
        public static final int masked = 2131296558;
        /**
         * The md_ Id names from md_buttonDefaultNegative (2131296559) to md_titleFrame
         * (2131296590) form one unbroken run of 32. The color chooser names come in threes per
         * channel, for example md_colorA, md_colorALabel and md_colorAValue at 2131296562 to
         * 2131296564. md_colorIndicator (2131296572) falls between the G and R groups by name
         * order.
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
        public static final int nsv_container = 2131296609;
        public static final int nsv_content = 2131296610;
        public static final int onAttachStateChangeListener = 2131296611;
        public static final int onDateChanged = 2131296612;
        /**
         * options1, options2 and options3 are consecutive (2131296613 to 2131296615), so optionsN
         * equals options1 + (N - 1) for N from 1 to 3. optionspicker follows at 2131296616, so N =
         * 4 would land on it rather than on a fourth option.
         */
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
        
        /**
         * round1 and round2 are adjacent at 2131296654 and 2131296655, followed directly by the
         * five rtv_ names at 2131296656 to 2131296660.
         */
        public static final int round1 = 2131296654;
        public static final int round2 = 2131296655;
        public static final int rtv_cancel = 2131296656;
        public static final int rtv_control = 2131296657;
        public static final int rtv_fix_order = 2131296658;
        public static final int rtv_goto_pay = 2131296659;
        public static final int rtv_loading_bg = 2131296660;
        
        
        
        
        
        /**
         * The rv_ list names are 2131296665, 2131296667, 2131296670, 2131296672, 2131296673 and
         * 2131296676. No fixed step links them, so each must be referenced by its own field.
         */
        public static final int rv_goods_list = 2131296665;
        
        public static final int rv_goods_mapp_remarks = 2131296667;
        
        public static final int rv_goods_spec = 2131296670;
        
        public static final int rv_goods_unit = 2131296672;
        public static final int rv_pay_method = 2131296673;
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
        /**
         * save_image_matrix (2131296677) through select_dialog_listview (2131296697) form one
         * unbroken run. That run covers screen, the scroll names and every search_ name, with
         * search_voice_btn at 2131296695.
         */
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
        /**
         * The stv_ names spread over 2131296721 to 2131296743 with gaps. stv_start_time_bg
         * (2131296743) and stv_end_time_bg (2131296732) are 11 apart, so a start/end pair cannot
         * be converted by a small offset.
         */
        public static final int stv_add = 2131296721;
        public static final int stv_back_home = 2131296723;
        public static final int stv_bg = 2131296724;
        public static final int stv_bottom = 2131296725;
        public static final int stv_cat_order_detail = 2131296727;
        public static final int stv_confirm = 2131296729;
        public static final int stv_confirm_order = 2131296730;
        public static final int stv_controller = 2131296731;
        public static final int stv_end_time_bg = 2131296732;
        public static final int stv_expand = 2131296733;
        public static final int stv_promotion_tag1 = 2131296736;
        public static final int stv_promotion_tag2 = 2131296737;
        public static final int stv_save_consignee = 2131296740;
        public static final int stv_start_time_bg = 2131296743;
        public static final int submenuarrow = 2131296745;
        public static final int submit_area = 2131296746;
        public static final int tabMode = 2131296747;
        public static final int tag_transition_group = 2131296748;
        /**
         * text, text2, textSpacerNoButtons, textSpacerNoTitle and textWatcher hold 2131296752 to
         * 2131296756 in that order, because digits sort before capitals. Capitals sort before the
         * underscore in text_input_password_toggle (2131296757), which in turn sorts before
         * textinput_counter (2131296758).
         */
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
        /**
         * title (2131296762), tvTitle (2131296786) and tv_title (2131297021) are three different
         * constants, and a value equal to one never equals another.
         */
        public static final int title = 2131296762;
        public static final int titleDividerNoCustom = 2131296763;
        public static final int title_template = 2131296764;
        public static final int tl_order_type = 2131296769;
        public static final int tl_tab = 2131296770;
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
        /**
         * tv is 2131296784 and tvTitle is 2131296786. tvTitle sorts before every tv_ name because
         * the capital T precedes the underscore in character order.
         */
        public static final int tv = 2131296784;
        public static final int tvTitle = 2131296786;
        /**
         * The tv_ names cover most of the upper Id range, from tv_add_shopping_car (2131296792) to
         * tv_voucher_title (2131297031), with many breaks. Their order is by name only; for
         * example, tv_cancel (2131296803) sits next to tv_cancel_order_title (2131296804).
         */
        public static final int tv_add_shopping_car = 2131296792;
        public static final int tv_bill_price = 2131296795;
        public static final int tv_bottom_total_price = 2131296796;
        public static final int tv_buyer_address = 2131296800;
        public static final int tv_buyer_mobile = 2131296801;
        public static final int tv_buyer_name = 2131296802;
        public static final int tv_cancel = 2131296803;
        public static final int tv_cancel_order_title = 2131296804;
        public static final int tv_cat_detail = 2131296808;
        public static final int tv_cat_more_goods = 2131296809;
        /**
         * tv_choose_date (2131296818) and tv_choose_send_date (2131296820) differ by 2, and
         * tv_date (2131296847) with tv_date_label (2131296848) is a separate pair. Date-related
         * names share no common base value.
         */
        public static final int tv_choose_date = 2131296818;
        public static final int tv_choose_send_date = 2131296820;
        public static final int tv_collect = 2131296823;
        public static final int tv_confirm = 2131296826;
        public static final int tv_consignee_mobile = 2131296827;
        public static final int tv_consignee_name = 2131296828;
        public static final int tv_content = 2131296829;
        /**
         * The four tv_credit_ names occupy 2131296834 to 2131296837 in a row.
         * tv_rmb_credit_pay_price_tag sits far off at 2131296977, next to tv_rmb_price_tag at
         * 2131296978.
         */
        public static final int tv_credit_pay_price = 2131296834;
        public static final int tv_credit_pay_tip = 2131296835;
        public static final int tv_credit_price = 2131296836;
        public static final int tv_credit_total_voucher_price = 2131296837;
        
        
        public static final int tv_date = 2131296847;
        public static final int tv_date_label = 2131296848;
        public static final int tv_discount_title = 2131296851;
        public static final int tv_end_time_label = 2131296853;
        public static final int tv_extra_btn = 2131296854;
        public static final int tv_good_send_info = 2131296855;
        public static final int tv_goods_info_title = 2131296859;
        public static final int tv_goods_list_title = 2131296860;
        public static final int tv_goods_list_total = 2131296861;
        public static final int tv_goods_mapp_remarks_label = 2131296862;
        public static final int tv_goods_name = 2131296863;
        public static final int tv_goods_nums_label = 2131296865;
        public static final int tv_goods_order_nums = 2131296867;
        public static final int tv_goods_order_price = 2131296868;
        public static final int tv_goods_price = 2131296869;
        public static final int tv_goods_remark_label = 2131296872;
        
        
        public static final int tv_goods_single_price = 2131296875;
        public static final int tv_goods_spec = 2131296876;
        public static final int tv_goods_spec_label = 2131296877;
        public static final int tv_goods_spec_price = 2131296878;
        public static final int tv_goods_summary_label = 2131296879;
        public static final int tv_goods_unit_label = 2131296882;
        public static final int tv_goods_unit_price = 2131296883;
        public static final int tv_goto_pay = 2131296884;
        public static final int tv_haulage_content = 2131296886;
        public static final int tv_haulage_title = 2131296887;
        
        public static final int tv_limit_tip = 2131296893;
        public static final int tv_loading_tip = 2131296894;
        
        public static final int tv_login_tip = 2131296897;
        public static final int tv_mobile = 2131296899;
        public static final int tv_name = 2131296904;
        
        public static final int tv_no_data_tip = 2131296907;
        
        /**
         * tv_order_cancel_reason_title is 2131296910, two below tv_order_count_down (2131296912).
         * From there the tv_order_ names rise by one up to tv_order_status_desc at 2131296933,
         * except that 2131296926 belongs to no field, between tv_order_number and
         * tv_order_pay_count_down. For example, tv_order_status = tv_order_count_down + 20 =
         * 2131296932.
         */
        public static final int tv_order_cancel_reason_title = 2131296910;
        public static final int tv_order_count_down = 2131296912;
        public static final int tv_order_count_down_label = 2131296913;
        public static final int tv_order_create_time = 2131296914;
        public static final int tv_order_create_time_content = 2131296915;
        public static final int tv_order_create_time_label = 2131296916;
        public static final int tv_order_create_time_title = 2131296917;
        public static final int tv_order_detail_label = 2131296918;
        public static final int tv_order_detail_title = 2131296919;
        public static final int tv_order_no = 2131296920;
        public static final int tv_order_no_content = 2131296921;
        public static final int tv_order_no_label = 2131296922;
        public static final int tv_order_num_content = 2131296923;
        public static final int tv_order_num_title = 2131296924;
        public static final int tv_order_number = 2131296925;
        public static final int tv_order_pay_count_down = 2131296927;
        public static final int tv_order_price = 2131296928;
        public static final int tv_order_price_label = 2131296929;
        public static final int tv_order_qty = 2131296930;
        public static final int tv_order_remark_label = 2131296931;
        public static final int tv_order_status = 2131296932;
        public static final int tv_order_status_desc = 2131296933;
        
        public static final int tv_package_no_tip = 2131296935;
        public static final int tv_pay_info_title = 2131296936;
        
        /**
         * tv_pay_info_title (2131296936) is followed without a break by the tv_pay_ names up to
         * tv_pay_status_tip (2131296946). In each content/label pair here the content field is one
         * below its label, because c precedes l. For example, tv_pay_price_content is 2131296941
         * and tv_pay_price_label is 2131296942.
         */
        public static final int tv_pay_method_content = 2131296937;
        public static final int tv_pay_method_label = 2131296938;
        public static final int tv_pay_method_title = 2131296939;
        public static final int tv_pay_price = 2131296940;
        public static final int tv_pay_price_content = 2131296941;
        public static final int tv_pay_price_label = 2131296942;
        public static final int tv_pay_real_price_content = 2131296943;
        public static final int tv_pay_real_price_label = 2131296944;
        public static final int tv_pay_status_sub_tip = 2131296945;
        public static final int tv_pay_status_tip = 2131296946;
        public static final int tv_price = 2131296954;
        
        public static final int tv_product_name = 2131296958;
        /**
         * The tv_receiver_ names run from 2131296960 to 2131296968 without a break, and each
         * _content is one below its _label, for example time at 2131296966 and 2131296967.
         * tv_receiver_edit_time and tv_receiver_info_title fall between the address and store
         * pairs.
         */
        public static final int tv_receiver_address_content = 2131296960;
        public static final int tv_receiver_address_label = 2131296961;
        public static final int tv_receiver_edit_time = 2131296962;
        public static final int tv_receiver_info_title = 2131296963;
        public static final int tv_receiver_store_content = 2131296964;
        public static final int tv_receiver_store_label = 2131296965;
        public static final int tv_receiver_time_content = 2131296966;
        public static final int tv_receiver_time_label = 2131296967;
        public static final int tv_receiver_user_info_content = 2131296968;
        
        
        public static final int tv_remark_scale = 2131296974;
        public static final int tv_right_btn = 2131296976;
        public static final int tv_rmb_credit_pay_price_tag = 2131296977;
        public static final int tv_rmb_price_tag = 2131296978;
        
        public static final int tv_select = 2131296982;
        public static final int tv_send_time_name = 2131296983;
        public static final int tv_set_default = 2131296986;
        
        
        
        /**
         * tv_spec_group (2131296999) and tv_start_time_label (2131297013) are 14 apart.
         * tv_start_time_label and tv_end_time_label (2131296853) are 160 apart, so start and end
         * labels are not linked by any offset.
         */
        public static final int tv_spec_group = 2131296999;
        
        public static final int tv_start_time_label = 2131297013;
        public static final int tv_store_name = 2131297015;
        public static final int tv_sub_pay_price = 2131297016;
        
        public static final int tv_tab_txt = 2131297019;
        
        public static final int tv_title = 2131297021;
        
        public static final int tv_total_price = 2131297023;
        
        
        /**
         * tv_voucher_content, tv_voucher_price and tv_voucher_title are 2131297028, 2131297030 and
         * 2131297031, so only price and title are adjacent. uniform, up and useLogo follow from
         * 2131297037.
         */
        public static final int tv_voucher_content = 2131297028;
        
        public static final int tv_voucher_price = 2131297030;
        public static final int tv_voucher_title = 2131297031;
        public static final int uniform = 2131297037;
        public static final int up = 2131297038;
        public static final int useLogo = 2131297039;
        public static final int use_height = 2131297040;
        public static final int use_padding_top = 2131297041;
        
        /**
         * The v_ names spread from v_bottom_bg (2131297044) to v_top_bg (2131297077) with many
         * breaks. v_order_info_line and v_order_info_line1 are adjacent at 2131297060 and
         * 2131297061, but similar names elsewhere, such as v_line at 2131297057, share no offset
         * with them.
         */
        public static final int v_bottom_bg = 2131297044;
        
        
        
        
        public static final int v_center_line = 2131297047;
        public static final int v_content_line = 2131297049;
        
        public static final int v_date_line = 2131297051;
        
        public static final int v_group_line = 2131297054;
        
        
        public static final int v_line = 2131297057;
        
        public static final int v_order_info_line = 2131297060;
        public static final int v_order_info_line1 = 2131297061;
        
        public static final int v_pay_price_line = 2131297063;
        public static final int v_pay_real_price_line = 2131297064;
        public static final int v_receiver_info_line = 2131297066;
        public static final int v_receiver_store_line = 2131297067;
        public static final int v_row_line = 2131297068;
        public static final int v_tag = 2131297075;
        public static final int v_title_line = 2131297076;
        public static final int v_top_bg = 2131297077;
        public static final int v_total_tip = 2131297078;
        /**
         * view_offset_helper and view_pager are adjacent at 2131297085 and 2131297086, and
         * view_status_container and visible follow at 2131297089 and 2131297090.
         */
        public static final int view_offset_helper = 2131297085;
        public static final int view_pager = 2131297086;
        
        public static final int view_status_container = 2131297089;
        public static final int visible = 2131297090;
        public static final int vp_order = 2131297092;
        /**
         * vs_price and vs_switch are adjacent at 2131297096 and 2131297097, and webView continues
         * the run at 2131297098 just before the wheel_id_ names.
         */
        public static final int vs_price = 2131297096;
        public static final int vs_switch = 2131297097;
        public static final int webView = 2131297098;
        /**
         * The four wheel_id_ names take 2131297099 to 2131297102 in a row: picker_container first,
         * then title_bar_cancel, title_bar_ok and title_bar_title. So wheel_id_title_bar_ok =
         * wheel_id_picker_container + 2.
         */
        public static final int wheel_id_picker_container = 2131297099;
        public static final int wheel_id_title_bar_cancel = 2131297100;
        public static final int wheel_id_title_bar_ok = 2131297101;
        public static final int wheel_id_title_bar_title = 2131297102;
        public static final int withText = 2131297103;
        public static final int wrap = 2131297104;
        public static final int wrap_content = 2131297105;
        /**
         * wv_city, wv_content, wv_date, wv_district and wv_province are 2131297107 to 2131297111,
         * and wv_time is 2131297113. Province, city and district therefore do not appear in region
         * order: city comes first, and district and province come after the unrelated content and
         * date names.
         */
        public static final int wv_city = 2131297107;
        public static final int wv_content = 2131297108;
        public static final int wv_date = 2131297109;
        public static final int wv_district = 2131297110;
        public static final int wv_province = 2131297111;
        public static final int wv_time = 2131297113;
        public static final int xbanner_pointId = 2131297116;
        /**
         * year holds 2131297118, the largest Id value and two above xbanner_pointId (2131297116).
         * Every Id value stays below the Layout minimum of 2131427328.
         */
        public static final int year = 2131297118;
    }

    /**
     * Color2 holds the lowest range, from 2131099648 (Blue) to 2131099847 (yellow), entirely below
     * the Id table. Capitalized names come first in character order, so Blue, Green, Orange and
     * Yellow take 2131099648 to 2131099651. The lower-case names start at 2131099652.
     */
    public static final class Color2 {
        /**
         * Blue and blue are distinct constants at 2131099648 and 2131099685, 37 apart. The same
         * holds for Green/green (2131099649, 2131099754), Orange/orange (2131099650, 2131099785)
         * and Yellow/yellow (2131099651, 2131099847), so a value compared against one spelling
         * never equals the other.
         */
        public static final int Blue = 2131099648;
        public static final int Green = 2131099649;
        public static final int Orange = 2131099650;
        public static final int Yellow = 2131099651;
        /**
         * The abc_ color names run unbroken from 2131099652 to 2131099675, ending with
         * abc_tint_switch_track. accent_material_dark continues straight on at 2131099676.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;
        public static final int abc_btn_colored_borderless_text_material = 2131099654;
        public static final int abc_btn_colored_text_material = 2131099655;
        public static final int abc_color_highlight_material = 2131099656;
        public static final int abc_hint_foreground_material_dark = 2131099657;
        public static final int abc_hint_foreground_material_light = 2131099658;
        public static final int abc_input_method_navigation_guard = 2131099659;
        public static final int abc_primary_text_disable_only_material_dark = 2131099660;
        public static final int abc_primary_text_disable_only_material_light = 2131099661;
        public static final int abc_primary_text_material_dark = 2131099662;
        public static final int abc_primary_text_material_light = 2131099663;
        public static final int abc_search_url_text = 2131099664;
        public static final int abc_search_url_text_normal = 2131099665;
        public static final int abc_search_url_text_pressed = 2131099666;
        public static final int abc_search_url_text_selected = 2131099667;
        public static final int abc_secondary_text_material_dark = 2131099668;
        public static final int abc_secondary_text_material_light = 2131099669;
        public static final int abc_tint_btn_checkable = 2131099670;
        public static final int abc_tint_default = 2131099671;
        public static final int abc_tint_edittext = 2131099672;
        public static final int abc_tint_seek_thumb = 2131099673;
        public static final int abc_tint_spinner = 2131099674;
        public static final int abc_tint_switch_track = 2131099675;
        public static final int accent_material_dark = 2131099676;
        public static final int accent_material_light = 2131099677;
        /**
         * appBackColor sorts before appColor because B precedes C, giving 2131099678 and
         * 2131099679. Both sit between accent_material_light and
         * background_floating_material_dark.
         */
        public static final int appBackColor = 2131099678;
        public static final int appColor = 2131099679;
        public static final int background_floating_material_dark = 2131099680;
        public static final int background_floating_material_light = 2131099681;
        public static final int background_material_dark = 2131099682;
        public static final int background_material_light = 2131099683;
        public static final int black = 2131099684;
        public static final int blue = 2131099685;
        public static final int boadcast_bg = 2131099686;
        public static final int bright_foreground_disabled_material_dark = 2131099687;
        public static final int bright_foreground_disabled_material_light = 2131099688;
        public static final int bright_foreground_inverse_material_dark = 2131099689;
        public static final int bright_foreground_inverse_material_light = 2131099690;
        public static final int bright_foreground_material_dark = 2131099691;
        public static final int bright_foreground_material_light = 2131099692;
        public static final int button_material_dark = 2131099693;
        public static final int button_material_light = 2131099694;
        public static final int cardview_dark_background = 2131099695;
        public static final int cardview_light_background = 2131099696;
        public static final int cardview_shadow_end_color = 2131099697;
        public static final int cardview_shadow_start_color = 2131099698;
        /**
         * colorAccent, colorBottom, colorPrimary and colorPrimaryDark run from 2131099699 to
         * 2131099702, and the color_ names follow from 2131099703. The camel-case names come first
         * because capitals precede the underscore in character order.
         */
        public static final int colorAccent = 2131099699;
        public static final int colorBottom = 2131099700;
        public static final int colorPrimary = 2131099701;
        public static final int colorPrimaryDark = 2131099702;
        public static final int color_e67308 = 2131099703;
        public static final int color_f4f5f9 = 2131099704;
        public static final int color_half_tran = 2131099705;
        public static final int color_half_tran_light = 2131099706;
        /**
         * credit_price_txt (2131099707) and price_txt (2131099798) are separate constants 91
         * apart, so code that uses both must name both. After credit_price_txt the table jumps to
         * design_bottom_navigation_shadow_color at 2131099710.
         */
        public static final int credit_price_txt = 2131099707;
        public static final int design_bottom_navigation_shadow_color = 2131099710;
        public static final int design_error = 2131099711;
        public static final int design_fab_shadow_end_color = 2131099712;
        public static final int design_fab_shadow_mid_color = 2131099713;
        public static final int design_fab_shadow_start_color = 2131099714;
        public static final int design_fab_stroke_end_inner_color = 2131099715;
        public static final int design_fab_stroke_end_outer_color = 2131099716;
        public static final int design_fab_stroke_top_inner_color = 2131099717;
        public static final int design_fab_stroke_top_outer_color = 2131099718;
        public static final int design_snackbar_background_color = 2131099719;
        public static final int design_tint_password_toggle = 2131099720;
        public static final int dim_foreground_disabled_material_dark = 2131099721;
        public static final int dim_foreground_disabled_material_light = 2131099722;
        public static final int dim_foreground_material_dark = 2131099723;
        public static final int dim_foreground_material_light = 2131099724;
        /**
         * disenable_gray (2131099725) is followed by error_color_material at 2131099749. That step
         * of 24 is the largest gap in Color2, so no small offset from disenable_gray reaches
         * another named color.
         */
        public static final int disenable_gray = 2131099725;
        public static final int error_color_material = 2131099749;
        public static final int foreground_material_dark = 2131099750;
        public static final int foreground_material_light = 2131099751;
        public static final int gray = 2131099753;
        public static final int green = 2131099754;
        public static final int highlighted_text_material_dark = 2131099755;
        public static final int highlighted_text_material_light = 2131099756;
        /**
         * The five main_color names run from 2131099758 to 2131099762 in character order:
         * main_color_bg_light is second and main_color_light is last. material_blue_grey_800
         * follows at 2131099763.
         */
        public static final int main_color = 2131099758;
        public static final int main_color_bg_light = 2131099759;
        public static final int main_color_gradient = 2131099760;
        public static final int main_color_hint = 2131099761;
        public static final int main_color_light = 2131099762;
        /**
         * The material_ names sort by characters, not by their numeric suffixes.
         * material_grey_100, 300, 50 and 600 take 2131099768, 2131099769, 2131099770 and
         * 2131099771, so material_grey_50 holds a larger value than material_grey_300. A loop that
         * assumes values rise with the suffix would visit them out of order.
         */
        public static final int material_blue_grey_800 = 2131099763;
        public static final int material_blue_grey_900 = 2131099764;
        public static final int material_blue_grey_950 = 2131099765;
        public static final int material_deep_teal_200 = 2131099766;
        public static final int material_deep_teal_500 = 2131099767;
        public static final int material_grey_100 = 2131099768;
        public static final int material_grey_300 = 2131099769;
        public static final int material_grey_50 = 2131099770;
        public static final int material_grey_600 = 2131099771;
        public static final int material_grey_800 = 2131099772;
        public static final int material_grey_850 = 2131099773;
        public static final int material_grey_900 = 2131099774;
        /**
         * The md_ color names run from 2131099775 to 2131099781 in a row, ending with
         * md_material_blue_600 and md_material_blue_800. The notification_ colors follow directly
         * from 2131099782.
         */
        public static final int md_btn_selected = 2131099775;
        public static final int md_btn_selected_dark = 2131099776;
        public static final int md_divider_black = 2131099777;
        public static final int md_divider_white = 2131099778;
        public static final int md_edittext_error = 2131099779;
        public static final int md_material_blue_600 = 2131099780;
        public static final int md_material_blue_800 = 2131099781;
        public static final int notification_action_color_filter = 2131099782;
        public static final int notification_icon_bg_color = 2131099783;
        public static final int notification_material_background_media_default_color = 2131099784;
        public static final int orange = 2131099785;
        /**
         * order_selector_tab_txt (2131099786) is the only order_ name in Color2. It sits between
         * orange and the pickerview_ colors, which run unbroken from 2131099787 to 2131099795.
         */
        public static final int order_selector_tab_txt = 2131099786;
        public static final int pickerview_bgColor_default = 2131099787;
        public static final int pickerview_bgColor_overlay = 2131099788;
        public static final int pickerview_bg_topbar = 2131099789;
        public static final int pickerview_timebtn_nor = 2131099790;
        public static final int pickerview_timebtn_pre = 2131099791;
        public static final int pickerview_topbar_title = 2131099792;
        public static final int pickerview_wheelview_textcolor_center = 2131099793;
        public static final int pickerview_wheelview_textcolor_divider = 2131099794;
        public static final int pickerview_wheelview_textcolor_out = 2131099795;
        /**
         * price_txt opens a run at 2131099798 that continues unbroken through the primary_,
         * ripple_, searchBg and secondary_ names. The same run ends with shadow_color at
         * 2131099816.
         */
        public static final int price_txt = 2131099798;
        public static final int primary_dark_material_dark = 2131099799;
        public static final int primary_dark_material_light = 2131099800;
        public static final int primary_material_dark = 2131099801;
        public static final int primary_material_light = 2131099802;
        public static final int primary_text_default_material_dark = 2131099803;
        public static final int primary_text_default_material_light = 2131099804;
        public static final int primary_text_disabled_material_dark = 2131099805;
        public static final int primary_text_disabled_material_light = 2131099806;
        public static final int ripple_material_dark = 2131099807;
        public static final int ripple_material_light = 2131099808;
        public static final int searchBg = 2131099809;
        public static final int secondary_text_default_material_dark = 2131099810;
        public static final int secondary_text_default_material_light = 2131099811;
        public static final int secondary_text_disabled_material_dark = 2131099812;
        public static final int secondary_text_disabled_material_light = 2131099813;
        public static final int selector_hint_white = 2131099814;
        public static final int selector_main_color_enable = 2131099815;
        public static final int shadow_color = 2131099816;
        /**
         * The six switch_thumb_ names take 2131099819 to 2131099824, three steps above
         * shadow_color, and textColor follows directly at 2131099825.
         */
        public static final int switch_thumb_disabled_material_dark = 2131099819;
        public static final int switch_thumb_disabled_material_light = 2131099820;
        public static final int switch_thumb_material_dark = 2131099821;
        public static final int switch_thumb_material_light = 2131099822;
        public static final int switch_thumb_normal_material_dark = 2131099823;
        public static final int switch_thumb_normal_material_light = 2131099824;
        /**
         * textColor, textColorHint, textColorRed and textColorVice are 2131099825 to 2131099828,
         * and text_color_hint_light follows at 2131099829. textColorHint and text_color_hint_light
         * are different constants despite their similar names.
         */
        public static final int textColor = 2131099825;
        public static final int textColorHint = 2131099826;
        public static final int textColorRed = 2131099827;
        public static final int textColorVice = 2131099828;
        public static final int text_color_hint_light = 2131099829;
        /**
         * tooltip_background_dark and tooltip_background_light are adjacent at 2131099830 and
         * 2131099831, and viewLineColor then skips to 2131099834.
         */
        public static final int tooltip_background_dark = 2131099830;
        public static final int tooltip_background_light = 2131099831;
        public static final int viewLineColor = 2131099834;
        /**
         * The wheel_ colors run unbroken from wheel_black (2131099835) to wheel_white
         * (2131099845). The numbered text colors are in suffix order because single digits sort
         * like their numbers, so wheel_text_color_n = wheel_text_color_1 + (n - 1); n = 4 gives
         * 2131099840.
         */
        public static final int wheel_black = 2131099835;
        public static final int wheel_default_background = 2131099836;
        public static final int wheel_text_color_1 = 2131099837;
        public static final int wheel_text_color_2 = 2131099838;
        public static final int wheel_text_color_3 = 2131099839;
        public static final int wheel_text_color_4 = 2131099840;
        public static final int wheel_title_bar_background_color = 2131099841;
        public static final int wheel_title_bar_cancel_color = 2131099842;
        public static final int wheel_title_bar_ok_color = 2131099843;
        public static final int wheel_title_bar_title_color = 2131099844;
        public static final int wheel_white = 2131099845;
        /**
         * white (2131099846) and yellow (2131099847) close the table. yellow holds the largest
         * Color2 value, still below the Id minimum of 2131296256.
         */
        public static final int white = 2131099846;
        public static final int yellow = 2131099847;
    }
}
