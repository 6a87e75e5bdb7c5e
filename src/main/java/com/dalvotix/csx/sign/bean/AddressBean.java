/*
 * Parcelable address that holds province, city and district as KeyValueBean parcelables and holds
 * detail and street as strings. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must handle the five fields in the same order. The CREATOR rebuilds each instance
 * through that constructor.
 */
package com.dalvotix.csx.sign.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotix.csx.base.bean.response.KeyValueBean;

public class AddressBean implements Parcelable {
    public KeyValueBean city;
    public String detail;
    public KeyValueBean district;
    public KeyValueBean prov;
    public String street;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.city, flags);
        dest.writeString(this.detail);
        dest.writeParcelable(this.district, flags);
        dest.writeParcelable(this.prov, flags);
        dest.writeString(this.street);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AddressBean() {
    }

    /**
     * Reads in the order writeToParcel wrote: city, detail, district, prov, street. A null that
     * was written comes back as null.
     */
    protected AddressBean(Parcel in) {
        this.city = in.readParcelable(KeyValueBean.class.getClassLoader());
        this.detail = in.readString();
        this.district = in.readParcelable(KeyValueBean.class.getClassLoader());
        this.prov = in.readParcelable(KeyValueBean.class.getClassLoader());
        this.street = in.readString();
    }

    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
