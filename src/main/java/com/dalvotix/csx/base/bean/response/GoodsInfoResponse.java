/*
 * Extends ProductBean with business, category, customer, merchant, shop and DC codes, images,
 * multi-spec options and a price range, and parcels all of them. Both writeToParcel and the Parcel
 * constructor hand the ProductBean part to the superclass first, then handle the twenty-four
 * fields declared here in one shared order. The two sides and the superclass must therefore stay
 * in step.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsInfoResponse extends ProductBean{
    public String businessType;
    public String businessName;
    public String firstCategoryCode;
    public String firstCategoryName;
    public String secondCategoryCode;
    public String secondCategoryName;
    public String thirdCategoryCode;
    public String thirdCategoryName;
    //    商品类型
    public int productType;
    public String inventoryDcCode;
    //    商品状态
    public int productStatus;
    public String sapCusCode;
    public String sapCusName;
    public String sapSubCusCode;
    public String sapSubCusName;
    public String merchantName;
    public String referenceShopCode;
    public String agreementDcCode;
    public String agreementDcName;
    public List<String> detailImages;
    public List<ProductMultiSpecs> productMultiSpecs;
    public float maxPrice;
    public float minPrice;
    public boolean hasChildSpec;

    public GoodsInfoResponse() {
    }

    /**
     * Calls super first so ProductBean's fields occupy the front of the parcel. The constructor's
     * super(in) consumes exactly that prefix before reading this class's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.businessType);
        dest.writeString(this.businessName);
        dest.writeString(this.firstCategoryCode);
        dest.writeString(this.firstCategoryName);
        dest.writeString(this.secondCategoryCode);
        dest.writeString(this.secondCategoryName);
        dest.writeString(this.thirdCategoryCode);
        dest.writeString(this.thirdCategoryName);
        dest.writeInt(this.productType);
        dest.writeString(this.inventoryDcCode);
        dest.writeInt(this.productStatus);
        dest.writeString(this.sapCusCode);
        dest.writeString(this.sapCusName);
        dest.writeString(this.sapSubCusCode);
        dest.writeString(this.sapSubCusName);
        dest.writeString(this.merchantName);
        dest.writeString(this.referenceShopCode);
        dest.writeString(this.agreementDcCode);
        dest.writeString(this.agreementDcName);
        // detailImages and productMultiSpecs use the string-list and typed-list writers, which
        // record -1 for a null list so the reader returns null again. Typed lists store no class
        // names, so the reader must name ProductMultiSpecs.CREATOR itself.
        dest.writeStringList(this.detailImages);
        dest.writeTypedList(this.productMultiSpecs);
        dest.writeFloat(this.maxPrice);
        dest.writeFloat(this.minPrice);
        // hasChildSpec is written last as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.hasChildSpec ? (byte) 1 : (byte) 0);
    }

    /**
     * Must mirror writeToParcel step for step: super(in) first, then each field in write order.
     * Reading a String where an int was written would misalign every later field.
     */
    protected GoodsInfoResponse(Parcel in) {
        super(in);
        this.businessType = in.readString();
        this.businessName = in.readString();
        this.firstCategoryCode = in.readString();
        this.firstCategoryName = in.readString();
        this.secondCategoryCode = in.readString();
        this.secondCategoryName = in.readString();
        this.thirdCategoryCode = in.readString();
        this.thirdCategoryName = in.readString();
        this.productType = in.readInt();
        this.inventoryDcCode = in.readString();
        this.productStatus = in.readInt();
        this.sapCusCode = in.readString();
        this.sapCusName = in.readString();
        this.sapSubCusCode = in.readString();
        this.sapSubCusName = in.readString();
        this.merchantName = in.readString();
        this.referenceShopCode = in.readString();
        this.agreementDcCode = in.readString();
        this.agreementDcName = in.readString();
        this.detailImages = in.createStringArrayList();
        this.productMultiSpecs = in.createTypedArrayList(ProductMultiSpecs.CREATOR);
        this.maxPrice = in.readFloat();
        this.minPrice = in.readFloat();
        this.hasChildSpec = in.readByte() != 0;
    }

    /**
     * Android locates CREATOR on the concrete class named in the parcel, so this field makes
     * unparcelling build a full GoodsInfoResponse through the subclass constructor.
     */
    public static final Parcelable.Creator<GoodsInfoResponse> CREATOR = new Parcelable.Creator<GoodsInfoResponse>() {
        @Override
        public GoodsInfoResponse createFromParcel(Parcel source) {
            return new GoodsInfoResponse(source);
        }

        @Override
        public GoodsInfoResponse[] newArray(int size) {
            return new GoodsInfoResponse[size];
        }
    };

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
