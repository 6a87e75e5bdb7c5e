/*
 * Key names for values passed along with a route. Sender and receiver must use the same constant,
 * since the literal string is the key that is looked up.
 */
package com.dalvotix.csx.base.router;

/**
 * Some keys end in "Key" and others, such as "totalPrice", are bare names; only the string value
 * matters.
 */
public class RouterParamsName {

    //商品列表类型
    public static final String GOODS_LIST_CODE = "goodsListKey";

    //优惠券列表类型
    public static final String COUPON_LIST_CODE = "couponListKey";

    //订单状态标识
    public static final String ORDER_STATUS = "orderStatusKey";

    //订单号标识
    public static final String ORDER_NO = "orderNoKey";

    //订单总价标识
    public static final String ORDER_TOTAL_PRICE = "totalPrice";

    //商户编码标识
    public static final String MERCHANT_CODE = "merchantCode";

    //商品编码
    public static final String PRODUCT_CODE = "productCode";

    //供应商的dc编号
    public static final String AGREEMENTD_CCODE = "agreementDcCode";

    //是否需要选择标识
    public static final String IS_NEED_CHOOSE_KEY = "isNeedChooseKey";
}
