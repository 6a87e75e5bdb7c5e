/*
 * Holds one page of goods results with its paging and sort fields, and can be written to and
 * rebuilt from a Parcel. Five scalar fields come first and the GoodsInfoResponse list comes last
 * on both the write side and the read side.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryContentResultResponse implements Parcelable {


    public int pageNo;
    public int pageSize;
    public String orderBy;
    public String order;
    public int totalNum;
    public List<GoodsInfoResponse> result;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * result is written with writeList, which tags each element with its class name, unlike the
     * typed lists used elsewhere, so the constructor must read it back with readList rather than a
     * typed reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.orderBy);
        dest.writeString(this.order);
        dest.writeInt(this.totalNum);
        dest.writeList(this.result);
    }

    public GoodsCategoryContentResultResponse() {
    }

    /**
     * Reads the five scalars in write order, then fills a new ArrayList through readList.
     * GoodsInfoResponse's class loader resolves the parcelled class names, and because the list is
     * allocated here, result is never null afterwards.
     */
    protected GoodsCategoryContentResultResponse(Parcel in) {
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.orderBy = in.readString();
        this.order = in.readString();
        this.totalNum = in.readInt();
        this.result = new ArrayList<GoodsInfoResponse>();
        in.readList(this.result, GoodsInfoResponse.class.getClassLoader());
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel the class.
     */
    public static final Parcelable.Creator<GoodsCategoryContentResultResponse> CREATOR = new Parcelable.Creator<GoodsCategoryContentResultResponse>() {
        @Override
        public GoodsCategoryContentResultResponse createFromParcel(Parcel source) {
            return new GoodsCategoryContentResultResponse(source);
        }

        @Override
        public GoodsCategoryContentResultResponse[] newArray(int size) {
            return new GoodsCategoryContentResultResponse[size];
        }
    };
}
