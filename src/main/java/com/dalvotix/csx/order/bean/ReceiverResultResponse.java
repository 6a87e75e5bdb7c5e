/*
 * Holds one receiver's id, name, mobile number and default flag. It implements Parcelable, so the
 * object can be written to a Parcel and rebuilt through CREATOR.
 */
package com.dalvotix.csx.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiverResultResponse implements Parcelable {

    public String id;
    public String name;
    public String mobile;
    public boolean isDefault;

    public ReceiverResultResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order. The Parcel constructor must read id, name,
        // mobile and then the flag in the same order, or the values shift.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        // isDefault is stored as a byte, 1 or 0, and the constructor restores it as true for any
        // non-zero byte.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    protected ReceiverResultResponse(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.isDefault = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReceiverResultResponse> CREATOR = new Parcelable.Creator<ReceiverResultResponse>() {
        @Override
        public ReceiverResultResponse createFromParcel(Parcel source) {
            return new ReceiverResultResponse(source);
        }

        @Override
        public ReceiverResultResponse[] newArray(int size) {
            return new ReceiverResultResponse[size];
        }
    };
}
