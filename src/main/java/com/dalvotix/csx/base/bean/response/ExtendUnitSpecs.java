/*
 * Groups a base unit with its list of ExtendUnits alternatives and a hasSpec flag, and can travel
 * either by Parcel or by Java serialization. writeToParcel and the Parcel constructor must keep
 * the same three-field order: list, flag, unit.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendUnitSpecs implements Parcelable, Serializable{

    public List<ExtendUnits> extendUnits;
    public boolean hasSpec;
    public String unit;

    public ExtendUnitSpecs() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.extendUnits);
        dest.writeByte(this.hasSpec ? (byte) 1 : (byte) 0);
        dest.writeString(this.unit);
    }

    protected ExtendUnitSpecs(Parcel in) {
        this.extendUnits = new ArrayList<ExtendUnits>();
        // The field is set to a fresh ArrayList before readList fills it, so after unparcelling
        // extendUnits is never null. ExtendUnits' class loader lets readList resolve the element
        // class named in the parcel.
        in.readList(this.extendUnits, ExtendUnits.class.getClassLoader());
        this.hasSpec = in.readByte() != 0;
        this.unit = in.readString();
    }

    public static final Creator<ExtendUnitSpecs> CREATOR = new Creator<ExtendUnitSpecs>() {
        @Override
        public ExtendUnitSpecs createFromParcel(Parcel source) {
            return new ExtendUnitSpecs(source);
        }

        @Override
        public ExtendUnitSpecs[] newArray(int size) {
            return new ExtendUnitSpecs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
