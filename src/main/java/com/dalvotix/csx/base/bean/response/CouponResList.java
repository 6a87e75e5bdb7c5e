/*
 * Carries one coupon's flags, values, dates, template data and its category, city and goods lists,
 * and can be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor walk all twenty fields in the same order, and CREATOR is the entry Android uses to
 * rebuild an instance. The no-arg constructor leaves every field at its default.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponResList implements Parcelable {
    public boolean canUse ;
    public boolean cashOnDeliveryUse ;
    public List<String> categoryCodes ;
    public List<String> categoryNames ;
    public boolean cityAll ;
    public List<String> cityCodes ;
    public List<String> cityNames ;
    public int couponValue;
    public int discountValue;
    public String expireDate;
    public boolean forNew ;
    public List<String> goodCodes ;
    public List<String> goodNames ;
    public String pickDate;
    public boolean promotionUse ;
    public String templateCode;
    public String templateName;
    public int templateType;
    public int useMininum;
    public int voucherType;//优惠券类型

    public CouponResList() {
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.canUse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cashOnDeliveryUse ? (byte) 1 : (byte) 0);
        // writeStringList records a -1 length for a null list, so createStringArrayList hands back
        // null again, and an empty list comes back empty.
        dest.writeStringList(this.categoryCodes);
        dest.writeStringList(this.categoryNames);
        dest.writeByte(this.cityAll ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.cityCodes);
        dest.writeStringList(this.cityNames);
        dest.writeInt(this.couponValue);
        dest.writeInt(this.discountValue);
        dest.writeString(this.expireDate);
        dest.writeByte(this.forNew ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.goodCodes);
        dest.writeStringList(this.goodNames);
        dest.writeString(this.pickDate);
        dest.writeByte(this.promotionUse ? (byte) 1 : (byte) 0);
        dest.writeString(this.templateCode);
        dest.writeString(this.templateName);
        dest.writeInt(this.templateType);
        dest.writeInt(this.useMininum);
        dest.writeInt(this.voucherType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel stores no field names,
     * so inserting, dropping or reordering a line on only one side shifts every later value into
     * the wrong field.
     */
    protected CouponResList(Parcel in) {
        this.canUse = in.readByte() != 0;
        this.cashOnDeliveryUse = in.readByte() != 0;
        this.categoryCodes = in.createStringArrayList();
        this.categoryNames = in.createStringArrayList();
        this.cityAll = in.readByte() != 0;
        this.cityCodes = in.createStringArrayList();
        this.cityNames = in.createStringArrayList();
        this.couponValue = in.readInt();
        this.discountValue = in.readInt();
        this.expireDate = in.readString();
        this.forNew = in.readByte() != 0;
        this.goodCodes = in.createStringArrayList();
        this.goodNames = in.createStringArrayList();
        this.pickDate = in.readString();
        this.promotionUse = in.readByte() != 0;
        this.templateCode = in.readString();
        this.templateName = in.readString();
        this.templateType = in.readInt();
        this.useMininum = in.readInt();
        this.voucherType = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling the class, and
     * newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<CouponResList> CREATOR = new Creator<CouponResList>() {
        @Override
        public CouponResList createFromParcel(Parcel source) {
            return new CouponResList(source);
        }

        @Override
        public CouponResList[] newArray(int size) {
            return new CouponResList[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
