/*
 * Collects the optional fields of a cart update and turns them into a parameter map. A field left
 * null, or a string left empty, is omitted from the map rather than sent.
 */
package com.dalvotix.csx.base.bean.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateShoppingCarRequest {

    public String productCode;
    public String merchantCode;
    //    数量
    public Float qty;
//    备注
    public String remarks;
    //    是否使用AI备注
    public Integer voiceAI;
    public String purchaseUnit;
    public String productUnit;
    public String specialSpec;
    //    AI模型的备注命中率
    public Integer buyerRemarksRate;


    /**
     * Builds a new HashMap on each call. A string is added only when TextUtils.isEmpty is false,
     * so null and "" both drop out, and a boxed number is added only when it is non-null. Example:
     * productCode "P1", qty 2.5f, voiceAI 1 and remarks "" give {productCode=P1, qty=2.5,
     * voiceAI="1"}.
     */
    public Map<String, Object> convertMap() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(productCode)) {
            params.put("productCode", productCode);
        }
        if (!TextUtils.isEmpty(merchantCode)) {
            params.put("merchantCode", merchantCode);
        }
        if (qty != null) {
            params.put("qty", qty);
        }
        if (!TextUtils.isEmpty(remarks)) {
            params.put("remarks", remarks);
        }
        if (voiceAI != null) {
            // voiceAI and buyerRemarksRate are sent as strings such as "1", while qty stays a
            // Float.
            params.put("voiceAI", voiceAI + "");
        }
        if (!TextUtils.isEmpty(purchaseUnit)) {
            params.put("purchaseUnit", purchaseUnit);
        }
        if (!TextUtils.isEmpty(productUnit)) {
            params.put("productUnit", productUnit);
        }
        if (!TextUtils.isEmpty(specialSpec)) {
            params.put("specialSpec", specialSpec);
        }
        if (buyerRemarksRate != null) {
            params.put("buyerRemarksRate", buyerRemarksRate+"");
        }

        return params;
    }
}
