/*
 * Carries one order's result as public fields: its items, freight and price figures, customer and
 * receiver details, delivery and payment data, time stamps, and lists of dates and times. An
 * instance can cross Android component boundaries as a Parcel or go through Java serialization.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order with
 * matching types. That order is not the declaration order, so a new field has to go in at the same
 * spot in both methods, or every later read picks up the wrong bytes.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class OrderResultBean implements Parcelable, Serializable {

    /**
     * Written last and read last, rebuilt element by element through OrderItemBean.CREATOR.
     */
    public List<OrderItemBean> orderItems;
    public float originFreight;
    public float reduceFreight;
    public float realFreight;
    public float originTotalPrice;
    public float reduceTotalPrice;
    public float realTotalPrice;
    public float sum;
    public long countDownSecond;
    public String orderNo;
    public String orderStatus;
    public String orderStatusDesc;
    public String sapCusCode;
    public String sapSubCusCode;
    public String sapCusName;
    public String sapSubCusName;
    public String receiveUsername;
    public String receivePhone;
    public String receiveAddr;
    /**
     * The requested delivery window fields are strings, while deliveryTime, estimateArriveTime,
     * receiveTime and orderTime are longs, so each pair of parcel calls must use
     * writeString/readString or writeLong/readLong to match.
     */
    public String requireDeliveryTime;
    public String requireDeliveryTimeEnd;
    public String payMode;
    public String payModeDesc;
    public String deliveryNo;
    public long deliveryTime;
    public long estimateArriveTime;
    public String cancelReason;
    public long receiveTime;
    public List<String> dateList;
    public List<String> timeList;
    public float totalPurchaseQty;
    public String buyerRemarks;
    public long orderTime;
    public String remarks;

    /**
     * Leaves every field at its Java default, so the lists stay null and the numbers stay 0 until
     * they are filled in.
     */
    public OrderResultBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.originFreight);
        dest.writeFloat(this.reduceFreight);
        dest.writeFloat(this.realFreight);
        dest.writeFloat(this.originTotalPrice);
        dest.writeFloat(this.reduceTotalPrice);
        dest.writeFloat(this.realTotalPrice);
        dest.writeFloat(this.sum);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStatus);
        dest.writeString(this.orderStatusDesc);
        dest.writeString(this.sapCusCode);
        dest.writeString(this.sapSubCusCode);
        dest.writeString(this.sapCusName);
        dest.writeString(this.sapSubCusName);
        dest.writeString(this.receiveUsername);
        dest.writeString(this.receivePhone);
        dest.writeString(this.receiveAddr);
        dest.writeString(this.requireDeliveryTime);
        dest.writeString(this.requireDeliveryTimeEnd);
        dest.writeString(this.payMode);
        dest.writeString(this.payModeDesc);
        dest.writeString(this.deliveryNo);
        dest.writeLong(this.deliveryTime);
        dest.writeLong(this.estimateArriveTime);
        dest.writeString(this.cancelReason);
        dest.writeLong(this.receiveTime);
        dest.writeString(this.buyerRemarks);
        dest.writeLong(this.orderTime);
        dest.writeString(this.remarks);
        // writeStringList and createStringArrayList keep a null list null on the far side; an
        // empty list comes back empty.
        dest.writeStringList(this.dateList);
        dest.writeStringList(this.timeList);
        // countDownSecond sits after the two string lists in the stream, not where it is declared,
        // and the reader mirrors that.
        dest.writeLong(countDownSecond);
        dest.writeFloat(this.totalPurchaseQty);
        dest.writeTypedList(this.orderItems);
    }

    /**
     * Protected so only the CREATOR, subclasses and this package can build from a Parcel; each
     * read here pairs one-to-one with a write in writeToParcel.
     */
    protected OrderResultBean(Parcel in) {
        this.originFreight = in.readFloat();
        this.reduceFreight = in.readFloat();
        this.realFreight = in.readFloat();
        this.originTotalPrice = in.readFloat();
        this.reduceTotalPrice = in.readFloat();
        this.realTotalPrice = in.readFloat();
        this.sum = in.readFloat();
        this.orderNo = in.readString();
        this.orderStatus = in.readString();
        this.orderStatusDesc = in.readString();
        this.sapCusCode = in.readString();
        this.sapSubCusCode = in.readString();
        this.sapCusName = in.readString();
        this.sapSubCusName = in.readString();
        this.receiveUsername = in.readString();
        this.receivePhone = in.readString();
        this.receiveAddr = in.readString();
        this.requireDeliveryTime = in.readString();
        this.requireDeliveryTimeEnd = in.readString();
        this.payMode = in.readString();
        this.payModeDesc = in.readString();
        this.deliveryNo = in.readString();
        this.deliveryTime = in.readLong();
        this.estimateArriveTime = in.readLong();
        this.cancelReason = in.readString();
        this.receiveTime = in.readLong();
        this.buyerRemarks = in.readString();
        this.orderTime = in.readLong();
        this.remarks = in.readString();
        this.dateList = in.createStringArrayList();
        this.timeList = in.createStringArrayList();
        this.countDownSecond = in.readLong();
        this.totalPurchaseQty = in.readFloat();
        this.orderItems = in.createTypedArrayList(OrderItemBean.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild one order and newArray when unparcelling an array
     * of orders.
     */
    public static final Creator<OrderResultBean> CREATOR = new Creator<OrderResultBean>() {
        @Override
        public OrderResultBean createFromParcel(Parcel source) {
            return new OrderResultBean(source);
        }

        @Override
        public OrderResultBean[] newArray(int size) {
            return new OrderResultBean[size];
        }
    };
}
