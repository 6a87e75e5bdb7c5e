/*
 * Plain data holder with public fields and no logic. The codes that reportType may take are not
 * defined here.
 */
package com.dalvotix.csx.order.bean;

/**
 * Response row for queryGoodsList; amounts are single-precision floats.
 */
public class GoodsSummaryResponse {

    public String bigCategoryCode;
    public String midCategoryCode;
    public String productCode;
    public String productName;
    public int reportType;
    public String sapSubCusCode;
    public String sapSubCusName;
    public float sendTotalPrice;
    public float sendTotalQty;
    public String smallCategoryCode;
    public float totalPrice;
    public String unit;
}
