/*
 * Holds the cart item count as a public int, with no range check.
 */
package com.dalvotix.csx.base.eventbean;

/**
 * 购物车数量通知
 */
public class UpdateShoppingCarCountEvent {
    public int count;

    public UpdateShoppingCarCountEvent(int count) {
        this.count = count;
    }
}
