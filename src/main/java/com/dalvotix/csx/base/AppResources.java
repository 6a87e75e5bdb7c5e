/*
 * Exposes the base module's resource ids as constants grouped by kind. Each is copied from the R
 * class that aapt writes for com.dalvotix.csx.base, which exists because the build step lists that
 * package in --extra-packages. Users of these groups read the same numbers as R through one class.
 * When a layout, id or attribute is renamed in res, the matching line here stops compiling until
 * it is changed too. The groups hold values only, with no behaviour and no required order of use.
 */
package com.dalvotix.csx.base;

/**
 * Resource ids of the base module, read through the R that aapt generates.
 */
public final class AppResources {

    /**
     * View ids from the base module's shared layouts: title bar parts, dialog buttons, the status
     * container and three wheel views.
     */
    public static final class IdRes {
        public static final int ctb_title = R.id.ctb_title;
        public static final int iv_back = R.id.iv_back;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_extra_btn = R.id.tv_extra_btn;
        public static final int tv_right_btn = R.id.tv_right_btn;
        public static final int tv_title = R.id.tv_title;
        public static final int v_line = R.id.v_line;
        public static final int view_status_container = R.id.view_status_container;
        public static final int wv_city = R.id.wv_city;
        public static final int wv_district = R.id.wv_district;
        public static final int wv_province = R.id.wv_province;
    }

    /**
     * Layout ids of the base module's shared title bar, area picker, web view screen and price
     * editor.
     */
    public static final class LayoutRes {
        public static final int choose_area_layout = R.layout.choose_area_layout;
        public static final int common_title_layout = R.layout.common_title_layout;
        public static final int common_webview_activity = R.layout.common_webview_activity;
        public static final int edit_price_layout = R.layout.edit_price_layout;
    }

    /**
     * Holds two mipmap image ids, no_category and no_network, read from R.mipmap.
     */
    public static final class DimenRes {
        public static final int no_category = R.mipmap.no_category;
        public static final int no_network = R.mipmap.no_network;
    }

    /**
     * The dialog style applied by the base module's dialogs.
     */
    public static final class StyleRes {
        public static final int BaseDialog = R.style.BaseDialog;
    }

    /**
     * Styleable entries come in pairs. The int[] is the attribute set that a custom view passes to
     * obtainStyledAttributes, and each Name_attr int is that attribute's index in the returned
     * TypedArray. The array fields refer to the same array object as R's, so writing into them
     * changes R's array too.
     */
    public static final class Styleable {
        public static final int[] CommonTitleBar = R.styleable.CommonTitleBar;
        public static final int CommonTitleBar_ctb_back_icon = R.styleable.CommonTitleBar_ctb_back_icon;
        public static final int CommonTitleBar_ctb_back_title = R.styleable.CommonTitleBar_ctb_back_title;
        public static final int CommonTitleBar_ctb_extra_color = R.styleable.CommonTitleBar_ctb_extra_color;
        public static final int CommonTitleBar_ctb_extra_icon = R.styleable.CommonTitleBar_ctb_extra_icon;
        public static final int CommonTitleBar_ctb_extra_size = R.styleable.CommonTitleBar_ctb_extra_size;
        public static final int CommonTitleBar_ctb_extra_txt = R.styleable.CommonTitleBar_ctb_extra_txt;
        public static final int CommonTitleBar_ctb_right_color = R.styleable.CommonTitleBar_ctb_right_color;
        public static final int CommonTitleBar_ctb_right_icon = R.styleable.CommonTitleBar_ctb_right_icon;
        public static final int CommonTitleBar_ctb_right_size = R.styleable.CommonTitleBar_ctb_right_size;
        public static final int CommonTitleBar_ctb_right_txt = R.styleable.CommonTitleBar_ctb_right_txt;
        public static final int CommonTitleBar_ctb_show_back = R.styleable.CommonTitleBar_ctb_show_back;
        public static final int CommonTitleBar_ctb_show_extra = R.styleable.CommonTitleBar_ctb_show_extra;
        public static final int CommonTitleBar_ctb_show_line = R.styleable.CommonTitleBar_ctb_show_line;
        public static final int CommonTitleBar_ctb_show_right = R.styleable.CommonTitleBar_ctb_show_right;
        public static final int CommonTitleBar_ctb_theme = R.styleable.CommonTitleBar_ctb_theme;
        public static final int CommonTitleBar_ctb_title = R.styleable.CommonTitleBar_ctb_title;
        public static final int CommonTitleBar_ctb_title_size = R.styleable.CommonTitleBar_ctb_title_size;
        public static final int CommonTitleBar_ctb_title_color = R.styleable.CommonTitleBar_ctb_title_color;
        /**
         * Attribute set named CustomRecycleView: scrolling, divider colour, height and resource,
         * layout manager type, span count and whether to draw a divider.
         */
        public static final int[] CustomRecycleView = R.styleable.CustomRecycleView;
        public static final int CustomRecycleView_canScroll = R.styleable.CustomRecycleView_canScroll;
        public static final int CustomRecycleView_dividerColor = R.styleable.CustomRecycleView_dividerColor;
        public static final int CustomRecycleView_dividerHeight = R.styleable.CustomRecycleView_dividerHeight;
        public static final int CustomRecycleView_dividerResId = R.styleable.CustomRecycleView_dividerResId;
        public static final int CustomRecycleView_layoutManagerType = R.styleable.CustomRecycleView_layoutManagerType;
        public static final int CustomRecycleView_spanCount = R.styleable.CustomRecycleView_spanCount;
        public static final int CustomRecycleView_useDivider = R.styleable.CustomRecycleView_useDivider;
        /**
         * Attribute set named RoundTextView: background colour, border colour and width, and
         * corner radius.
         */
        public static final int[] RoundTextView = R.styleable.RoundTextView;
        public static final int RoundTextView_rtvBgColor = R.styleable.RoundTextView_rtvBgColor;
        public static final int RoundTextView_rtvBorderColor = R.styleable.RoundTextView_rtvBorderColor;
        public static final int RoundTextView_rtvBorderWidth = R.styleable.RoundTextView_rtvBorderWidth;
        public static final int RoundTextView_rtvRadius = R.styleable.RoundTextView_rtvRadius;
    }
}
