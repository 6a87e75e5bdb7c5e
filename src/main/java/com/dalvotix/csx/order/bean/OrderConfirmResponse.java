/*
 * Holds the order confirmation data: the address, contact, credit and price figures, the coupons,
 * and the delivery dates and times on offer. It implements Parcelable, so the whole object can be
 * flattened into a Parcel and rebuilt through CREATOR.
 */
package com.dalvotix.csx.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotix.csx.base.bean.response.CouponResList;

import java.util.List;

public class OrderConfirmResponse implements Parcelable {

    public String address;
    public float creditAmount;
    public String custCon;
    public boolean isCredit;
    public float saleTotalPrice;
    public float subCreditAmount;
    public String subCusCode;
    public String subCusName;
    public float sum;
    public String telephone;
    public List<CouponResList> couponResList;
    public List<String> dateList;
    public List<String> timeList;

    /**
     * Leaves every field at its default: the lists stay null and the amounts stay 0.
     */
    public OrderConfirmResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in alphabetical order, not declaration order. The Parcel constructor
        // reads them in exactly this sequence, so adding or moving a field means changing both
        // methods together; otherwise every later value is read from the wrong position.
        dest.writeString(this.address);
        // writeTypedList accepts a null list, and createTypedArrayList then returns null, so a
        // missing coupon list is still null after the round trip.
        dest.writeTypedList(this.couponResList);
        dest.writeFloat(this.creditAmount);
        dest.writeString(this.custCon);
        dest.writeStringList(this.dateList);
        // The boolean travels as a byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.isCredit ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.saleTotalPrice);
        dest.writeFloat(this.subCreditAmount);
        dest.writeString(this.subCusCode);
        dest.writeString(this.subCusName);
        dest.writeFloat(this.sum);
        dest.writeString(this.telephone);
        dest.writeStringList(this.timeList);
    }

    protected OrderConfirmResponse(Parcel in) {
        this.address = in.readString();
        // CouponResList.CREATOR rebuilds each coupon, so that type has to be Parcelable as well.
        this.couponResList = in.createTypedArrayList(CouponResList.CREATOR);
        this.creditAmount = in.readFloat();
        this.custCon = in.readString();
        this.dateList = in.createStringArrayList();
        this.isCredit = in.readByte() != 0;
        this.saleTotalPrice = in.readFloat();
        this.subCreditAmount = in.readFloat();
        this.subCusCode = in.readString();
        this.subCusName = in.readString();
        this.sum = in.readFloat();
        this.telephone = in.readString();
        this.timeList = in.createStringArrayList();
    }

    /**
     * Parcelable requires this static field. The framework looks it up by name to rebuild single
     * instances and arrays.
     */
    public static final Parcelable.Creator<OrderConfirmResponse> CREATOR = new Parcelable.Creator<OrderConfirmResponse>() {
        @Override
        public OrderConfirmResponse createFromParcel(Parcel source) {
            return new OrderConfirmResponse(source);
        }

        @Override
        public OrderConfirmResponse[] newArray(int size) {
            return new OrderConfirmResponse[size];
        }
    };
}
