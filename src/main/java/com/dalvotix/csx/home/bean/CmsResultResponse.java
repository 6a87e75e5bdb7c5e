/*
 * Response bean for one CMS page: an ordered list of components, each carrying resources that
 * become tappable banners, images, buttons or products, plus page-level codes used when opening
 * product details.
 */
package com.dalvotix.csx.home.bean;

import java.util.List;

public class CmsResultResponse {

    public List<PageComponents> pageComponents;
    public String pageCode;

    public String pageName;
    public int pageType;
    public String pageDesc;
    public String channelCode;
    public String locationCode;
    public String locationName;
    public int isDefault;

    public String agreementDcCode;

    public static class PageComponents {
        /**
         * When this is null, CmsItemBinder skips binding, and HomeViewModel drops a type 1
         * component.
         */
        public List<Resources> resources;

        public List<PageComponents> subPageComponents;

        /**
         * Picks the row view model and layout in HomeViewModel; only values 1 to 10 are handled
         * there, and others are dropped.
         */
        public int componentType;

        public int sortNum;

        /**
         * Compared by SelectableItemBinder against its selected id.
         */
        public long id;

        public int marginBoth;

        public int border;

        public int marginBottom;

        public int fillet;          //四角是否圆角  0否 1是

        public int shadow;

        public String componentName;

        public int marginTop;
    }

    public static class Resources {
        public String resourceCode;

        public String remarks;

        public String resourceName;

        public String resourceImgUrl;

        // 1 分类  2 商品  3 聚合页  4 H5  5 点单  6 电话
        public int resourceLinkType;

        public String resourceLinkUrl;

        public String resourceDesc;

        public int sortNum;


        public ProductInfo productInfo;
    }

    /**
     * The base class's cart quantity and top image are backed by this response's own fields, so
     * setProductQty writes straight into cartProductCount.
     */
    public static class ProductInfo extends com.dalvotix.csx.base.bean.response.ProductInfo {

        //购物车数量
        public float cartProductCount;

        public String headImages;

        public float unitConvertRate;

        @Override
        public float getProductQty() {
            return cartProductCount;
        }

        @Override
        public void setProductQty(float num) {
            cartProductCount = num;
        }

        @Override
        public String getTopHeadImage() {
            return headImages;
        }
    }

}
