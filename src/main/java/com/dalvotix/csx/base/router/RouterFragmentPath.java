/*
 * Route paths for fragment pages, built the same way as the activity paths: a private group prefix
 * plus one page segment. Home, ShoppingCar and User each expose a constant named PAGER_HOME, and
 * only their prefixes keep them distinct, for example "/shoppingCar/Home" versus "/user/Home".
 */
package com.dalvotix.csx.base.router;

public class RouterFragmentPath {

    public static class Home {
        /**
         * 主页
         */
        private static final String HOME = "/home";
        /**
         * 主页
         */
        public static final String PAGER_HOME = HOME + "/Home";
    }

    public static class ShoppingCar {
        /**
         * 购物车组件
         */
        private static final String SHOPPINGCAR = "/shoppingCar";
        /**
         * 主页
         */
        public static final String PAGER_HOME = SHOPPINGCAR + "/Home";
    }

    public static class User {
        /**
         * user组件
         */
        private static final String USER = "/user";
        /**
         * 主页
         */
        public static final String PAGER_HOME = USER + "/Home";
    }

    /**
     * Three fragment paths under "/goods". None of them equals the activity-side "/goods/search"
     * or "/goods/detail".
     */
    public static class Goods {
        /**
         * goods组件
         */
        private static final String GOODS = "/goods";
        /**
         * 类目
         */
        public static final String CATEGORY = GOODS + "/Category";

        /**
         * 常用购物单
         */
        public static final String OFTEN_SHOPPING_LIST_HOME = GOODS + "/OftenShoppingList";

        /**
         * 常用购物单我的购物单
         */
        public static final String MY_SHOPPING_LIST = GOODS + "/OftenShoppingListMyShoppingList";

    }
}
