/*
 * Carries one order submission: a merchant code, remarks, a delivery time window and the item
 * lines to buy. OrderApi.commitOrder wraps a single instance in a one-element list before sending
 * it.
 */
package com.dalvotix.csx.order.bean;

import java.util.ArrayList;
import java.util.List;

public class CommitOrderRequest {

    public String merchantCode;
    public String remarks;
    public String requireDeliveryTime;
    public String requireDeliveryTimeEnd;
    /**
     * Starts as an empty list, so callers can add lines without a null check.
     */
    public List<OrderItems> orderItems = new ArrayList<>();

    public static class OrderItems {

        public String areaProductName;
        public String buyerRemarks;
        public Double buyerRemarksRate;
        public String productCode;
        public Float purchaseQty;
        public String purchaseUnit;
        public Double purchaseUnitRate;
        public String specRemarks;
    }
}
