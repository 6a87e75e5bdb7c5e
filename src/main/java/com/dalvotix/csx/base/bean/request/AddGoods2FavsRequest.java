/*
 * Plain request body of three codes: product, merchant and first-level category.
 */
package com.dalvotix.csx.base.bean.request;

public class AddGoods2FavsRequest {

    public String productCode;
    public String merchantCode;
    public String firstCategoryCode;

}
