/*
 * Pairs an int type with a code and display name, and can also carry one GoodsInfoResponse
 * product.
 */
package com.dalvotix.csx.base.bean;

import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;

public class GoodsGroupBean {

    public int type;
    public String code;
    public String codeName;
    public GoodsInfoResponse product;

    /**
     * Sets only the three tags, so product stays null until a caller assigns it.
     */
    public GoodsGroupBean(int type, String code, String codeName) {

        this.type = type;
        this.code = code;
        this.codeName = codeName;
    }
}
