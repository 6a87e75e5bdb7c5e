/*
 * Route paths for activity screens, grouped into one nested class per component. Each nested class
 * keeps a private prefix and builds its public paths by appending one page segment to it. For
 * example, "/sign" + "/In" gives "/sign/In". Changing a prefix therefore renames every path in
 * that group at once.
 */
package com.dalvotix.csx.base.router;

/**Activity路由管理类
 * **/
public class RouterActivityPath {

    public static class Sign {
        /**
         * sign组件
         */
        private static final String SIGN = "/sign";
        /**
         * 登录
         */
        public static final String PAGER_LOGIN = SIGN + "/In";
        /**
         * 注册用户
         */
        public static final String PAGER_REGISTER = SIGN + "/Register";
        /**
         * 注册门店
         */
        public static final String PAGER_REGISTER_STORE = SIGN + "/Store";
    }

    public static class Main {
        /**
         * 主页
         */
        private static final String MAIN = "/main";
        /**
         * 主页
         */
        public static final String PAGER_MAIN = MAIN + "/Main";
    }

    public static class User {

        /**
         * user组件
         */
        private static final String USER = "/user";
        /**
         * 个人中心
         */
        public static final String PAGER_USERDETAIL = USER + "/UserDetail";
        /**
         * 我的优惠券页面
         */
        public static final String MY_COUPON = USER + "/myCoupon";
    }

    /**
     * Paths under "/order". ORDER_DETAIL resolves to "/order/detail", which differs from
     * Goods.DETAIL ("/goods/detail") only by its prefix.
     */
    public static class Order {

        /**
         * 订单组件
         */
        private static final String ORDER = "/order";

        /**
         * 我的订单
         */

        public static final String ORDER_MINE = ORDER + "/mine";

        /**
         * 确认订单
         */
        public static final String ORDER_CONFIRM = ORDER + "/orderConfirm";

        /**
         * 我的报货单
         */
        public static final String ORDER_MY_REPORT = ORDER + "/myReport";

        /**
         * 订单详情
         */
        public static final String ORDER_DETAIL = ORDER + "/detail";

    }

    /**
     * DETAIL here is "/goods/detail" and shares the "/goods" prefix with the fragment paths in
     * RouterFragmentPath.Goods, so only the last segment keeps the two sets apart.
     */
    public static class Goods {

        /**
         * 商品组件
         */
        private static final String GOODS = "/goods";

        /**
         * 商品搜索
         */
        public static final String SEARCH = GOODS + "/search";

        /**
         * 商品详情
         */
        public static final String DETAIL = GOODS + "/detail";

    }
}
