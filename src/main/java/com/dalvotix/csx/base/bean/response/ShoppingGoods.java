/*
 * One cart line item: a ProductInfo plus cart-only data such as the parent product code, the
 * entered quantity, promotion price, distribution code, status, category and a selection flag.
 * Most accessors read or write inherited public fields, so cart code and product code change the
 * same storage. The parcel carries all base fields first and then the cart fields in the order
 * parentProductCode, inventoryQty, agreementDcCode, voiceAI, productStatus, firstCategoryCode,
 * promotionPrice, haveBuyCount, isChecked. That is not the declaration order, and the reader
 * follows it. getTopHeadImage is overridden to return the image field.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购物车商品
 */

public class ShoppingGoods extends ProductInfo implements Parcelable {

    /**
     * Starts as "" and inventoryQty as "0" only on the no-arg constructor; unparcelling replaces
     * both with whatever was written, including null.
     */
    private String parentProductCode = "";    //    父商品编号
    /**
     * Kept as a String, so any arithmetic on the entered quantity needs parsing by the caller.
     */
    private String inventoryQty = "0";     //    录入量
    private float promotionPrice; // 促销价
    private float haveBuyCount;

    private String agreementDcCode; //    配送中心
    private int voiceAI;
    private int productStatus; // 商品状态
    private String firstCategoryCode; // 第一类目编码

    /**
     * The selection state is parcelled as a byte, so a checked item stays checked after crossing
     * components.
     */
    private boolean isChecked;// 是否选中

    public ShoppingGoods() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getParentProductCode() {
        return parentProductCode;
    }

    public void setParentProductCode(String parentProductCode) {
        this.parentProductCode = parentProductCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAreaProductName() {
        return areaProductName;
    }

    public void setAreaProductName(String areaProductName) {
        this.areaProductName = areaProductName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * Same behaviour as the inherited getter: returns the shared productQty field.
     */
    public float getProductQty() {
        return productQty;
    }

    public void setProductQty(float productQty) {
        this.productQty = productQty;
    }

    public String getInventoryQty() {
        return inventoryQty;
    }

    public void setInventoryQty(String inventoryQty) {
        this.inventoryQty = inventoryQty;
    }

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * Takes a float but stores into an inherited double, so the float's binary value is kept:
     * setSalePrice(9.9f) then getSalePrice() gives 9.899999618530273, not 9.9.
     */
    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    /**
     * Same float-to-double widening as setSalePrice, applied to originPrice.
     */
    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPurchaseUnit() {
        return purchaseUnit;
    }

    public void setPurchaseUnit(String purchaseUnit) {
        this.purchaseUnit = purchaseUnit;
    }

    public String getSpecialSpec() {
        return specialSpec;
    }

    public void setSpecialSpec(String specialSpec) {
        this.specialSpec = specialSpec;
    }

    public double getPurchaseUnitRate() {
        return purchaseUnitRate;
    }

    public void setPurchaseUnitRate(double purchaseUnitRate) {
        this.purchaseUnitRate = purchaseUnitRate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Cart items show their single image field as the top image, instead of the first of a head
     * image list as ProductBean does.
     */
    @Override
    public String getTopHeadImage() {
        return getImage();
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getAgreementDcCode() {
        return agreementDcCode;
    }

    public void setAgreementDcCode(String agreementDcCode) {
        this.agreementDcCode = agreementDcCode;
    }

    public int getVoiceAI() {
        return voiceAI;
    }

    public void setVoiceAI(int voiceAI) {
        this.voiceAI = voiceAI;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public List<ExtendUnitSpecs> getExtendUnitSpecs() {
        return extendUnitSpecs;
    }

    public void setExtendUnitSpecs(List<ExtendUnitSpecs> extendUnitSpecs) {
        this.extendUnitSpecs = extendUnitSpecs;
    }

    public List<String> getRemarkLabels() {
        return remarkLabels;
    }

    public void setRemarkLabels(List<String> remarkLabels) {
        this.remarkLabels = remarkLabels;
    }

    public List<MappBuyerRemarks> getMappBuyerRemarks() {
        return mappBuyerRemarks;
    }

    public void setMappBuyerRemarks(List<MappBuyerRemarks> mappBuyerRemarks) {
        this.mappBuyerRemarks = mappBuyerRemarks;
    }

    public float getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(float promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public float getHaveBuyCount() {
        return haveBuyCount;
    }

    public void setHaveBuyCount(float haveBuyCount) {
        this.haveBuyCount = haveBuyCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(in) before
        // reading the cart fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.parentProductCode);
        dest.writeString(this.inventoryQty);
        dest.writeString(this.agreementDcCode);
        dest.writeInt(this.voiceAI);
        dest.writeInt(this.productStatus);
        dest.writeString(this.firstCategoryCode);
        dest.writeFloat(this.promotionPrice);
        dest.writeFloat(this.haveBuyCount);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Each read after super(in) pairs with one write after super.writeToParcel; adding a cart
     * field means adding it at the same position in both.
     */
    protected ShoppingGoods(Parcel in) {
        super(in);
        this.parentProductCode = in.readString();
        this.inventoryQty = in.readString();
        this.agreementDcCode = in.readString();
        this.voiceAI = in.readInt();
        this.productStatus = in.readInt();
        this.firstCategoryCode = in.readString();
        this.promotionPrice = in.readFloat();
        this.haveBuyCount = in.readFloat();
        this.isChecked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also used by ShoppingCarResponse to rebuild its goods list.
     */
    public static final Creator<ShoppingGoods> CREATOR = new Creator<ShoppingGoods>() {
        @Override
        public ShoppingGoods createFromParcel(Parcel source) {
            return new ShoppingGoods(source);
        }

        @Override
        public ShoppingGoods[] newArray(int size) {
            return new ShoppingGoods[size];
        }
    };
}
