/*
 * Carries a single flag; UserManager.logout builds it with false.
 */
package com.dalvotix.csx.base.eventbean;

/**
 * 登录通知
 */
public class LoginEvent {
    public boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
