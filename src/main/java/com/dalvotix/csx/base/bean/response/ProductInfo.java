/*
 * Base product record shared by the catalogue, multi-spec and cart beans. It holds identity,
 * naming, pricing, unit conversion, stock, quantities and flags, and can travel as a Parcel or
 * through Java serialization. writeToParcel and the Parcel constructor walk the same fields in the
 * same order. Subclasses call super first and then append their own fields, so any field added
 * here shifts every subclass's data and must be added to both methods at matching positions.
 * getTopHeadImage returns "" here; subclasses override it to supply a real image.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Parcelable, Serializable {

    public long id; //商品ID
    public String provenance;	//	产地
    public String brand;//	品牌
    public float netWeight;//	净含量
    public float grossWeight;// 毛重
    public int purchaseCount; // 起购量
    public String smallImg; //	商品小图
    public String bigImg; //	商品大图
    public String image; // 商品图片
    public String areaProductName; //	区域商品名称
    public List<ExtendUnitSpecs> extendUnitSpecs;	//	扩展单位列表
    public List<MappBuyerRemarks> mappBuyerRemarks; // 扩展单位对应的采购备注
    public String merchantCode; //	商户编号
    public double originPrice; //	原价
    public String productCode; //	商品编号
    public String productName; //	商品名称
    public List<String> remarkLabels; //	可选备注标签
    public double salePrice; //	售价
    public String unit; //	基本单位
    public String spec; //	基本规格
    public String remarks; //	商品备注信息
    public double buyerRemarksRate; //	采购单位与基本单位换算率
    public double purchaseUnitRate; // 采购单位换算率
    public float purchaseQty; //	采购数量
    public int type; //	购物车列表商品类型
    public float productQty; //	商品库存
    public String productSpec; //	商品包装规格
    public String purchaseUnit; //	采购单位
    public String specialSpec;//	特殊规格
    public boolean promotionFlag;//   是否是促销品： true 是 false 不是
    public boolean favFlag;//  是否收藏
    public boolean parentProductFlag;// 是否有子品
    public float purchaseLimitCount;
    public boolean limitIs; // 限购标志
    /**
     * Private, unlike most fields, so it is reached only through its getter and setter; it is the
     * last value written to the parcel.
     */
    private double purchasePrice; //采购价
    private double purchaseOriginalPrice;// 原始采购价

    public ProductInfo() {
    }

    public float getProductQty() {
        return productQty;
    }

    public void setProductQty(float productQty) {
        this.productQty = productQty;
    }
    //区域商品名称为空时使用商品名称
    public String getProductShowName(){
        // For example, an areaProductName of null or "" yields productName, while "North apples"
        // is returned as is.
        return TextUtils.isEmpty(areaProductName)?productName:areaProductName;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public double getPurchaseOriginalPrice() {
        return purchaseOriginalPrice;
    }

    public void setPurchaseOriginalPrice(double purchaseOriginalPrice) {
        this.purchaseOriginalPrice = purchaseOriginalPrice;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back. Subclass writers
     * call this before adding their own values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.provenance);
        dest.writeString(this.brand);
        dest.writeFloat(this.netWeight);
        dest.writeFloat(this.grossWeight);
        dest.writeInt(this.purchaseCount);
        dest.writeString(this.smallImg);
        dest.writeString(this.bigImg);
        dest.writeString(this.image);
        dest.writeString(this.areaProductName);
        // Each element writes itself through its own writeToParcel; a null list is recorded so
        // that createTypedArrayList returns null on reading.
        dest.writeTypedList(this.extendUnitSpecs);
        dest.writeTypedList(this.mappBuyerRemarks);
        dest.writeString(this.merchantCode);
        dest.writeDouble(this.originPrice);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        dest.writeStringList(this.remarkLabels);
        dest.writeDouble(this.salePrice);
        dest.writeString(this.unit);
        dest.writeString(this.spec);
        dest.writeString(this.remarks);
        dest.writeDouble(this.buyerRemarksRate);
        dest.writeDouble(this.purchaseUnitRate);
        dest.writeFloat(this.purchaseQty);
        dest.writeInt(this.type);
        dest.writeFloat(this.productQty);
        dest.writeString(this.productSpec);
        dest.writeString(this.purchaseUnit);
        dest.writeString(this.specialSpec);
        // Booleans travel as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.promotionFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.parentProductFlag ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.purchaseLimitCount);
        dest.writeByte(this.limitIs ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.purchasePrice);
    }

    /**
     * Protected so subclasses can chain super(in) before reading their appended fields; the reads
     * mirror writeToParcel one for one.
     */
    protected ProductInfo(Parcel in) {
        this.id = in.readLong();
        this.provenance = in.readString();
        this.brand = in.readString();
        this.netWeight = in.readFloat();
        this.grossWeight = in.readFloat();
        this.purchaseCount = in.readInt();
        this.smallImg = in.readString();
        this.bigImg = in.readString();
        this.image = in.readString();
        this.areaProductName = in.readString();
        this.extendUnitSpecs = in.createTypedArrayList(ExtendUnitSpecs.CREATOR);
        this.mappBuyerRemarks = in.createTypedArrayList(MappBuyerRemarks.CREATOR);
        this.merchantCode = in.readString();
        this.originPrice = in.readDouble();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.remarkLabels = in.createStringArrayList();
        this.salePrice = in.readDouble();
        this.unit = in.readString();
        this.spec = in.readString();
        this.remarks = in.readString();
        this.buyerRemarksRate = in.readDouble();
        this.purchaseUnitRate = in.readDouble();
        this.purchaseQty = in.readFloat();
        this.type = in.readInt();
        this.productQty = in.readFloat();
        this.productSpec = in.readString();
        this.purchaseUnit = in.readString();
        this.specialSpec = in.readString();
        this.promotionFlag = in.readByte() != 0;
        this.favFlag = in.readByte() != 0;
        this.parentProductFlag = in.readByte() != 0;
        this.purchaseLimitCount = in.readFloat();
        this.limitIs = in.readByte() != 0;
        this.purchasePrice = in.readDouble();
    }

    /**
     * Rebuilds a plain ProductInfo; ProductMultiSpecs also uses it to read its child products.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parcel.
        return 0;
    }

    /**
     * Base default of an empty string; ProductBean returns its first head image and ShoppingGoods
     * returns its image field.
     */
    public String getTopHeadImage() {
        return "";
    }
}
