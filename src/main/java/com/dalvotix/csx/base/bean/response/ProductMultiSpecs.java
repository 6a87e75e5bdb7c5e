/*
 * Product that groups child products under one parent, adding a location, a distribution code and
 * update fields to the base record. The parcel carries the base fields first, then childProducts,
 * inventoryDcCode, madeLocation, updatedBy and updatedTime in that order. That differs from the
 * declaration order, and the reader follows it.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;

import java.util.List;

public class ProductMultiSpecs extends ProductInfo {
    public String madeLocation;
    public String inventoryDcCode;
    public String updatedBy;
    public String updatedTime;
    /**
     * Each child is read back with ProductInfo.CREATOR, so after unparcelling every entry is a
     * plain ProductInfo whatever type was written.
     */
    public List<ProductInfo> childProducts;

    public ProductMultiSpecs() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.childProducts);
        dest.writeString(this.inventoryDcCode);
        dest.writeString(this.madeLocation);
        dest.writeString(this.updatedBy);
        dest.writeString(this.updatedTime);
    }

    protected ProductMultiSpecs(Parcel in) {
        super(in);
        this.childProducts = in.createTypedArrayList(ProductInfo.CREATOR);
        this.inventoryDcCode = in.readString();
        this.madeLocation = in.readString();
        this.updatedBy = in.readString();
        this.updatedTime = in.readString();
    }

    public static final Creator<ProductMultiSpecs> CREATOR = new Creator<ProductMultiSpecs>() {
        @Override
        public ProductMultiSpecs createFromParcel(Parcel source) {
            return new ProductMultiSpecs(source);
        }

        @Override
        public ProductMultiSpecs[] newArray(int size) {
            return new ProductMultiSpecs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
