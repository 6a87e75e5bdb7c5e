/*
 * Name and code, which every level of AreaBean's region tree inherits.
 */
package com.dalvotix.csx.sign.bean;

public class BaseAreaBean {
    /**
     * 地区名称
     */
    public String name;
    /**
     * 地区code
     */
    public String code;
}
