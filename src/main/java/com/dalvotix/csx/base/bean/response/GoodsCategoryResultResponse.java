/*
 * Plain holder for one category's code and name and its GoodsInfoResponse list.
 */
package com.dalvotix.csx.base.bean.response;

import java.util.List;

public class GoodsCategoryResultResponse {

    public String categoryCode;
    public String categoryName;
    public List<GoodsInfoResponse> productList;
}
