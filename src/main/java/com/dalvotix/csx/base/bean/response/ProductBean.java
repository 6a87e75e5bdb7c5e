/*
 * Extends the product record with a list of head images. The images are appended to the parcel
 * after all superclass fields, so reading must call super(in) first. The first image is exposed as
 * the product's top image.
 */
package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;

import java.util.List;

public class ProductBean extends ProductInfo {

    public List<String> headImages;

    public ProductBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.headImages);
    }

    protected ProductBean(Parcel in) {
        super(in);
        this.headImages = in.createStringArrayList();
    }

    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            return new ProductBean[size];
        }
    };

    /**
     * Returns the first head image, or "" when the list is null or empty, so callers never get
     * null from this path.
     */
    public String getTopHeadImage() {
        if (headImages == null || headImages.size() == 0)
            return "";
        else
            return headImages.get(0);
    }

}
