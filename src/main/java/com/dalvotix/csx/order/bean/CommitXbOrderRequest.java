/*
 * Carries a cart-based order submission, which OrderApi.commitXbOrder sends as is: the pay mode,
 * the receiver's address and contact details, the delivery window, a template code and the cart
 * lines to buy.
 */
package com.dalvotix.csx.order.bean;

import java.util.ArrayList;
import java.util.List;

public class CommitXbOrderRequest {

    public String payMode;
    public String receiveAddr;
    public String receivePhone;
    public String receiveUsername;
    public String requireDeliveryTime;
    public String requireDeliveryTimeEnd;
    public String templateCode;
    public List<CartItemReqs> cartItemReqs = new ArrayList<>();

    public static class CartItemReqs {

        /**
         * Boxed Long, so a line may carry no cart id at all.
         */
        public Long cartId;
        public String parentProductCode;
        public String productCode;
        public String productSpec;
        public Float purchaseQty;
        public String purchaseUnit;
        public Double purchaseUnitRate;
    }
}
