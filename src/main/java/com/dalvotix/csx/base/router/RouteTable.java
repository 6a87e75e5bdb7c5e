/*
 * Maps route path strings to the fully qualified class names of the screens that serve them. The
 * map is filled once when the class loads and is read through targetOf. Activity and fragment
 * paths share one map and are told apart only by their constant group. The class names are plain
 * strings, so renaming or moving a screen class still compiles but leaves a stale entry here.
 */
package com.dalvotix.csx.base.router;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's routes: each path the code navigates to, and the activity or fragment that answers
 * it.
 */
public class RouteTable {

    /**
     * HashMap keyed by path value. If two path constants carry the same string, the later put
     * replaces the earlier one.
     */
    private static final Map<String, String> TARGETS = new HashMap<>();

    static {
        TARGETS.put(RouterActivityPath.Main.PAGER_MAIN, "com.dalvotix.csx.main.ui.MainActivity");
        TARGETS.put(RouterFragmentPath.Home.PAGER_HOME, "com.dalvotix.csx.home.fragment.HomeFragment");
        TARGETS.put(RouterFragmentPath.User.PAGER_HOME, "com.dalvotix.csx.user.ui.mine.MineFragment");
        TARGETS.put(RouterActivityPath.User.MY_COUPON, "com.dalvotix.csx.user.ui.activity.MyCouponActivity");
        TARGETS.put(RouterActivityPath.Sign.PAGER_LOGIN, "com.dalvotix.csx.sign.ui.activity.LoginActivity");
        TARGETS.put(RouterActivityPath.Sign.PAGER_REGISTER, "com.dalvotix.csx.sign.ui.activity.RegisterActivity");
        TARGETS.put(RouterActivityPath.Sign.PAGER_REGISTER_STORE, "com.dalvotix.csx.sign.ui.activity.RegStoreInfo1Activity");
        TARGETS.put(RouterFragmentPath.Goods.CATEGORY, "com.dalvotix.csx.goods.ui.tabs.GoodsCategoryFragment");
        TARGETS.put(RouterFragmentPath.Goods.OFTEN_SHOPPING_LIST_HOME, "com.dalvotix.csx.goods.ui.tabs.GoodsOftenShoppingFragment");
        TARGETS.put(RouterFragmentPath.Goods.MY_SHOPPING_LIST, "com.dalvotix.csx.goods.ui.tabs.MyGoodsListFragment");
        TARGETS.put(RouterActivityPath.Goods.SEARCH, "com.dalvotix.csx.goods.ui.activity.SearchGoodsActivity");
        TARGETS.put(RouterActivityPath.Goods.DETAIL, "com.dalvotix.csx.goods.ui.activity.GoodsDetailActivity");
        TARGETS.put(RouterFragmentPath.ShoppingCar.PAGER_HOME, "com.dalvotix.csx.shoppingcar.ui.fragment.ShoppingCarFragment");
        TARGETS.put(RouterActivityPath.Order.ORDER_CONFIRM, "com.dalvotix.csx.order.ui.activity.OrderConfirmActivity");
        TARGETS.put(RouterActivityPath.Order.ORDER_MINE, "com.dalvotix.csx.order.ui.activity.MyOrderActivity");
        TARGETS.put(RouterActivityPath.Order.ORDER_MY_REPORT, "com.dalvotix.csx.order.ui.activity.MyReportActivity");
        TARGETS.put(RouterActivityPath.Order.ORDER_DETAIL, "com.dalvotix.csx.order.ui.activity.OrderDetailActivity");
    }

    /**
     * Returns null for a path with no entry, so callers must handle an unknown route.
     */
    public static String targetOf(String path) {
        return TARGETS.get(path);
    }
}
