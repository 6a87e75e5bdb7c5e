/*
 * Holds fixed int identifiers grouped into four nested classes: colors, drawables, layouts and
 * views. Other code reads them by qualified name, such as UserResources.ColorIds.white. There is
 * no state, no method and no control flow. Every member is a static final int set from a hex
 * literal, so each is a Java constant variable that the language inlines into the code that uses
 * it. Within one nested class all values share one upper 16-bit half and rise down the list.
 * Different classes use different upper halves, so no value repeats across the four groups.
 */
package com.dalvotix.csx.user;

/**
 * Works only as a namespace. It has no fields or methods of its own, so every identifier is
 * reached through a public static nested class, for example UserResources.DrawableIds.icon_back.
 * Because the constants are inlined where they are used, changing a value here takes effect in a
 * calling class only after that class is compiled again.
 */
public final class UserResources {
    
    /**
     * Each color identifier has the upper half 0x7f06, from 0x7f060000 for Blue up to 0x7f0600c7
     * for yellow. The leading 0x7f keeps the sign bit clear, so every value is a positive int and
     * comparing them as ints gives the same order as their hex form.
     */
    public static final class ColorIds {
        /**
         * Blue, Green, Orange and Yellow are separate constants from the lower-case blue, green,
         * orange and yellow further down, because Java names are case-sensitive. Blue is
         * 0x7f060000 while blue is 0x7f060025, so choosing the wrong case compiles without
         * complaint but gives a different identifier.
         */
        public static final int Blue = 0x7f060000;
        public static final int Green = 0x7f060001;
        public static final int Orange = 0x7f060002;
        public static final int Yellow = 0x7f060003;
        /**
         * Value order follows name order, with capitals sorting before the underscore and the
         * underscore before lower case. That is why the four capitalised colors take the lowest
         * values and this abc_ run starts right after Yellow at 0x7f060004. Each abc_ name ending
         * in _dark is followed by its _light twin one value higher, here 0x7f060004 and
         * 0x7f060005; nothing but that adjacency links the two.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
        public static final int abc_btn_colored_text_material = 0x7f060007;
        public static final int abc_color_highlight_material = 0x7f060008;
        public static final int abc_hint_foreground_material_dark = 0x7f060009;
        public static final int abc_hint_foreground_material_light = 0x7f06000a;
        public static final int abc_input_method_navigation_guard = 0x7f06000b;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
        public static final int abc_primary_text_material_dark = 0x7f06000e;
        public static final int abc_primary_text_material_light = 0x7f06000f;
        /**
         * abc_search_url_text and its _normal, _pressed and _selected forms take four consecutive
         * values, 0x7f060010 to 0x7f060013. They are distinct constants, so code that wants the
         * pressed form must name abc_search_url_text_pressed rather than adjust the base value.
         */
        public static final int abc_search_url_text = 0x7f060010;
        public static final int abc_search_url_text_normal = 0x7f060011;
        public static final int abc_search_url_text_pressed = 0x7f060012;
        public static final int abc_search_url_text_selected = 0x7f060013;
        public static final int abc_secondary_text_material_dark = 0x7f060014;
        public static final int abc_secondary_text_material_light = 0x7f060015;
        /**
         * The six abc_tint_ constants run unbroken from 0x7f060016 to 0x7f06001b. Like every
         * member here, each is a constant expression, so it can serve directly as a case label in
         * a switch over an int.
         */
        public static final int abc_tint_btn_checkable = 0x7f060016;
        public static final int abc_tint_default = 0x7f060017;
        public static final int abc_tint_edittext = 0x7f060018;
        public static final int abc_tint_seek_thumb = 0x7f060019;
        public static final int abc_tint_spinner = 0x7f06001a;
        public static final int abc_tint_switch_track = 0x7f06001b;
        public static final int accent_material_dark = 0x7f06001c;
        public static final int accent_material_light = 0x7f06001d;
        /**
         * appBackColor (0x7f06001e) comes before appColor (0x7f06001f) because capital B sorts
         * ahead of capital C after the shared "app" prefix. A name's position among its
         * neighbours, not its meaning, decides where its value lands.
         */
        public static final int appBackColor = 0x7f06001e;
        public static final int appColor = 0x7f06001f;
        public static final int background_floating_material_dark = 0x7f060020;
        public static final int background_floating_material_light = 0x7f060021;
        public static final int background_material_dark = 0x7f060022;
        public static final int background_material_light = 0x7f060023;
        public static final int black = 0x7f060024;
        public static final int blue = 0x7f060025;
        public static final int boadcast_bg = 0x7f060026;
        public static final int bright_foreground_disabled_material_dark = 0x7f060027;
        public static final int bright_foreground_disabled_material_light = 0x7f060028;
        public static final int bright_foreground_inverse_material_dark = 0x7f060029;
        public static final int bright_foreground_inverse_material_light = 0x7f06002a;
        public static final int bright_foreground_material_dark = 0x7f06002b;
        public static final int bright_foreground_material_light = 0x7f06002c;
        public static final int button_material_dark = 0x7f06002d;
        public static final int button_material_light = 0x7f06002e;
        /**
         * The four cardview_ constants are consecutive, 0x7f06002f to 0x7f060032, with the dark
         * and light backgrounds first and the shadow start and end colors after them.
         */
        public static final int cardview_dark_background = 0x7f06002f;
        public static final int cardview_light_background = 0x7f060030;
        public static final int cardview_shadow_end_color = 0x7f060031;
        public static final int cardview_shadow_start_color = 0x7f060032;
        /**
         * colorPrimary (0x7f060035) and colorPrimaryDark (0x7f060036) are one apart only because
         * the longer name sorts straight after the shorter one. The gap carries no meaning and
         * code should name each one rather than add 1.
         */
        public static final int colorAccent = 0x7f060033;
        public static final int colorBottom = 0x7f060034;
        public static final int colorPrimary = 0x7f060035;
        public static final int colorPrimaryDark = 0x7f060036;
        /**
         * The digits in these names are not the constants' values. color_e67308 holds 0x7f060037
         * like any other identifier here, so reading the name as a color number would give the
         * wrong result.
         */
        public static final int color_e67308 = 0x7f060037;
        public static final int color_f4f5f9 = 0x7f060038;
        public static final int color_half_tran = 0x7f060039;
        public static final int color_half_tran_light = 0x7f06003a;
        /**
         * credit_price_txt at 0x7f06003b is followed by design_bottom_navigation_shadow_color at
         * 0x7f06003e, so 0x7f06003c and 0x7f06003d are not defined in this class. Adding an offset
         * to one identifier to reach the next can land on such an undefined value.
         */
        public static final int credit_price_txt = 0x7f06003b;
        public static final int design_bottom_navigation_shadow_color = 0x7f06003e;
        public static final int design_error = 0x7f06003f;
        /**
         * The three design_fab_shadow_ colors run end (0x7f060040), mid (0x7f060041), start
         * (0x7f060042). Value order follows spelling, not the start-to-end sense of the names, so
         * walking them by value visits end first.
         */
        public static final int design_fab_shadow_end_color = 0x7f060040;
        public static final int design_fab_shadow_mid_color = 0x7f060041;
        public static final int design_fab_shadow_start_color = 0x7f060042;
        /**
         * The four design_fab_stroke_ colors are consecutive, 0x7f060043 to 0x7f060046. Both end_
         * names sort ahead of both top_ names, and inner sorts before outer within each.
         */
        public static final int design_fab_stroke_end_inner_color = 0x7f060043;
        public static final int design_fab_stroke_end_outer_color = 0x7f060044;
        public static final int design_fab_stroke_top_inner_color = 0x7f060045;
        public static final int design_fab_stroke_top_outer_color = 0x7f060046;
        public static final int design_snackbar_background_color = 0x7f060047;
        public static final int design_tint_password_toggle = 0x7f060048;
        public static final int dim_foreground_disabled_material_dark = 0x7f060049;
        public static final int dim_foreground_disabled_material_light = 0x7f06004a;
        public static final int dim_foreground_material_dark = 0x7f06004b;
        public static final int dim_foreground_material_light = 0x7f06004c;
        public static final int disenable_gray = 0x7f06004d;
        /**
         * After disenable_gray at 0x7f06004d the next value here is error_color_material at
         * 0x7f060065. That leaves 23 values, 0x7f06004e to 0x7f060064, with no constant in this
         * class.
         */
        public static final int error_color_material = 0x7f060065;
        public static final int foreground_material_dark = 0x7f060066;
        public static final int foreground_material_light = 0x7f060067;
        public static final int gray = 0x7f060069;
        public static final int green = 0x7f06006a;
        public static final int highlighted_text_material_dark = 0x7f06006b;
        public static final int highlighted_text_material_light = 0x7f06006c;
        /**
         * The main_color family takes five consecutive values from 0x7f06006e. main_color_light
         * comes last at 0x7f060072, four above main_color, because _bg_light, _gradient and _hint
         * all sort before _light.
         */
        public static final int main_color = 0x7f06006e;
        public static final int main_color_bg_light = 0x7f06006f;
        public static final int main_color_gradient = 0x7f060070;
        public static final int main_color_hint = 0x7f060071;
        public static final int main_color_light = 0x7f060072;
        public static final int material_blue_grey_800 = 0x7f060073;
        public static final int material_blue_grey_900 = 0x7f060074;
        public static final int material_blue_grey_950 = 0x7f060075;
        public static final int material_deep_teal_200 = 0x7f060076;
        public static final int material_deep_teal_500 = 0x7f060077;
        public static final int material_grey_100 = 0x7f060078;
        public static final int material_grey_300 = 0x7f060079;
        /**
         * Numeric suffixes sort as text, not as numbers. material_grey_50 (0x7f06007a) comes after
         * material_grey_300 (0x7f060079) and before material_grey_600 (0x7f06007b) because the
         * character 5 sorts after 3. Sorting these constants by value therefore does not order the
         * shades numerically.
         */
        public static final int material_grey_50 = 0x7f06007a;
        public static final int material_grey_600 = 0x7f06007b;
        public static final int material_grey_800 = 0x7f06007c;
        public static final int material_grey_850 = 0x7f06007d;
        public static final int material_grey_900 = 0x7f06007e;
        /**
         * The md_ colors run unbroken from 0x7f06007f to 0x7f060085. md_btn_selected and
         * md_btn_selected_dark are separate constants, as are md_divider_black and
         * md_divider_white.
         */
        public static final int md_btn_selected = 0x7f06007f;
        public static final int md_btn_selected_dark = 0x7f060080;
        public static final int md_divider_black = 0x7f060081;
        public static final int md_divider_white = 0x7f060082;
        public static final int md_edittext_error = 0x7f060083;
        public static final int md_material_blue_600 = 0x7f060084;
        public static final int md_material_blue_800 = 0x7f060085;
        /**
         * The three notification_ colors are consecutive, 0x7f060086 to 0x7f060088. orange follows
         * at 0x7f060089, and 0x7f06008a is not defined in this class.
         */
        public static final int notification_action_color_filter = 0x7f060086;
        public static final int notification_icon_bg_color = 0x7f060087;
        public static final int notification_material_background_media_default_color = 0x7f060088;
        public static final int orange = 0x7f060089;
        /**
         * The nine pickerview_ colors run unbroken from 0x7f06008b to 0x7f060093.
         * pickerview_bgColor_default and _overlay sort ahead of pickerview_bg_topbar because the
         * capital C in bgColor sorts before the underscore.
         */
        public static final int pickerview_bgColor_default = 0x7f06008b;
        public static final int pickerview_bgColor_overlay = 0x7f06008c;
        public static final int pickerview_bg_topbar = 0x7f06008d;
        public static final int pickerview_timebtn_nor = 0x7f06008e;
        public static final int pickerview_timebtn_pre = 0x7f06008f;
        public static final int pickerview_topbar_title = 0x7f060090;
        public static final int pickerview_wheelview_textcolor_center = 0x7f060091;
        public static final int pickerview_wheelview_textcolor_divider = 0x7f060092;
        public static final int pickerview_wheelview_textcolor_out = 0x7f060093;
        /**
         * price_txt (0x7f060096) and credit_price_txt (0x7f06003b) are unrelated constants despite
         * the shared ending. Replacing one with the other compiles without complaint, since both
         * are plain ints.
         */
        public static final int price_txt = 0x7f060096;
        /**
         * The primary_ colors come in dark and light pairs one value apart, from 0x7f060097 to
         * 0x7f06009e. The pairing holds only through their adjacency.
         */
        public static final int primary_dark_material_dark = 0x7f060097;
        public static final int primary_dark_material_light = 0x7f060098;
        public static final int primary_material_dark = 0x7f060099;
        public static final int primary_material_light = 0x7f06009a;
        public static final int primary_text_default_material_dark = 0x7f06009b;
        public static final int primary_text_default_material_light = 0x7f06009c;
        public static final int primary_text_disabled_material_dark = 0x7f06009d;
        public static final int primary_text_disabled_material_light = 0x7f06009e;
        public static final int ripple_material_dark = 0x7f06009f;
        public static final int ripple_material_light = 0x7f0600a0;
        public static final int searchBg = 0x7f0600a1;
        public static final int secondary_text_default_material_dark = 0x7f0600a2;
        public static final int secondary_text_default_material_light = 0x7f0600a3;
        public static final int secondary_text_disabled_material_dark = 0x7f0600a4;
        public static final int secondary_text_disabled_material_light = 0x7f0600a5;
        /**
         * selector_hint_white and selector_main_color_enable are consecutive, 0x7f0600a6 and
         * 0x7f0600a7. shadow_color follows at 0x7f0600a8, then the list skips to the switch_ run
         * at 0x7f0600ab.
         */
        public static final int selector_hint_white = 0x7f0600a6;
        public static final int selector_main_color_enable = 0x7f0600a7;
        public static final int shadow_color = 0x7f0600a8;
        /**
         * The six switch_thumb_ colors form dark and light pairs for the disabled, plain and
         * normal forms, from 0x7f0600ab to 0x7f0600b0.
         */
        public static final int switch_thumb_disabled_material_dark = 0x7f0600ab;
        public static final int switch_thumb_disabled_material_light = 0x7f0600ac;
        public static final int switch_thumb_material_dark = 0x7f0600ad;
        public static final int switch_thumb_material_light = 0x7f0600ae;
        public static final int switch_thumb_normal_material_dark = 0x7f0600af;
        public static final int switch_thumb_normal_material_light = 0x7f0600b0;
        /**
         * textColorHint (0x7f0600b2) and text_color_hint_light (0x7f0600b5) are separate
         * constants. All the camel-case textColor names sort first because capital letters come
         * before the underscore.
         */
        public static final int textColor = 0x7f0600b1;
        public static final int textColorHint = 0x7f0600b2;
        public static final int textColorRed = 0x7f0600b3;
        public static final int textColorVice = 0x7f0600b4;
        public static final int text_color_hint_light = 0x7f0600b5;
        public static final int tooltip_background_dark = 0x7f0600b6;
        public static final int tooltip_background_light = 0x7f0600b7;
        public static final int user_user_service_color = 0x7f0600b8;
        public static final int user_waiting_text_color = 0x7f0600b9;
        public static final int viewLineColor = 0x7f0600ba;
        public static final int wheel_black = 0x7f0600bb;
        public static final int wheel_default_background = 0x7f0600bc;
        /**
         * wheel_text_color_1 to _4 are consecutive, 0x7f0600bd to 0x7f0600c0, so for these four,
         * suffix n matches wheel_text_color_1 + n − 1 (n = 3 gives 0x7f0600bf). That holds only
         * while the run stays unbroken.
         */
        public static final int wheel_text_color_1 = 0x7f0600bd;
        public static final int wheel_text_color_2 = 0x7f0600be;
        public static final int wheel_text_color_3 = 0x7f0600bf;
        public static final int wheel_text_color_4 = 0x7f0600c0;
        /**
         * The four wheel_title_bar_ colors, for background, cancel, ok and title, run from
         * 0x7f0600c1 to 0x7f0600c4 in spelling order.
         */
        public static final int wheel_title_bar_background_color = 0x7f0600c1;
        public static final int wheel_title_bar_cancel_color = 0x7f0600c2;
        public static final int wheel_title_bar_ok_color = 0x7f0600c3;
        public static final int wheel_title_bar_title_color = 0x7f0600c4;
        public static final int wheel_white = 0x7f0600c5;
        public static final int white = 0x7f0600c6;
        /**
         * yellow, at 0x7f0600c7, is the highest value in ColorIds, one above white. Its
         * capitalised counterpart Yellow is 0x7f060003.
         */
        public static final int yellow = 0x7f0600c7;
    }

    /**
     * Each drawable identifier has the upper half 0x7f0c, from 0x7f0c0000 to 0x7f0c005e. Because
     * the upper half differs from every other nested class, no drawable value can equal a color,
     * layout or view value. The Java type system still accepts any of them wherever an int is
     * expected.
     */
    public static final class DrawableIds {
        /**
         * The three empty_placeholder_ sizes take 0x7f0c0000 to 0x7f0c0002 in spelling order: big,
         * middle, small.
         */
        public static final int empty_placeholder_big = 0x7f0c0000;
        public static final int empty_placeholder_middle = 0x7f0c0001;
        public static final int empty_placeholder_small = 0x7f0c0002;
        public static final int icon_arrow_down = 0x7f0c0003;
        public static final int icon_arrow_right = 0x7f0c0004;
        /**
         * icon_back and icon_back_light are consecutive, as are icon_close and icon_close_light.
         * The _light form is always a separate constant that must be named explicitly.
         */
        public static final int icon_back = 0x7f0c0005;
        public static final int icon_back_light = 0x7f0c0006;
        public static final int icon_boadcast = 0x7f0c0007;
        public static final int icon_check_disenable = 0x7f0c0008;
        /**
         * icon_checked (0x7f0c0009) and icon_un_checked (0x7f0c0026) are far apart because the un_
         * prefix sorts under u. Switching between the two states means naming both constants.
         * icon_check_disenable is a third, separate value.
         */
        public static final int icon_checked = 0x7f0c0009;
        public static final int icon_choose_time = 0x7f0c000a;
        public static final int icon_close = 0x7f0c000b;
        public static final int icon_close_light = 0x7f0c000c;
        public static final int icon_collected = 0x7f0c000d;
        public static final int icon_default_avator = 0x7f0c000e;
        public static final int icon_delete = 0x7f0c000f;
        /**
         * icon_delete at 0x7f0c000f is followed by icon_like at 0x7f0c0011, so 0x7f0c0010 has no
         * constant here. icon_like and icon_unlike, like icon_collected and icon_uncollect, are
         * far apart for the same spelling reason as checked and un_checked.
         */
        public static final int icon_like = 0x7f0c0011;
        public static final int icon_location = 0x7f0c0012;
        public static final int icon_logo = 0x7f0c0013;
        public static final int icon_modify = 0x7f0c0014;
        /**
         * icon_plus, icon_plus_little and icon_reduce_little take 0x7f0c0016 to 0x7f0c0018.
         */
        public static final int icon_plus = 0x7f0c0016;
        public static final int icon_plus_little = 0x7f0c0017;
        public static final int icon_reduce_little = 0x7f0c0018;
        public static final int icon_search = 0x7f0c001a;
        public static final int icon_selected = 0x7f0c001b;
        public static final int icon_shopping_car_selected = 0x7f0c001c;
        public static final int icon_shopping_car_unselected = 0x7f0c001d;
        /**
         * The three sort icons, for asc, desc and null, are consecutive, 0x7f0c0021 to 0x7f0c0023.
         * Code choosing among them can use the constants directly as switch case labels.
         */
        public static final int icon_sort_asc = 0x7f0c0021;
        public static final int icon_sort_desc = 0x7f0c0022;
        public static final int icon_sort_null = 0x7f0c0023;
        public static final int icon_station = 0x7f0c0024;
        public static final int icon_tag = 0x7f0c0025;
        public static final int icon_un_checked = 0x7f0c0026;
        public static final int icon_uncollect = 0x7f0c0027;
        public static final int icon_unlike = 0x7f0c0028;
        public static final int icon_unselected = 0x7f0c0029;
        /**
         * The five no_ drawables run from 0x7f0c0034 to 0x7f0c0038. The ten values between
         * icon_unselected (0x7f0c0029) and no_category have no constant in this class.
         */
        public static final int no_category = 0x7f0c0034;
        public static final int no_network = 0x7f0c0035;
        public static final int no_order = 0x7f0c0036;
        public static final int no_search_result = 0x7f0c0037;
        public static final int no_shopping_list = 0x7f0c0038;
        public static final int refresh_head_arrow = 0x7f0c003d;
        /**
         * The twelve frames refresh_loading01 to refresh_loading12 hold consecutive values,
         * 0x7f0c003e through 0x7f0c0049. Frame n therefore sits at refresh_loading01 + n − 1: n =
         * 5 gives 0x7f0c0042, which matches refresh_loading05. That arithmetic holds only while
         * the frames stay consecutive. refresh_head_arrow sits just below them at 0x7f0c003d.
         */
        public static final int refresh_loading01 = 0x7f0c003e;
        public static final int refresh_loading02 = 0x7f0c003f;
        public static final int refresh_loading03 = 0x7f0c0040;
        public static final int refresh_loading04 = 0x7f0c0041;
        public static final int refresh_loading05 = 0x7f0c0042;
        public static final int refresh_loading06 = 0x7f0c0043;
        public static final int refresh_loading07 = 0x7f0c0044;
        public static final int refresh_loading08 = 0x7f0c0045;
        public static final int refresh_loading09 = 0x7f0c0046;
        public static final int refresh_loading10 = 0x7f0c0047;
        public static final int refresh_loading11 = 0x7f0c0048;
        public static final int refresh_loading12 = 0x7f0c0049;
        /**
         * The twelve user_ drawables run unbroken from 0x7f0c0053 to 0x7f0c005e, after a gap of
         * nine values following refresh_loading12. user_default_avator here and
         * icon_default_avator (0x7f0c000e) are distinct constants.
         */
        public static final int user_all_order = 0x7f0c0053;
        public static final int user_already_signed = 0x7f0c0054;
        public static final int user_customer_service = 0x7f0c0055;
        public static final int user_default_avator = 0x7f0c0056;
        public static final int user_icon_phone = 0x7f0c0057;
        public static final int user_my_report = 0x7f0c0058;
        public static final int user_service_terms = 0x7f0c0059;
        public static final int user_setting = 0x7f0c005a;
        public static final int user_shipping = 0x7f0c005b;
        public static final int user_voucher_bg = 0x7f0c005c;
        public static final int user_waiting_deliver_goods = 0x7f0c005d;
        public static final int user_waiting_pay = 0x7f0c005e;
    }

    /**
     * Each layout identifier has the upper half 0x7f0b. This class is declared after DrawableIds,
     * yet its upper half is lower than 0x7f0c, so the order of the nested classes in the source
     * says nothing about their values.
     */
    public static final class LayoutIds {
        /**
         * The abc_ layouts form an unbroken run of 27 values, 0x7f0b0000 to 0x7f0b001a.
         * activity_container follows at 0x7f0b001b, and the next defined value after it is
         * 0x7f0b001f.
         */
        public static final int abc_action_bar_title_item = 0x7f0b0000;
        public static final int abc_action_bar_up_container = 0x7f0b0001;
        public static final int abc_action_menu_item_layout = 0x7f0b0002;
        public static final int abc_action_menu_layout = 0x7f0b0003;
        public static final int abc_action_mode_bar = 0x7f0b0004;
        public static final int abc_action_mode_close_item_material = 0x7f0b0005;
        public static final int abc_activity_chooser_view = 0x7f0b0006;
        public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
        public static final int abc_alert_dialog_material = 0x7f0b0009;
        public static final int abc_alert_dialog_title_material = 0x7f0b000a;
        public static final int abc_dialog_title_material = 0x7f0b000b;
        public static final int abc_expanded_menu_layout = 0x7f0b000c;
        public static final int abc_list_menu_item_checkbox = 0x7f0b000d;
        public static final int abc_list_menu_item_icon = 0x7f0b000e;
        public static final int abc_list_menu_item_layout = 0x7f0b000f;
        public static final int abc_list_menu_item_radio = 0x7f0b0010;
        public static final int abc_popup_menu_header_item_layout = 0x7f0b0011;
        public static final int abc_popup_menu_item_layout = 0x7f0b0012;
        public static final int abc_screen_content_include = 0x7f0b0013;
        public static final int abc_screen_simple = 0x7f0b0014;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0015;
        public static final int abc_screen_toolbar = 0x7f0b0016;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0017;
        public static final int abc_search_view = 0x7f0b0018;
        public static final int abc_select_dialog_material = 0x7f0b0019;
        public static final int abc_tooltip = 0x7f0b001a;
        public static final int activity_container = 0x7f0b001b;
        public static final int choose_area_layout = 0x7f0b001f;
        public static final int common_title_layout = 0x7f0b0020;
        public static final int common_webview_activity = 0x7f0b0021;
        public static final int customactivityoncrash_default_error_activity = 0x7f0b0022;
        /**
         * The design_ layouts run from 0x7f0b0023 to 0x7f0b0030. The five design_navigation_ names
         * sort by their suffixes: item, item_header, item_separator, item_subheader, menu, then
         * menu_item.
         */
        public static final int design_bottom_navigation_item = 0x7f0b0023;
        public static final int design_bottom_sheet_dialog = 0x7f0b0024;
        public static final int design_layout_snackbar = 0x7f0b0025;
        public static final int design_layout_snackbar_include = 0x7f0b0026;
        public static final int design_layout_tab_icon = 0x7f0b0027;
        public static final int design_layout_tab_text = 0x7f0b0028;
        public static final int design_menu_item_action_area = 0x7f0b0029;
        public static final int design_navigation_item = 0x7f0b002a;
        public static final int design_navigation_item_header = 0x7f0b002b;
        public static final int design_navigation_item_separator = 0x7f0b002c;
        public static final int design_navigation_item_subheader = 0x7f0b002d;
        public static final int design_navigation_menu = 0x7f0b002e;
        public static final int design_navigation_menu_item = 0x7f0b002f;
        public static final int design_text_input_password_icon = 0x7f0b0030;
        /**
         * dialog_choose_goods_spec_layout and dialog_choose_goods_spec_layout2 are independent
         * constants one value apart. The 2 is part of the name, not an offset to add.
         */
        public static final int dialog_choose_goods_spec_layout = 0x7f0b0031;
        public static final int dialog_choose_goods_spec_layout2 = 0x7f0b0032;
        public static final int dialog_loading_layout = 0x7f0b0033;
        public static final int dialog_msg_tip_layout = 0x7f0b0034;
        public static final int dialog_recycler = 0x7f0b0035;
        public static final int dialog_wheel_1_layout = 0x7f0b0036;
        /**
         * edit_price_layout at 0x7f0b0037 is followed by include_pickerview_topbar at 0x7f0b0064,
         * leaving 44 values, 0x7f0b0038 to 0x7f0b0063, with no constant in this class.
         */
        public static final int edit_price_layout = 0x7f0b0037;
        public static final int include_pickerview_topbar = 0x7f0b0064;
        public static final int item_goods_layout = 0x7f0b0065;
        public static final int item_goods_spec_layout = 0x7f0b0066;
        public static final int item_goods_spec_name_layout = 0x7f0b0067;
        public static final int layout_basepickerview = 0x7f0b006b;
        public static final int listview_footer = 0x7f0b006c;
        public static final int listview_header = 0x7f0b006d;
        /**
         * The md_dialog_, md_listitem, md_preference_custom, md_simplelist_item and md_stub_
         * layouts run unbroken from 0x7f0b006f to 0x7f0b0087.
         */
        public static final int md_dialog_basic = 0x7f0b006f;
        public static final int md_dialog_basic_check = 0x7f0b0070;
        public static final int md_dialog_colorchooser = 0x7f0b0071;
        public static final int md_dialog_custom = 0x7f0b0072;
        public static final int md_dialog_input = 0x7f0b0073;
        public static final int md_dialog_input_check = 0x7f0b0074;
        public static final int md_dialog_list = 0x7f0b0075;
        public static final int md_dialog_list_check = 0x7f0b0076;
        public static final int md_dialog_progress = 0x7f0b0077;
        /**
         * md_dialog_progress, md_dialog_progress_indeterminate and
         * md_dialog_progress_indeterminate_horizontal are three distinct values, 0x7f0b0077 to
         * 0x7f0b0079. Code must pick one by name; none is derived from another.
         */
        public static final int md_dialog_progress_indeterminate = 0x7f0b0078;
        public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0b0079;
        public static final int md_listitem = 0x7f0b007a;
        public static final int md_listitem_multichoice = 0x7f0b007b;
        public static final int md_listitem_singlechoice = 0x7f0b007c;
        public static final int md_preference_custom = 0x7f0b007d;
        public static final int md_simplelist_item = 0x7f0b007e;
        /**
         * The nine md_stub_ layouts take 0x7f0b007f to 0x7f0b0087. md_stub_titleframe_lesspadding
         * comes directly after md_stub_titleframe because the longer name sorts right after its
         * prefix.
         */
        public static final int md_stub_actionbuttons = 0x7f0b007f;
        public static final int md_stub_colorchooser_custom = 0x7f0b0080;
        public static final int md_stub_colorchooser_grid = 0x7f0b0081;
        public static final int md_stub_inputpref = 0x7f0b0082;
        public static final int md_stub_progress = 0x7f0b0083;
        public static final int md_stub_progress_indeterminate = 0x7f0b0084;
        public static final int md_stub_progress_indeterminate_horizontal = 0x7f0b0085;
        public static final int md_stub_titleframe = 0x7f0b0086;
        public static final int md_stub_titleframe_lesspadding = 0x7f0b0087;
        /**
         * The fifteen notification_ layouts run unbroken from 0x7f0b008a to 0x7f0b0098. Thirty
         * undefined values then follow before pickerview_options at 0x7f0b00b7.
         */
        public static final int notification_action = 0x7f0b008a;
        public static final int notification_action_tombstone = 0x7f0b008b;
        public static final int notification_media_action = 0x7f0b008c;
        public static final int notification_media_cancel_action = 0x7f0b008d;
        public static final int notification_template_big_media = 0x7f0b008e;
        public static final int notification_template_big_media_custom = 0x7f0b008f;
        public static final int notification_template_big_media_narrow = 0x7f0b0090;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b0091;
        public static final int notification_template_custom_big = 0x7f0b0092;
        public static final int notification_template_icon_group = 0x7f0b0093;
        public static final int notification_template_lines_media = 0x7f0b0094;
        public static final int notification_template_media = 0x7f0b0095;
        public static final int notification_template_media_custom = 0x7f0b0096;
        public static final int notification_template_part_chronometer = 0x7f0b0097;
        public static final int notification_template_part_time = 0x7f0b0098;
        public static final int pickerview_options = 0x7f0b00b7;
        public static final int pickerview_time = 0x7f0b00b8;
        public static final int pull_to_refresh_head = 0x7f0b00b9;
        /**
         * The three select_dialog_ layouts take 0x7f0b00bb to 0x7f0b00bd. The 18 values after them
         * have no constant here, up to support_simple_spinner_dropdown_item at 0x7f0b00d0.
         */
        public static final int select_dialog_item_material = 0x7f0b00bb;
        public static final int select_dialog_multichoice_material = 0x7f0b00bc;
        public static final int select_dialog_singlechoice_material = 0x7f0b00bd;
        public static final int support_simple_spinner_dropdown_item = 0x7f0b00d0;
        /**
         * The thirteen user_ layouts run unbroken from 0x7f0b00d1 to 0x7f0b00dd.
         */
        public static final int user_activity_problem = 0x7f0b00d1;
        public static final int user_activity_service = 0x7f0b00d2;
        public static final int user_fragment_main = 0x7f0b00d3;
        /**
         * user_include_customer_info (0x7f0b00d4) and the view id ViewIds.in_customer_info
         * (0x7f0900d9) have similar names but different values in different classes. Both are
         * plain ints, so passing one where the other belongs compiles without complaint. The same
         * holds for the help_center, my_order and tools pairs.
         */
        public static final int user_include_customer_info = 0x7f0b00d4;
        public static final int user_include_help_center = 0x7f0b00d5;
        public static final int user_include_my_order = 0x7f0b00d6;
        public static final int user_include_tools = 0x7f0b00d7;
        public static final int user_item_goods_list_img_layout = 0x7f0b00d8;
        public static final int user_item_voucher_layout = 0x7f0b00d9;
        public static final int user_my_voucher_activity = 0x7f0b00da;
        public static final int user_pop_settings = 0x7f0b00db;
        public static final int user_title_bar_layout = 0x7f0b00dc;
        /**
         * user_viewstub_newest_order (0x7f0b00dd) and ViewIds.vs_newest_order (0x7f090347) are
         * separate constants. Neither is derived from the other.
         */
        public static final int user_viewstub_newest_order = 0x7f0b00dd;
        public static final int view_bezier = 0x7f0b00de;
        public static final int view_sinaheader = 0x7f0b00e0;
        public static final int view_status_layout = 0x7f0b00e1;
        public static final int wheel_dialog_base = 0x7f0b00e2;
        public static final int wheel_dialog_title_bar = 0x7f0b00e3;
        /**
         * xbanner_item_image, at 0x7f0b00e4, is the highest value in LayoutIds. 0x7f0b00df between
         * view_bezier and view_sinaheader has no constant.
         */
        public static final int xbanner_item_image = 0x7f0b00e4;
    }

    /**
     * Each view identifier has the upper half 0x7f09, from 0x7f090000 to 0x7f09035e. This is the
     * largest of the four groups. Its values follow the same spelling order as the others, with
     * many gaps.
     */
    public static final class ViewIds {
        /**
         * The all-capital names sort first, so ALT takes 0x7f090000. BOTTOM (0x7f090001) and
         * bottom (0x7f090048) are distinct constants; the case of each letter decides which value
         * a caller gets.
         */
        public static final int ALT = 0x7f090000;
        public static final int BOTTOM = 0x7f090001;
        /**
         * The Ball…, Line…, Pacman and …Spin constants are interleaved with CENTER, CTRL, LEFT and
         * the other capitalised names only because of spelling order. For example, BallBeat
         * follows BOTTOM because capital O sorts before lower-case a.
         */
        public static final int BallBeat = 0x7f090002;
        public static final int BallClipRotate = 0x7f090003;
        public static final int BallClipRotateMultiple = 0x7f090004;
        public static final int BallClipRotatePulse = 0x7f090005;
        public static final int BallGridBeat = 0x7f090006;
        public static final int BallGridPulse = 0x7f090007;
        public static final int BallPulse = 0x7f090008;
        public static final int BallPulseRise = 0x7f090009;
        public static final int BallPulseSync = 0x7f09000a;
        public static final int BallRotate = 0x7f09000b;
        public static final int BallScale = 0x7f09000c;
        public static final int BallScaleMultiple = 0x7f09000d;
        public static final int BallScaleRipple = 0x7f09000e;
        public static final int BallScaleRippleMultiple = 0x7f09000f;
        public static final int BallSpinFadeLoader = 0x7f090010;
        public static final int BallTrianglePath = 0x7f090011;
        public static final int BallZigZag = 0x7f090012;
        public static final int BallZigZagDeflect = 0x7f090013;
        /**
         * CENTER is 0x7f090014 and center is 0x7f090059. The same case split applies to LEFT and
         * left (0x7f090018 and 0x7f090116), RIGHT and right (0x7f090020 and 0x7f09017b), and TOP
         * and top (0x7f090025 and 0x7f090205).
         */
        public static final int CENTER = 0x7f090014;
        public static final int CTRL = 0x7f090015;
        public static final int CubeTransition = 0x7f090016;
        public static final int FUNCTION = 0x7f090017;
        public static final int LEFT = 0x7f090018;
        public static final int LineScale = 0x7f090019;
        public static final int LineScaleParty = 0x7f09001a;
        public static final int LineScalePulseOut = 0x7f09001b;
        public static final int LineScalePulseOutRapid = 0x7f09001c;
        public static final int LineSpinFadeLoader = 0x7f09001d;
        public static final int META = 0x7f09001e;
        public static final int Pacman = 0x7f09001f;
        public static final int RIGHT = 0x7f090020;
        public static final int SHIFT = 0x7f090021;
        public static final int SYM = 0x7f090022;
        public static final int SemiCircleSpin = 0x7f090023;
        public static final int SquareSpin = 0x7f090024;
        public static final int TOP = 0x7f090025;
        public static final int TriangleSkewSpin = 0x7f090026;
        /**
         * action0 sorts before every action_ name because the digit 0 comes before the underscore.
         * actions comes after action_text because the underscore sorts before s.
         */
        public static final int action0 = 0x7f090027;
        public static final int action_bar = 0x7f090028;
        public static final int action_bar_activity_content = 0x7f090029;
        public static final int action_bar_container = 0x7f09002a;
        public static final int action_bar_root = 0x7f09002b;
        public static final int action_bar_spinner = 0x7f09002c;
        public static final int action_bar_subtitle = 0x7f09002d;
        public static final int action_bar_title = 0x7f09002e;
        public static final int action_container = 0x7f09002f;
        public static final int action_context_bar = 0x7f090030;
        public static final int action_divider = 0x7f090031;
        public static final int action_image = 0x7f090032;
        public static final int action_menu_divider = 0x7f090033;
        public static final int action_menu_presenter = 0x7f090034;
        public static final int action_mode_bar = 0x7f090035;
        public static final int action_mode_bar_stub = 0x7f090036;
        public static final int action_mode_close_button = 0x7f090037;
        public static final int action_text = 0x7f090038;
        public static final int actions = 0x7f090039;
        public static final int activity_chooser_view_content = 0x7f09003a;
        public static final int add = 0x7f09003b;
        /**
         * After add at 0x7f09003b the next defined value is alertTitle at 0x7f09003f, so
         * 0x7f09003c to 0x7f09003e have no constant in this class.
         */
        public static final int alertTitle = 0x7f09003f;
        public static final int all = 0x7f090040;
        public static final int always = 0x7f090041;
        public static final int async = 0x7f090042;
        public static final int auto = 0x7f090043;
        public static final int barrier = 0x7f090044;
        public static final int beginning = 0x7f090045;
        public static final int blocking = 0x7f090046;
        public static final int bottom = 0x7f090048;
        public static final int bottomToTop = 0x7f090049;
        /**
         * btnCancel and btnSubmit are consecutive, 0x7f09004c and 0x7f09004d. The other cancel and
         * confirm ids, such as tv_cancel and tv_confirm, are separate values.
         */
        public static final int btnCancel = 0x7f09004c;
        public static final int btnSubmit = 0x7f09004d;
        public static final int buttonPanel = 0x7f090051;
        public static final int cancel_action = 0x7f090055;
        public static final int center = 0x7f090059;
        public static final int center_horizontal = 0x7f09005a;
        public static final int center_vertical = 0x7f09005b;
        public static final int checkbox = 0x7f09005e;
        public static final int chronometer = 0x7f09005f;
        public static final int circular = 0x7f090060;
        public static final int cl_bottom_container = 0x7f090062;
        public static final int cl_goods_group = 0x7f090066;
        public static final int cl_loading_container = 0x7f090067;
        public static final int cl_order_container = 0x7f090069;
        public static final int clip_horizontal = 0x7f09006c;
        public static final int clip_vertical = 0x7f09006d;
        public static final int collapseActionView = 0x7f09006e;
        public static final int container = 0x7f09006f;
        public static final int content = 0x7f090070;
        public static final int contentPanel = 0x7f090071;
        public static final int content_container = 0x7f090072;
        public static final int coordinator = 0x7f090073;
        public static final int ctb_title = 0x7f090075;
        public static final int custom = 0x7f090076;
        public static final int customPanel = 0x7f090077;
        /**
         * The three customactivityoncrash_error_activity_ ids, for image, more_info_button and
         * restart_button, take 0x7f090078 to 0x7f09007a.
         */
        public static final int customactivityoncrash_error_activity_image = 0x7f090078;
        public static final int customactivityoncrash_error_activity_more_info_button = 0x7f090079;
        public static final int customactivityoncrash_error_activity_restart_button = 0x7f09007a;
        public static final int cv_finance_container = 0x7f09007d;
        public static final int cv_help_center_container = 0x7f090080;
        public static final int cv_img_container = 0x7f090081;
        public static final int dark = 0x7f090088;
        public static final int dataBinding = 0x7f090089;
        public static final int day = 0x7f09008a;
        public static final int decor_content_parent = 0x7f09008b;
        public static final int default_activity_button = 0x7f09008c;
        public static final int design_bottom_sheet = 0x7f09008d;
        public static final int design_menu_item_action_area = 0x7f09008e;
        public static final int design_menu_item_action_area_stub = 0x7f09008f;
        public static final int design_menu_item_text = 0x7f090090;
        public static final int design_navigation_view = 0x7f090091;
        public static final int disableHome = 0x7f090094;
        public static final int draweeView = 0x7f090095;
        public static final int dynamic = 0x7f090096;
        public static final int edit_query = 0x7f090097;
        public static final int end = 0x7f09009a;
        public static final int end_padder = 0x7f09009b;
        public static final int enterAlways = 0x7f09009c;
        public static final int enterAlwaysCollapsed = 0x7f09009d;
        public static final int et_input_remark = 0x7f0900a3;
        public static final int et_price = 0x7f0900a8;
        public static final int ex_header = 0x7f0900ab;
        public static final int exitUntilCollapsed = 0x7f0900ac;
        public static final int expand_activities_button = 0x7f0900ad;
        public static final int expanded_menu = 0x7f0900ae;
        public static final int fill = 0x7f0900af;
        public static final int fill_horizontal = 0x7f0900b0;
        public static final int fill_vertical = 0x7f0900b1;
        public static final int fixed = 0x7f0900b2;
        public static final int flow = 0x7f0900b6;
        public static final int forever = 0x7f0900b7;
        public static final int ghost_view = 0x7f0900b8;
        public static final int glide_custom_view_target_tag = 0x7f0900bc;
        public static final int gone = 0x7f0900bd;
        public static final int grid = 0x7f0900be;
        public static final int group_add_shopping_car = 0x7f0900bf;
        public static final int group_mapp_remark = 0x7f0900c2;
        public static final int group_remark = 0x7f0900c3;
        public static final int group_spec = 0x7f0900c4;
        public static final int guide_line = 0x7f0900c7;
        /**
         * The five head_ ids are consecutive, 0x7f0900c8 to 0x7f0900cc. head_arrowImageView comes
         * first because lower-case a sorts before c, l, p and t.
         */
        public static final int head_arrowImageView = 0x7f0900c8;
        public static final int head_contentLayout = 0x7f0900c9;
        public static final int head_lastUpdatedTextView = 0x7f0900ca;
        public static final int head_progressBar = 0x7f0900cb;
        public static final int head_tipsTextView = 0x7f0900cc;
        public static final int header_refresh_time_container = 0x7f0900cd;
        public static final int home = 0x7f0900cf;
        public static final int homeAsUp = 0x7f0900d0;
        public static final int horizontal = 0x7f0900d1;
        public static final int hour = 0x7f0900d2;
        public static final int icon = 0x7f0900d3;
        public static final int icon_group = 0x7f0900d4;
        public static final int ifRoom = 0x7f0900d5;
        public static final int image = 0x7f0900d6;
        /**
         * The in_ ids are spread with gaps: in_customer_info 0x7f0900d9, in_edit_price 0x7f0900db,
         * in_help_center 0x7f0900de, in_my_order 0x7f0900e0 and in_tools 0x7f0900e4. No fixed step
         * separates them.
         */
        public static final int in_customer_info = 0x7f0900d9;
        public static final int in_edit_price = 0x7f0900db;
        public static final int in_help_center = 0x7f0900de;
        public static final int in_my_order = 0x7f0900e0;
        public static final int in_tools = 0x7f0900e4;
        public static final int info = 0x7f0900e5;
        public static final int invisible = 0x7f0900e6;
        public static final int italic = 0x7f0900e7;
        public static final int item_touch_helper_previous_elevation = 0x7f0900e9;
        public static final int iv_arrow = 0x7f0900eb;
        public static final int iv_avatar = 0x7f0900ed;
        public static final int iv_back = 0x7f0900ee;
        public static final int iv_goods_img = 0x7f0900fc;
        public static final int iv_icon_setting = 0x7f0900ff;
        public static final int iv_loading = 0x7f090107;
        public static final int iv_no_data_img = 0x7f090109;
        /**
         * iv_plus and iv_reduce are consecutive view ids, 0x7f09010e and 0x7f09010f. They are
         * unrelated in value to DrawableIds.icon_plus and icon_reduce_little.
         */
        public static final int iv_plus = 0x7f09010e;
        public static final int iv_reduce = 0x7f09010f;
        public static final int largeLabel = 0x7f090114;
        public static final int last_refresh_time = 0x7f090115;
        /**
         * The left family runs left, leftBottom, leftToRight, leftTop (0x7f090116 to 0x7f090119).
         * leftToRight comes before leftTop because capital R sorts ahead of lower-case p.
         */
        public static final int left = 0x7f090116;
        public static final int leftBottom = 0x7f090117;
        public static final int leftToRight = 0x7f090118;
        public static final int leftTop = 0x7f090119;
        public static final int left_iv = 0x7f09011a;
        public static final int light = 0x7f09011c;
        /**
         * line1 and line3 hold consecutive values, 0x7f09011e and 0x7f09011f, even though the
         * names skip 2. The number in a name does not give the offset to its value.
         */
        public static final int line1 = 0x7f09011e;
        public static final int line3 = 0x7f09011f;
        public static final int linerH = 0x7f090120;
        public static final int linerV = 0x7f090121;
        public static final int listMode = 0x7f090122;
        public static final int list_item = 0x7f090123;
        /**
         * The six listview_ ids run unbroken from 0x7f090124 to 0x7f090129: the two footer ids
         * first, then the four header ids.
         */
        public static final int listview_foot_more = 0x7f090124;
        public static final int listview_foot_progress = 0x7f090125;
        public static final int listview_header_arrow = 0x7f090126;
        public static final int listview_header_content = 0x7f090127;
        public static final int listview_header_progressbar = 0x7f090128;
        public static final int listview_header_text = 0x7f090129;
        public static final int ll_empty_container = 0x7f09012b;
        public static final int ll_process_shopping_car = 0x7f09012c;
        public static final int lll = 0x7f09012d;
        public static final int masked = 0x7f09012e;
        public static final int md_buttonDefaultNegative = 0x7f09012f;
        public static final int md_buttonDefaultNeutral = 0x7f090130;
        public static final int md_buttonDefaultPositive = 0x7f090131;
        /**
         * The md_color ids follow spelling, not channel order: A, B, G, R.
         * md_colorChooserCustomFrame (0x7f090138) falls between md_colorBValue (0x7f090137) and
         * md_colorG (0x7f090139). Each channel's id, Label and Value form a consecutive triple,
         * such as 0x7f090132 to 0x7f090134 for A.
         */
        public static final int md_colorA = 0x7f090132;
        public static final int md_colorALabel = 0x7f090133;
        public static final int md_colorAValue = 0x7f090134;
        public static final int md_colorB = 0x7f090135;
        public static final int md_colorBLabel = 0x7f090136;
        public static final int md_colorBValue = 0x7f090137;
        public static final int md_colorChooserCustomFrame = 0x7f090138;
        public static final int md_colorG = 0x7f090139;
        public static final int md_colorGLabel = 0x7f09013a;
        public static final int md_colorGValue = 0x7f09013b;
        public static final int md_colorIndicator = 0x7f09013c;
        public static final int md_colorR = 0x7f09013d;
        public static final int md_colorRLabel = 0x7f09013e;
        public static final int md_colorRValue = 0x7f09013f;
        public static final int md_content = 0x7f090140;
        public static final int md_contentListViewFrame = 0x7f090141;
        public static final int md_contentRecyclerView = 0x7f090142;
        public static final int md_contentScrollView = 0x7f090143;
        public static final int md_control = 0x7f090144;
        public static final int md_customViewFrame = 0x7f090145;
        public static final int md_grid = 0x7f090146;
        public static final int md_hexInput = 0x7f090147;
        public static final int md_icon = 0x7f090148;
        public static final int md_label = 0x7f090149;
        public static final int md_minMax = 0x7f09014a;
        public static final int md_promptCheckbox = 0x7f09014b;
        public static final int md_root = 0x7f09014c;
        public static final int md_title = 0x7f09014d;
        public static final int md_titleFrame = 0x7f09014e;
        public static final int media_actions = 0x7f09014f;
        public static final int message = 0x7f090151;
        public static final int middle = 0x7f090153;
        public static final int min = 0x7f090154;
        public static final int mini = 0x7f090155;
        public static final int month = 0x7f090156;
        public static final int multiply = 0x7f090158;
        public static final int navigation_header_container = 0x7f09015a;
        public static final int never = 0x7f09015b;
        public static final int none = 0x7f09015c;
        public static final int normal = 0x7f09015d;
        public static final int notification_background = 0x7f09015e;
        public static final int notification_main_column = 0x7f09015f;
        public static final int notification_main_column_container = 0x7f090160;
        public static final int nsv_container = 0x7f090161;
        public static final int nsv_content = 0x7f090162;
        public static final int onAttachStateChangeListener = 0x7f090163;
        public static final int onDateChanged = 0x7f090164;
        /**
         * options1 to options3 are consecutive, 0x7f090165 to 0x7f090167, so options1 + n − 1
         * gives optionsn for n from 1 to 3. optionspicker follows at 0x7f090168 as a separate id.
         */
        public static final int options1 = 0x7f090165;
        public static final int options2 = 0x7f090166;
        public static final int options3 = 0x7f090167;
        public static final int optionspicker = 0x7f090168;
        public static final int outmost_container = 0x7f090169;
        public static final int packed = 0x7f09016b;
        public static final int parallax = 0x7f09016e;
        public static final int parent = 0x7f09016f;
        public static final int parentPanel = 0x7f090170;
        public static final int parent_matrix = 0x7f090171;
        public static final int percent = 0x7f090172;
        public static final int pin = 0x7f090173;
        public static final int progress = 0x7f090174;
        public static final int progress_circular = 0x7f090175;
        public static final int progress_horizontal = 0x7f090176;
        public static final int radio = 0x7f090177;
        public static final int recycler_view = 0x7f090178;
        public static final int refresh_status_textview = 0x7f09017a;
        /**
         * The right family shows camel case sorting before underscores. rightTop (0x7f09017e)
         * comes before right_icon (0x7f09017f). right_side (0x7f090180) and right_tv (0x7f090182)
         * leave 0x7f090181 with no constant here.
         */
        public static final int right = 0x7f09017b;
        public static final int rightBottom = 0x7f09017c;
        public static final int rightToLeft = 0x7f09017d;
        public static final int rightTop = 0x7f09017e;
        public static final int right_icon = 0x7f09017f;
        public static final int right_side = 0x7f090180;
        public static final int right_tv = 0x7f090182;
        public static final int ripple = 0x7f090183;
        public static final int rl_problem = 0x7f090189;
        public static final int rl_service = 0x7f09018a;
        public static final int rl_top_bg = 0x7f09018c;
        public static final int round1 = 0x7f09018e;
        public static final int round2 = 0x7f09018f;
        public static final int rtv_loading_bg = 0x7f090194;
        public static final int rv_goods_list = 0x7f090199;
        public static final int rv_goods_mapp_remarks = 0x7f09019b;
        public static final int rv_goods_spec = 0x7f09019e;
        public static final int rv_goods_unit = 0x7f0901a0;
        public static final int rv_topbar = 0x7f0901a4;
        public static final int save_image_matrix = 0x7f0901a5;
        public static final int save_non_transition_alpha = 0x7f0901a6;
        public static final int save_scale_type = 0x7f0901a7;
        public static final int screen = 0x7f0901a8;
        public static final int scroll = 0x7f0901a9;
        public static final int scrollIndicatorDown = 0x7f0901aa;
        public static final int scrollIndicatorUp = 0x7f0901ab;
        public static final int scrollView = 0x7f0901ac;
        public static final int scrollable = 0x7f0901ad;
        /**
         * The ten search_ ids run unbroken from search_badge at 0x7f0901ae to search_voice_btn at
         * 0x7f0901b7.
         */
        public static final int search_badge = 0x7f0901ae;
        public static final int search_bar = 0x7f0901af;
        public static final int search_button = 0x7f0901b0;
        public static final int search_close_btn = 0x7f0901b1;
        public static final int search_edit_frame = 0x7f0901b2;
        public static final int search_go_btn = 0x7f0901b3;
        public static final int search_mag_icon = 0x7f0901b4;
        public static final int search_plate = 0x7f0901b5;
        public static final int search_src_text = 0x7f0901b6;
        public static final int search_voice_btn = 0x7f0901b7;
        public static final int second = 0x7f0901b8;
        public static final int select_dialog_listview = 0x7f0901b9;
        public static final int shortcut = 0x7f0901bb;
        public static final int showCustom = 0x7f0901bc;
        public static final int showHome = 0x7f0901bd;
        public static final int showTitle = 0x7f0901be;
        public static final int smallLabel = 0x7f0901c0;
        public static final int snackbar_action = 0x7f0901c1;
        public static final int snackbar_text = 0x7f0901c2;
        public static final int snap = 0x7f0901c3;
        public static final int spacer = 0x7f0901c4;
        public static final int split_action_bar = 0x7f0901c5;
        public static final int spread = 0x7f0901c6;
        public static final int spread_inside = 0x7f0901c7;
        public static final int src_atop = 0x7f0901c8;
        public static final int src_in = 0x7f0901c9;
        public static final int src_over = 0x7f0901ca;
        public static final int start = 0x7f0901cc;
        public static final int status_bar_latest_event_content = 0x7f0901cd;
        public static final int statusbarutil_fake_status_bar_view = 0x7f0901ce;
        public static final int statusbarutil_translucent_view = 0x7f0901cf;
        /**
         * The stv_ ids are scattered: stv_add 0x7f0901d1, stv_bg 0x7f0901d4, stv_confirm
         * 0x7f0901d9 and stv_expand 0x7f0901dd. stv_promotion_tag1 and tag2 are consecutive.
         */
        public static final int stv_add = 0x7f0901d1;
        public static final int stv_bg = 0x7f0901d4;
        public static final int stv_confirm = 0x7f0901d9;
        public static final int stv_expand = 0x7f0901dd;
        public static final int stv_promotion_tag1 = 0x7f0901e0;
        public static final int stv_promotion_tag2 = 0x7f0901e1;
        public static final int submenuarrow = 0x7f0901e9;
        public static final int submit_area = 0x7f0901ea;
        public static final int tabMode = 0x7f0901eb;
        public static final int tag_transition_group = 0x7f0901ec;
        public static final int text = 0x7f0901f0;
        public static final int text2 = 0x7f0901f1;
        public static final int textSpacerNoButtons = 0x7f0901f2;
        public static final int textSpacerNoTitle = 0x7f0901f3;
        public static final int textWatcher = 0x7f0901f4;
        public static final int text_input_password_toggle = 0x7f0901f5;
        public static final int textinput_counter = 0x7f0901f6;
        public static final int textinput_error = 0x7f0901f7;
        public static final int time = 0x7f0901f8;
        public static final int timepicker = 0x7f0901f9;
        public static final int title = 0x7f0901fa;
        public static final int titleDividerNoCustom = 0x7f0901fb;
        public static final int title_template = 0x7f0901fc;
        public static final int title_tv = 0x7f0901fd;
        /**
         * title_tv at 0x7f0901fd is followed by top at 0x7f090205, leaving seven values with no
         * constant in this class.
         */
        public static final int top = 0x7f090205;
        public static final int topPanel = 0x7f090206;
        public static final int topToBottom = 0x7f090207;
        public static final int touch_outside = 0x7f090209;
        public static final int transition_current_scene = 0x7f09020a;
        public static final int transition_layout_save = 0x7f09020b;
        public static final int transition_position = 0x7f09020c;
        public static final int transition_scene_layoutid_cache = 0x7f09020d;
        public static final int transition_transform = 0x7f09020e;
        public static final int tv = 0x7f090210;
        public static final int tvTitle = 0x7f090212;
        /**
         * tv_1 and tv_2 are consecutive and sort before every tv_ name that starts with a letter,
         * because digits come before letters.
         */
        public static final int tv_1 = 0x7f090214;
        public static final int tv_2 = 0x7f090215;
        public static final int tv_activity_time = 0x7f090216;
        public static final int tv_add_shopping_car = 0x7f090218;
        public static final int tv_all_order = 0x7f09021a;
        public static final int tv_cancel = 0x7f090223;
        public static final int tv_collect = 0x7f090237;
        public static final int tv_confirm = 0x7f09023a;
        public static final int tv_content = 0x7f09023d;
        public static final int tv_coupon_title = 0x7f09023e;
        public static final int tv_coupon_value = 0x7f09023f;
        public static final int tv_credit_balance_title = 0x7f090240;
        public static final int tv_credit_balance_value = 0x7f090241;
        /**
         * The label and value for one customer field are not always adjacent.
         * tv_customer_mobile_label is 0x7f090246 and tv_customer_mobile_value is 0x7f090249, with
         * the mobile_name label and value between them. Each one must be named directly rather
         * than reached by adding 1 to its label.
         */
        public static final int tv_customer_mobile_label = 0x7f090246;
        public static final int tv_customer_mobile_name_label = 0x7f090247;
        public static final int tv_customer_mobile_name_value = 0x7f090248;
        public static final int tv_customer_mobile_value = 0x7f090249;
        public static final int tv_customer_name_label = 0x7f09024a;
        public static final int tv_customer_name_value = 0x7f09024b;
        public static final int tv_customer_nums_label = 0x7f09024c;
        public static final int tv_customer_nums_value = 0x7f09024d;
        public static final int tv_customer_service = 0x7f09024e;
        public static final int tv_empty = 0x7f090254;
        public static final int tv_extra_btn = 0x7f090256;
        public static final int tv_goods_mapp_remarks_label = 0x7f09025e;
        public static final int tv_goods_name = 0x7f09025f;
        public static final int tv_goods_nums_label = 0x7f090261;
        public static final int tv_goods_price = 0x7f090265;
        public static final int tv_goods_remark_label = 0x7f090268;
        public static final int tv_goods_single_price = 0x7f09026b;
        public static final int tv_goods_spec_label = 0x7f09026d;
        public static final int tv_goods_spec_price = 0x7f09026e;
        public static final int tv_goods_unit_label = 0x7f090272;
        public static final int tv_goods_unit_price = 0x7f090273;
        public static final int tv_help_center_title = 0x7f090278;
        public static final int tv_loading_tip = 0x7f09027e;
        public static final int tv_login_tip = 0x7f090281;
        public static final int tv_my_info_label = 0x7f090284;
        public static final int tv_my_order_more = 0x7f090285;
        public static final int tv_my_order_title = 0x7f090286;
        public static final int tv_my_report = 0x7f090287;
        public static final int tv_name = 0x7f090288;
        public static final int tv_newest_order_title = 0x7f090289;
        public static final int tv_nick_name = 0x7f09028a;
        public static final int tv_no_data_tip = 0x7f09028b;
        public static final int tv_normal_question = 0x7f09028c;
        public static final int tv_order_condition = 0x7f09028f;
        public static final int tv_order_nums = 0x7f09029e;
        public static final int tv_origin_price = 0x7f0902a6;
        public static final int tv_price = 0x7f0902ba;
        public static final int tv_private_contract = 0x7f0902bb;
        public static final int tv_problem_1 = 0x7f0902bc;
        public static final int tv_problem_2 = 0x7f0902bd;
        public static final int tv_product_name = 0x7f0902be;
        public static final int tv_remark_scale = 0x7f0902ce;
        public static final int tv_right_btn = 0x7f0902d0;
        public static final int tv_rmb_tag = 0x7f0902d3;
        public static final int tv_select = 0x7f0902d6;
        public static final int tv_service_contract = 0x7f0902d8;
        public static final int tv_service_terms = 0x7f0902d9;
        public static final int tv_shipping = 0x7f0902db;
        public static final int tv_singed = 0x7f0902e3;
        public static final int tv_spec_group = 0x7f0902e7;
        public static final int tv_title = 0x7f0902fd;
        public static final int tv_user_call = 0x7f090301;
        public static final int tv_voucher_condition = 0x7f090303;
        public static final int tv_voucher_name = 0x7f090305;
        /**
         * tv_waiting_deliver (0x7f090308) and tv_waiting_deliver_goods (0x7f090309) are separate
         * ids. The shorter name sorts first because it is a prefix of the longer.
         */
        public static final int tv_waiting_deliver = 0x7f090308;
        public static final int tv_waiting_deliver_goods = 0x7f090309;
        public static final int tv_waiting_pay = 0x7f09030a;
        public static final int uniform = 0x7f09030d;
        public static final int up = 0x7f09030e;
        public static final int useLogo = 0x7f09030f;
        public static final int use_height = 0x7f090310;
        public static final int use_padding_top = 0x7f090311;
        public static final int v_all_order_nums = 0x7f090313;
        public static final int v_finance_line_v = 0x7f09031c;
        public static final int v_group_line = 0x7f09031e;
        public static final int v_head_bg = 0x7f09031f;
        public static final int v_help_center_line_h = 0x7f090320;
        public static final int v_line = 0x7f090321;
        public static final int v_my_info_line_h = 0x7f090322;
        public static final int v_order_dash_line = 0x7f090323;
        public static final int v_order_line_h = 0x7f090326;
        /**
         * The order-count views are scattered by spelling: v_all_order_nums 0x7f090313,
         * v_received_nums 0x7f090329, v_sending_nums 0x7f09032e, v_waiting_deliver_goods_nums
         * 0x7f090337 and v_waiting_pay_nums 0x7f090338.
         */
        public static final int v_received_nums = 0x7f090329;
        public static final int v_sending_nums = 0x7f09032e;
        public static final int v_waiting_deliver_goods_nums = 0x7f090337;
        public static final int v_waiting_pay_nums = 0x7f090338;
        public static final int view_offset_helper = 0x7f09033d;
        public static final int view_problem_line = 0x7f09033f;
        public static final int view_service_line = 0x7f090340;
        public static final int view_status_container = 0x7f090341;
        /**
         * visible, invisible (0x7f0900e6) and gone (0x7f0900bd) are ordinary view ids like the
         * rest. Their values follow only spelling.
         */
        public static final int visible = 0x7f090342;
        public static final int vs_newest_order = 0x7f090347;
        public static final int vs_switch = 0x7f090349;
        public static final int webView = 0x7f09034a;
        /**
         * The four wheel_id_ ids are consecutive, 0x7f09034b to 0x7f09034e: the picker container,
         * then the title bar's cancel, ok and title.
         */
        public static final int wheel_id_picker_container = 0x7f09034b;
        public static final int wheel_id_title_bar_cancel = 0x7f09034c;
        public static final int wheel_id_title_bar_ok = 0x7f09034d;
        public static final int wheel_id_title_bar_title = 0x7f09034e;
        public static final int withText = 0x7f09034f;
        public static final int wrap = 0x7f090350;
        public static final int wrap_content = 0x7f090351;
        /**
         * wv_city, wv_content, wv_district and wv_province sort alphabetically, 0x7f090353,
         * 0x7f090354, 0x7f090356 and 0x7f090357. Their values do not follow the province, city,
         * district nesting the names suggest.
         */
        public static final int wv_city = 0x7f090353;
        public static final int wv_content = 0x7f090354;
        public static final int wv_district = 0x7f090356;
        public static final int wv_province = 0x7f090357;
        public static final int xbanner_pointId = 0x7f09035c;
        /**
         * year, at 0x7f09035e, is the highest value in ViewIds. The related day (0x7f09008a), hour
         * (0x7f0900d2), min (0x7f090154), month (0x7f090156) and second (0x7f0901b8) ids are
         * scattered, because only spelling decides their order.
         */
        public static final int year = 0x7f09035e;
    }

}
