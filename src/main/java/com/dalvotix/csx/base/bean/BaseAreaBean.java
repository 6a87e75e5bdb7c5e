/*
 * Supplies the code and name fields shared by every level of the AreaBean region tree.
 */
package com.dalvotix.csx.base.bean;

public class BaseAreaBean {
    public String code;
    public String name;

}
