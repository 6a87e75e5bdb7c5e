/*
 * Holds a shop's name, a bdMobile number, voucher and credit counts, and its city code and name.
 */
package com.dalvotix.csx.base.bean.response;

public class ShopUserInfoResultResponse {

    public String shopName;

    public String bdMobile;

    public int voucherCount;

    public int creditBalance;

    public String cityCode;

    public String cityName;

}
