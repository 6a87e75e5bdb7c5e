/*
 * Adds a merchant code, remarks and a delivery window to the inherited template code and item
 * lines, for OrderApi.updateOrderInfo.
 */
package com.dalvotix.csx.order.bean;

public class UpdateOrderInfoRequest extends ProductOrderRequest {

    public String merchantCode;
    public String remarks;
    public String requireDeliveryTime;
    public String requireDeliveryTimeEnd;
}
