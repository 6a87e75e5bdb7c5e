/*
 * Reply body that carries only the merchant id as a long.
 */
package com.dalvotix.csx.sign.bean.response;

/**
 * 描述：获取商户ID返回
 */
public class MerchantIDResponse {

    public long merchantId;
}
