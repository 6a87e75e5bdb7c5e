/*
 * Plain holder for one role entry, as listed in UserBean.roles, with no behaviour of its own.
 */
package com.dalvotix.csx.base.bean;

public class UserRole {
    public long id;
    public long parentId;
    public String roleName;
    public String roleTypeCode;
    public boolean childFlag;
    public String businessType;
    public String rolePath;

}
