package com.dalvotix.csx.base.bean.response;

import android.os.Parcel;

import java.util.List;

public class ProductBean extends ProductInfo {

    public List<String> headImages;

    public ProductBean() {
    }

    protected ProductBean(Parcel in) {
        super(in);
    }

    /**
     * Gives the first head image, or "" when the list is null or empty.
     */
    public String getTopHeadImage() {
        if (headImages == null || headImages.size() == 0)
            return "";
        else
            return headImages.get(0);
    }

}
