/*
 * Plain holder for one payment option: its code, its name and two price amounts.
 */
package com.dalvotix.csx.order.bean;

public class PayMethodBean {
    public int payMethod;
    public String payMethodName;
    public float payPrice;
    public float subPayPrice;
}
