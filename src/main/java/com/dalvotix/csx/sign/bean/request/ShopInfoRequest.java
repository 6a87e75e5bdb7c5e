/*
 * Parcelable request that carries shop data: a merchant name, a user id, a bdCode string, the
 * basic shop record (address, city, classify, coordinates, shop name) and image lists. The no-arg
 * constructors pre-create basic, images and basic.address, so callers can fill nested fields
 * without null checks, while geo starts null. Each class writes its fields in writeToParcel and
 * reads them back in the same order in its Parcel constructor, which its CREATOR calls. The
 * request nests ShopInfoBasic and Images, and ShopInfoBasic in turn nests AddressBean and Geo, all
 * as parcelables.
 */
package com.dalvotix.csx.sign.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotix.csx.sign.bean.AddressBean;

import java.util.List;

public class ShopInfoRequest implements Parcelable {

    /**
     * Pre-created here, but the Parcel constructor replaces basic and images with whatever it
     * reads, and that is null if a null was written.
     */
    public ShopInfoBasic basic = new ShopInfoBasic();
    public String bdCode;
    public Images images = new Images();
    public String merchantName;
    public long userId;

    public static class ShopInfoBasic implements Parcelable {
        /**
         * Starts as an empty AddressBean so its fields can be set directly. Geo below has no
         * initializer and stays null until assigned.
         */
        public AddressBean address = new AddressBean();
        public String city;
        public String classify;
        public Geo geo;
        public String shopName;

        public ShopInfoBasic() {
        }

        /**
         * Mirrors writeToParcel in the order address, city, classify, geo, shopName. AddressBean
         * and Geo are read with their class loaders because writeParcelable stored their class
         * names.
         */
        protected ShopInfoBasic(Parcel in) {
            this.address = in.readParcelable(AddressBean.class.getClassLoader());
            this.city = in.readString();
            this.classify = in.readString();
            this.geo = in.readParcelable(Geo.class.getClassLoader());
            this.shopName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.address, flags);
            dest.writeString(this.city);
            dest.writeString(this.classify);
            dest.writeParcelable(this.geo, flags);
            dest.writeString(this.shopName);
        }

        public static final Parcelable.Creator<ShopInfoBasic> CREATOR = new Creator<ShopInfoBasic>() {
            public ShopInfoBasic createFromParcel(Parcel source) {
                return new ShopInfoBasic(source);
            }

            public ShopInfoBasic[] newArray(int size) {
                return new ShopInfoBasic[size];
            }
        };
    }

    public static class Images implements Parcelable {
        public String bizLicense;
        /**
         * bizLicense holds one string and bizLicenses holds a list. Lists go through
         * writeStringList and createStringArrayList, which give back null for a null list.
         */
        public List<String> bizLicenses;
        public String other;
        public List<String> shop;

        public Images() {
        }

        protected Images(Parcel in) {
            this.bizLicense = in.readString();
            this.bizLicenses = in.createStringArrayList();
            this.other = in.readString();
            this.shop = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bizLicense);
            dest.writeStringList(this.bizLicenses);
            dest.writeString(this.other);
            dest.writeStringList(this.shop);
        }

        public static final Parcelable.Creator<Images> CREATOR = new Parcelable.Creator<Images>() {
            public Images createFromParcel(Parcel source) {
                return new Images(source);
            }

            public Images[] newArray(int size) {
                return new Images[size];
            }
        };
    }

    /**
     * Same layout as the search bean's Location: lat then lng, both as doubles.
     */
    public static class Geo implements Parcelable {
        public double lat;
        public double lng;

        public Geo() {
        }

        protected Geo(Parcel in) {
            this.lat = in.readDouble();
            this.lng = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
        }

        public static final Parcelable.Creator<Geo> CREATOR = new Parcelable.Creator<Geo>() {
            public Geo createFromParcel(Parcel source) {
                return new Geo(source);
            }

            public Geo[] newArray(int size) {
                return new Geo[size];
            }
        };
    }

    public ShopInfoRequest() {
    }

    /**
     * The read order matches writeToParcel, and userId, the last value, is read with readLong to
     * match writeLong.
     */
    protected ShopInfoRequest(Parcel in) {
        this.basic = in.readParcelable(ShopInfoBasic.class.getClassLoader());
        this.bdCode = in.readString();
        this.images = in.readParcelable(Images.class.getClassLoader());
        this.merchantName = in.readString();
        this.userId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.basic, flags);
        dest.writeString(this.bdCode);
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.merchantName);
        dest.writeLong(this.userId);
    }

    public static final Parcelable.Creator<ShopInfoRequest> CREATOR = new Parcelable.Creator<ShopInfoRequest>() {
        @Override
        public ShopInfoRequest createFromParcel(Parcel source) {
            return new ShopInfoRequest(source);
        }

        @Override
        public ShopInfoRequest[] newArray(int size) {
            return new ShopInfoRequest[size];
        }
    };
}
