/*
 * Extends ProductInfo with one order line's id, order number, quantities, three price totals, two
 * remark strings and a list of extra units, and parcels them after ProductInfo's own fields.
 * writeToParcel and the Parcel constructor must keep the superclass call first and the ten fields
 * declared here in the same order.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderItemBean extends ProductInfo {


    public long orderItemId;
    public String orderNo;
//    配送数量
    public float sendQty;
//    签收数量
    public float signQty;
//    总原价
    public float originTotalPrice;
//    总购物车优惠
    public float reduceTotalPrice;
//    总实际价格
    public float realTotalPrice;

    public String buyerRemarks;
    public String specRemarks;
    public List<ExtendUnits> extendUnitVOS;

    public OrderItemBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.orderItemId);
        dest.writeString(this.orderNo);
        dest.writeFloat(this.sendQty);
        dest.writeFloat(this.signQty);
        dest.writeFloat(this.originTotalPrice);
        dest.writeFloat(this.reduceTotalPrice);
        dest.writeFloat(this.realTotalPrice);
        dest.writeString(this.buyerRemarks);
        dest.writeString(this.specRemarks);
        // extendUnitVOS is a typed list, so no class names are stored. The reader must supply
        // ExtendUnits.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.extendUnitVOS);
    }

    /**
     * super(in) consumes the ProductInfo prefix written by super.writeToParcel before this class
     * reads its own fields. The five floats must stay in written order, since swapping two of them
     * would silently exchange their values.
     */
    protected OrderItemBean(Parcel in) {
        super(in);
        this.orderItemId = in.readLong();
        this.orderNo = in.readString();
        this.sendQty = in.readFloat();
        this.signQty = in.readFloat();
        this.originTotalPrice = in.readFloat();
        this.reduceTotalPrice = in.readFloat();
        this.realTotalPrice = in.readFloat();
        this.buyerRemarks = in.readString();
        this.specRemarks = in.readString();
        this.extendUnitVOS = in.createTypedArrayList(ExtendUnits.CREATOR);
    }

    public static final Creator<OrderItemBean> CREATOR = new Creator<OrderItemBean>() {
        @Override
        public OrderItemBean createFromParcel(Parcel source) {
            return new OrderItemBean(source);
        }

        @Override
        public OrderItemBean[] newArray(int size) {
            return new OrderItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
