/*
 * Holds a template code plus item lines whose purchaseQty is a String, unlike the Float used in
 * the other order requests. OrderApi.submitProductOrder sends it.
 */
package com.dalvotix.csx.order.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductOrderRequest {

    public String templateCode;
    public List<OrderItem> orderItems = new ArrayList<>();

    public static class OrderItem {

        public String productCode;
        public String purchaseQty;
    }
}
