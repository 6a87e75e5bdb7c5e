/*
 * Holds one page of orders with its paging and sort fields and an OrderResultBean list, and can
 * travel either by Parcel or by Java serialization.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class OrderListResultResponse implements Parcelable, Serializable {

    public int pageNo;
    public int pageSize;
    public String orderBy;
    public String order;
    public int totalNum;
    public List<OrderResultBean> result;

    public OrderListResultResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.orderBy);
        dest.writeString(this.order);
        dest.writeInt(this.totalNum);
        // The list is typed, so the reader must supply OrderResultBean.CREATOR. A null result is
        // written as -1 and read back as null.
        dest.writeTypedList(this.result);
    }

    /**
     * Reads the five scalars in write order, then rebuilds result last, because it was written
     * last.
     */
    protected OrderListResultResponse(Parcel in) {
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.orderBy = in.readString();
        this.order = in.readString();
        this.totalNum = in.readInt();
        this.result = in.createTypedArrayList(OrderResultBean.CREATOR);
    }

    public static final Creator<OrderListResultResponse> CREATOR = new Creator<OrderListResultResponse>() {
        @Override
        public OrderListResultResponse createFromParcel(Parcel source) {
            return new OrderListResultResponse(source);
        }

        @Override
        public OrderListResultResponse[] newArray(int size) {
            return new OrderListResultResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
