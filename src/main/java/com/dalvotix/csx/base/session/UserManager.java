/*
 * Holds the session in a singleton: the user bean, token, shop data and current sap. Most setters
 * also write JSON or values through j.a(prefFileName). The getters for the user bean, token and
 * shop user info fall back to those stored values when their field is empty. isLoggedIn and
 * isSmallBRole read only the in-memory fields, so a stored user counts as logged in only after
 * getUserBean or loadUserBean has run.
 */
package com.dalvotix.csx.base.session;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.ShopDefaultResultResponse;
import com.dalvotix.csx.base.bean.response.ShopUserInfoResultResponse;
import com.dalvotix.csx.base.eventbean.LoginEvent;

import me.goldze.mvvmhabit.d.j;

/**
 * 用户管理类
 */
public class UserManager {
    private UserBean userBean;
    private Gson gson = new Gson();
    private final String prefFileName = "userBeanFile";
    private final String tokenKey = "userToken";
    /**
     * The token starts at the same default literal that isLoggedIn rejects, so a fresh instance
     * reads as logged out.
     */
    private String token = "888888888888";
    private long shopId;
    private ShopDefaultResultResponse shopDefault;
    private ShopUserInfoResultResponse shopUserInfo;
    private CurrentSapResponse currentSap;


    /**
     * The token is read again only when user_info is present. With no stored user, the method
     * returns early and leaves both fields as they were.
     */
    public void loadUserBean() {
        String cacheData = j.a(prefFileName).b("user_info");
        if (TextUtils.isEmpty(cacheData)) {
            return;
        }
        UserBean bean = gson.fromJson(cacheData, UserBean.class);
        this.userBean = bean;
        this.token = j.a(prefFileName).b(tokenKey);
        if (TextUtils.isEmpty(token)) {
            token = "888888888888";
        }
    }

    private UserManager() {
    }

    /**
     * The holder class loads on the first getInstance call, and class initialization creates the
     * instance exactly once at that point.
     */
    private static class InstanceHolder {
        static UserManager instance = new UserManager();
    }

    /**
     * 获取单例
     */
    public static UserManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Only an empty token triggers the reread; the default literal counts as present and is
     * returned as is.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = j.a(prefFileName).b(tokenKey);
            if (TextUtils.isEmpty(token)) {
                token = "888888888888";
            }
        }
        return token;
    }

    /**
     * 获取用户信息
     */
    public UserBean getUserBean() {
        if (userBean == null) {
            loadUserBean();
        }
        return userBean;
    }

    /**
     * 登录以后保存用户基本信息
     */
    public void setUserBean(UserBean bean) {
        // A null bean is ignored rather than clearing the current user; logout is the path that
        // sets userBean to null.
        if (null == bean) {
            return;
        }
        String userBeanJson = gson.toJson(bean);
        if (TextUtils.isEmpty(userBeanJson)) {
            return;
        }
        j.a(prefFileName).a("user_info", userBeanJson);
        this.userBean = bean;
    }

    /**
     * 更新用户token
     */
    public void setToken(String token) {
        // An empty token is ignored, so setToken cannot be used to log out.
        if (TextUtils.isEmpty(token)) return;
        this.token = token;
        j.a(prefFileName).a(tokenKey, token);
    }


    public void setShopId(long shopId) {
        this.shopId = shopId;
        j.a(prefFileName).a("shopId", shopId);
    }

    public void setShopDefault(ShopDefaultResultResponse shopDefault) {
        if (shopDefault == null) {
            return;
        }
        this.shopDefault = shopDefault;
        String shopInfo = gson.toJson(shopDefault);
        if (!TextUtils.isEmpty(shopInfo)) {
            j.a(prefFileName).a("shopInfo", shopInfo);
        }
    }

    public void setShopUserInfo(ShopUserInfoResultResponse shopUserInfo) {
        if (shopUserInfo == null) return;
        this.shopUserInfo = shopUserInfo;
        String shopUserInfoJSON = gson.toJson(shopUserInfo);
        if (!TextUtils.isEmpty(shopUserInfoJSON)) {
            j.a(prefFileName).a("shopUserInfo", shopUserInfoJSON);
        }
    }

    public ShopUserInfoResultResponse getShopUserInfo() {
        if (shopUserInfo == null) {
            String shopUserInfoJSON = j.a(prefFileName).b("shopUserInfo");
            if (TextUtils.isEmpty(shopUserInfoJSON)) {
                // A new empty object is returned here but not cached, so each call with nothing
                // stored reads again and returns another new instance.
                return new ShopUserInfoResultResponse();
            } else {
                shopUserInfo = gson.fromJson(shopUserInfoJSON, ShopUserInfoResultResponse.class);
            }
        }
        return shopUserInfo;
    }

    /**
     * currentSap is kept only in memory; unlike the shop setters, nothing is written, so only this
     * field holds it.
     */
    public void setCurrentSap(CurrentSapResponse currentSap) {
        this.currentSap = currentSap;
    }

    public CurrentSapResponse getCurrentSap() {
        return currentSap;
    }

    /**
     * 是否已登录
     */
    public boolean isLoggedIn() {
        // This reads the userBean field directly rather than calling getUserBean, so nothing is
        // loaded here. For example, token "abc" with userBean null gives false.
        return !TextUtils.isEmpty(token) &&
                !"888888888888".equals(token) &&
                userBean != null;
    }

    /**
     * 未登录或为小B角色时返回true
     */
    public boolean isSmallBRole() {
        // Only the first role is checked. For a logged-in user, roles [小B, other] gives true,
        // while [other, 小B] or an empty list gives false.
        return !isLoggedIn() || (null != userBean && null != userBean.roles && userBean.roles.size() > 0 && "小B".equals(userBean.roles.get(0).roleName));
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The token is set to empty rather than the default, so getToken rereads prefs on its next
        // call. shopDefault, shopUserInfo and currentSap are cleared from memory as well.
        token= "";
        userBean = null;
        shopId = 0L;
        shopDefault = null;
        shopUserInfo = null;
        currentSap = null;
        j.a(prefFileName).b();
        // LoginEvent(false) is passed on only after every field above has been reset.
        me.goldze.mvvmhabit.a.b_2.a().a(new LoginEvent(false));
    }
}
