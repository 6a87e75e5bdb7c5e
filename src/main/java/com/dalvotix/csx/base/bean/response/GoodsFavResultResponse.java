/*
 * Groups a list of GoodsInfoResponse entries under one first-level category code and name.
 */
package com.dalvotix.csx.base.bean.response;

import java.util.List;

public class GoodsFavResultResponse {

    public String firstCategoryCode;
    public String firstCategoryName;
    public List<GoodsInfoResponse> cusFavResList;
}
