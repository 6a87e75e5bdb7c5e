/*
 * Request body for creating or updating a receiver, sent by OrderApi.addReceiver and editReceiver.
 */
package com.dalvotix.csx.order.bean;

public class EditReceiverRequest {

    public boolean isDefault;
    public String mobile;
    public String name;
    public String receiverId;
    public String shopId;
}
