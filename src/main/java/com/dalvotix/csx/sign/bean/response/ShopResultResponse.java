/*
 * Reply body for a shop: its id, name, city and location as key-value beans, and an isNormal
 * string.
 */
package com.dalvotix.csx.sign.bean.response;

import com.dalvotix.csx.base.bean.response.KeyValueBean;

/**
 * 描述：店铺信息接口返回
 */
@SuppressWarnings("all")
public class ShopResultResponse {

    public long shopId;
    public String shopName;
    public KeyValueBean city;
    public KeyValueBean location;
    public String isNormal;
}
