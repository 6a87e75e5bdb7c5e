/*
 * Pairs a string key with a string value and parcels them as key, then value.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyValueBean implements Parcelable{

    public String key;
    public String value;

    /**
     * Convenience constructor; the no-arg constructor leaves both fields null.
     */
    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    public KeyValueBean() {
    }

    /**
     * Reads key before value to match writeToParcel. Swapping the order on one side would silently
     * exchange the two strings.
     */
    protected KeyValueBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<KeyValueBean> CREATOR = new Creator<KeyValueBean>() {
        @Override
        public KeyValueBean createFromParcel(Parcel source) {
            return new KeyValueBean(source);
        }

        @Override
        public KeyValueBean[] newArray(int size) {
            return new KeyValueBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
