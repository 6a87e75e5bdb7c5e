/*
 * Holds a default shop's id and name, its city and location as key-value beans, and a flag
 * isNormal.
 */
package com.dalvotix.csx.base.bean.response;

public class ShopDefaultResultResponse {

    public KeyValueBean city;

    public long shopId;

    public String shopName;

    public KeyValueBean location;

    public boolean isNormal;

}
