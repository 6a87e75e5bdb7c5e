/*
 * Holds one user's profile and account fields together with their UserRole list, and is
 * Serializable so the whole object can be stored or passed on.
 */
package com.dalvotix.csx.base.bean;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable after fields are added,
     * while changing this value makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = 5252289795555094208L;
    public long id;
    public String name;
    public String userNumber;
    public int gender;
    public String avatar;
    public String telephone;
    public String email;
    public int status;
    public long externalId;
    public String currSubCus;
    public String nickname;
    public int workType;
    public int channel;
    public String purchaseGroups;
    public List<UserRole> roles;
    public int signFlag;
    public long unionId;
    public String businessType;
    public int businessFlag;
    public int colorFoodFreshFlag;
    public int tmsDriverFlag;//骑手成员状态

}
