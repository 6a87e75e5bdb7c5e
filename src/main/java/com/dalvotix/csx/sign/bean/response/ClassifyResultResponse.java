package com.dalvotix.csx.sign.bean.response;

import com.dalvotix.csx.base.bean.response.KeyValueBean;

/**
 * 描述：分类返回的结果
 */
public class ClassifyResultResponse extends KeyValueBean {

    /**
     * 分类展示的值
     */
    public String label;
}
