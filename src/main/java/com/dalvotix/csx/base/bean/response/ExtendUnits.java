/*
 * Describes one alternative unit with its spec text and a float convertRate, parcelled as rate,
 * spec and unit and read back in that same order. It is also Serializable, so it can sit inside
 * the Serializable ExtendUnitSpecs.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ExtendUnits implements Parcelable, Serializable {

        public float convertRate;
        public String spec;
        public String unit;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(this.convertRate);
                dest.writeString(this.spec);
                dest.writeString(this.unit);
        }

        public ExtendUnits() {
        }

        /**
         * Mirrors writeToParcel: the float must be read first, because the parcel stores values by
         * position only.
         */
        protected ExtendUnits(Parcel in) {
                this.convertRate = in.readFloat();
                this.spec = in.readString();
                this.unit = in.readString();
        }

        /**
         * OrderItemBean passes this CREATOR to createTypedArrayList to rebuild its extendUnitVOS
         * list.
         */
        public static final Creator<ExtendUnits> CREATOR = new Creator<ExtendUnits>() {
                @Override
                public ExtendUnits createFromParcel(Parcel source) {
                        return new ExtendUnits(source);
                }

                @Override
                public ExtendUnits[] newArray(int size) {
                        return new ExtendUnits[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }
}
