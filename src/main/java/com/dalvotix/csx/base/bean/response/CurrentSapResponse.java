/*
 * Plain response holder for one customer record, with its customer and sub-customer codes and
 * names, a current-customer flag, a default flag, a status and update audit fields.
 */
package com.dalvotix.csx.base.bean.response;

public class CurrentSapResponse {
    public long id;
    public String name;
    public String telephone;
    public String sapCusCode;
    public String sapCusName;
    public String sapSubCusCode;
    public String sapSubCusName;
    public int currentCusFlg;
    public String defaultCusFlag;
    public String status;
    public String updatedBy;
    public String updatedTime;

}
