/*
 * Parcelable model of a place-search response with a status code, the inherited message, a count
 * and a list of place entries. Each entry nests a coordinate, an adcode holder and panorama view
 * data. Every class here writes its fields in writeToParcel and reads them back in the same order
 * in its protected Parcel constructor, which its static CREATOR calls, so changing one side
 * without the other shifts every later read. The outer bean stores its entries with writeTypedList
 * and createTypedArrayList. Each entry stores its three nested objects with writeParcelable and
 * readParcelable, so those objects carry their class name and need a class loader when read.
 */
package com.dalvotix.csx.sign.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/**
 * Parcelable search response with status, message (inherited), count and a list of place entries.
 */
public class TencentSearchBean extends a_2 implements Parcelable {
    public int status;
    // message is the one inherited from a_2: Gson refuses two fields of one name.
    public int count;
    /**
     * Written with writeTypedList and rebuilt with TencentSearchDataBean.CREATOR. A null list
     * comes back as null, not as an empty list.
     */
    public List<TencentSearchDataBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        // The inherited message sits between status and count in the stream, and the constructor
        // reads it at that same position.
        dest.writeString(this.message);
        dest.writeInt(this.count);
        dest.writeTypedList(this.data);
    }

    public TencentSearchBean() {
    }

    protected TencentSearchBean(Parcel in) {
        this.status = in.readInt();
        this.message = in.readString();
        this.count = in.readInt();
        this.data = in.createTypedArrayList(TencentSearchDataBean.CREATOR);
    }

    /**
     * readParcelable and createTypedArrayList find this static field when rebuilding the bean, and
     * newArray only allocates an array of null slots.
     */
    public static final Parcelable.Creator<TencentSearchBean> CREATOR = new Creator<TencentSearchBean>() {
        public TencentSearchBean createFromParcel(Parcel source) {
            return new TencentSearchBean(source);
        }

        public TencentSearchBean[] newArray(int size) {
            return new TencentSearchBean[size];
        }
    };

    /**
     * One place entry, with type written as an int between category and location. Any of the three
     * nested objects may be null, because writeParcelable and readParcelable carry a null through.
     */
    public static class TencentSearchDataBean implements Parcelable {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        public int type;
        public Location location;
        public AdInfo ad_info;
        public Pano pano;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.address);
            dest.writeString(this.tel);
            dest.writeString(this.category);
            dest.writeInt(this.type);
            // writeParcelable records each object's class name before its fields, which is why the
            // constructor supplies a class loader when it reads location, ad_info and pano back.
            dest.writeParcelable(this.location, flags);
            dest.writeParcelable(this.ad_info, flags);
            dest.writeParcelable(this.pano, flags);
        }

        public TencentSearchDataBean() {
        }

        protected TencentSearchDataBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.address = in.readString();
            this.tel = in.readString();
            this.category = in.readString();
            this.type = in.readInt();
            this.location = in.readParcelable(Location.class.getClassLoader());
            this.ad_info = in.readParcelable(AdInfo.class.getClassLoader());
            this.pano = in.readParcelable(Pano.class.getClassLoader());
        }

        public static final Parcelable.Creator<TencentSearchDataBean> CREATOR = new Creator<TencentSearchDataBean>() {
            public TencentSearchDataBean createFromParcel(Parcel source) {
                return new TencentSearchDataBean(source);
            }

            public TencentSearchDataBean[] newArray(int size) {
                return new TencentSearchDataBean[size];
            }
        };
    }

    /**
     * Panorama view data, written and read in the order id, heading, pitch, zoom, with heading and
     * pitch as floats and zoom as an int.
     */
    public static class Pano implements Parcelable {
        /**
         * 全景的唯一标识ID
         */
        public String id;
        /**
         * 全景图片航向角
         */
        public float heading;
        /**
         * 全景图片俯仰角
         */
        public float pitch;
        /**
         * 全景图片缩放级别
         */
        public int zoom;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeFloat(this.heading);
            dest.writeFloat(this.pitch);
            dest.writeInt(this.zoom);
        }

        public Pano() {
        }

        protected Pano(Parcel in) {
            this.id = in.readString();
            this.heading = in.readFloat();
            this.pitch = in.readFloat();
            this.zoom = in.readInt();
        }

        public static final Parcelable.Creator<Pano> CREATOR = new Parcelable.Creator<Pano>() {
            @Override
            public Pano createFromParcel(Parcel source) {
                return new Pano(source);
            }

            @Override
            public Pano[] newArray(int size) {
                return new Pano[size];
            }
        };
    }

    /**
     * Holds only the adcode string, so its parcel form is that one string, null included.
     */
    public static class AdInfo implements Parcelable {
        public String adcode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.adcode);
        }

        public AdInfo() {
        }

        protected AdInfo(Parcel in) {
            this.adcode = in.readString();
        }

        public static final Parcelable.Creator<AdInfo> CREATOR = new Parcelable.Creator<AdInfo>() {
            @Override
            public AdInfo createFromParcel(Parcel source) {
                return new AdInfo(source);
            }

            @Override
            public AdInfo[] newArray(int size) {
                return new AdInfo[size];
            }
        };
    }

    /**
     * Latitude and longitude as doubles with lat written first. Both have the same width in the
     * parcel, so reading lng before lat would swap the coordinates without any error.
     */
    public static class Location implements Parcelable {
        public double lat;
        public double lng;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
        }

        public Location() {
        }

        protected Location(Parcel in) {
            this.lat = in.readDouble();
            this.lng = in.readDouble();
        }

        public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
            @Override
            public Location createFromParcel(Parcel source) {
                return new Location(source);
            }

            @Override
            public Location[] newArray(int size) {
                return new Location[size];
            }
        };
    }
}
