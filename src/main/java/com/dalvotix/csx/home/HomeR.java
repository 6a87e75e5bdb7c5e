/*
 * Gives the home module's layouts, view ids, dimensions and one placeholder image as constants
 * copied from com.dalvotix.csx.home.R. aapt writes that R because the build step names this
 * package in --extra-packages. A resource renamed in res breaks the build at the matching line
 * here.
 */
package com.dalvotix.csx.home;

/**
 * Resource ids of the home module, read through the R that aapt generates.
 */
public final class HomeR {

    /**
     * The home fragment layout, the home_item_* section and item layouts, and one wheel dialog
     * layout.
     */
    public static final class LayoutRes {
        public static final int dialog_wheel_1_layout = R.layout.dialog_wheel_1_layout;
        public static final int home_fragment_home = R.layout.home_fragment_home;
        public static final int home_item_banner_layout = R.layout.home_item_banner_layout;
        public static final int home_item_boadcast_layout = R.layout.home_item_boadcast_layout;
        public static final int home_item_btn_layout = R.layout.home_item_btn_layout;
        public static final int home_item_btn_txt_layout = R.layout.home_item_btn_txt_layout;
        public static final int home_item_category_item_layout = R.layout.home_item_category_item_layout;
        public static final int home_item_category_layout = R.layout.home_item_category_layout;
        public static final int home_item_category_title_item_layout = R.layout.home_item_category_title_item_layout;
        public static final int home_item_goods_h_item_layout = R.layout.home_item_goods_h_item_layout;
        public static final int home_item_goods_h_layout = R.layout.home_item_goods_h_layout;
        public static final int home_item_goods_v_item_layout = R.layout.home_item_goods_v_item_layout;
        public static final int home_item_goods_v_layout = R.layout.home_item_goods_v_layout;
        public static final int home_item_img_1_item_layout = R.layout.home_item_img_1_item_layout;
        public static final int home_item_img_1_layout = R.layout.home_item_img_1_layout;
        public static final int home_item_img_2_item_layout = R.layout.home_item_img_2_item_layout;
        public static final int home_item_img_2_layout = R.layout.home_item_img_2_layout;
        public static final int home_item_img_3_item_layout = R.layout.home_item_img_3_item_layout;
        public static final int home_item_img_3_layout = R.layout.home_item_img_3_layout;
        public static final int home_item_title_layout = R.layout.home_item_title_layout;
    }

    /**
     * All R classes come from the one aapt run, so these ids hold the same numbers as the base
     * module's tv_cancel and tv_confirm in AppResources.IdRes.
     */
    public static final class Id {
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int wv_content = R.id.wv_content;
    }

    /**
     * Dimension ids for the app margin and the top spacing of home page components.
     */
    public static final class DimenRes {
        public static final int app_margin = R.dimen.app_margin;
        public static final int home_page_component_top = R.dimen.home_page_component_top;
    }

    /**
     * The big empty-state image, a mipmap resource.
     */
    public static final class HomeDimen {
        public static final int empty_placeholder_big = R.mipmap.empty_placeholder_big;
    }
}
