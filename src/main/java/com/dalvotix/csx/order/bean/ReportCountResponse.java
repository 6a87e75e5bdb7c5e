/*
 * Holds the delivery date, the time and two totals, stored as doubles.
 */
package com.dalvotix.csx.order.bean;

public class ReportCountResponse {

    public String requireDeliveryDate;
    public String requireDeliveryTime;
    public double sendTotalPrice;
    public double totalPrice;
}
