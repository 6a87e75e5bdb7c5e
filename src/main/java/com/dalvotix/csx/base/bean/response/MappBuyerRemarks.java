/*
 * Holds one named entry tied to a product, customer and DC code plus an int scale, and can travel
 * either by Parcel or by Java serialization.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MappBuyerRemarks implements Parcelable, Serializable {

    public String inventoryDcCode;
    public String name;
    public String productCode;
    public String sapCusCode;
    public int scale;

    /**
     * Writes four strings, then the int scale. The Parcel constructor reads in exactly this order,
     * since parcel values carry no names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inventoryDcCode);
        dest.writeString(this.name);
        dest.writeString(this.productCode);
        dest.writeString(this.sapCusCode);
        dest.writeInt(this.scale);
    }

    public MappBuyerRemarks() {
    }

    /**
     * Strings written as null come back as null, and scale reads back as 0 when it was never set
     * before writing.
     */
    protected MappBuyerRemarks(Parcel in) {
        this.inventoryDcCode = in.readString();
        this.name = in.readString();
        this.productCode = in.readString();
        this.sapCusCode = in.readString();
        this.scale = in.readInt();
    }

    public static final Creator<MappBuyerRemarks> CREATOR = new Creator<MappBuyerRemarks>() {
        @Override
        public MappBuyerRemarks createFromParcel(Parcel source) {
            return new MappBuyerRemarks(source);
        }

        @Override
        public MappBuyerRemarks[] newArray(int size) {
            return new MappBuyerRemarks[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
