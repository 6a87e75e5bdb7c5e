/*
 * Groups the cart goods of one merchant under that merchant's code and name. Fields are private
 * and reached through getters and setters. Unlike the product beans it is only Parcelable, not
 * Serializable. The parcel carries merchantCode, then merchantName, then the goods list, and the
 * Parcel constructor reads them back in that order.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShoppingCarResponse implements Parcelable {

    private String merchantCode; // 商户号
    private String merchantName; // 商户名称
    /**
     * Returned and stored by reference by the getter and setter, so a caller changing the list
     * changes this response.
     */
    private List<ShoppingGoods> itemResList; // 商品详情

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<ShoppingGoods> getItemResList() {
        return itemResList;
    }

    public void setItemResList(List<ShoppingGoods> itemResList) {
        this.itemResList = itemResList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantCode);
        dest.writeString(this.merchantName);
        // Each ShoppingGoods writes its base product fields and then its cart fields; a null list
        // is read back as null by createTypedArrayList.
        dest.writeTypedList(this.itemResList);
    }

    public ShoppingCarResponse() {
    }

    /**
     * The order of reads must match writeToParcel exactly; the goods are rebuilt through
     * ShoppingGoods.CREATOR.
     */
    protected ShoppingCarResponse(Parcel in) {
        this.merchantCode = in.readString();
        this.merchantName = in.readString();
        this.itemResList = in.createTypedArrayList(ShoppingGoods.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingCarResponse> CREATOR = new Parcelable.Creator<ShoppingCarResponse>() {
        @Override
        public ShoppingCarResponse createFromParcel(Parcel source) {
            return new ShoppingCarResponse(source);
        }

        @Override
        public ShoppingCarResponse[] newArray(int size) {
            return new ShoppingCarResponse[size];
        }
    };
}
