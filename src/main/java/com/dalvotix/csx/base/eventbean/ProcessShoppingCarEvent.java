/*
 * Holds one public flag marking whether the cart change is an add.
 */
package com.dalvotix.csx.base.eventbean;

/**
 * 购物车处理通知
 */
public class ProcessShoppingCarEvent {
    public boolean isAdd;

    public ProcessShoppingCarEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
