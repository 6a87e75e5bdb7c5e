/*
 * Handles SMS login on top of the phone and code fields inherited from InputPhoneViewModel. login
 * sends the phone with spaces stripped and the code, takes the token from the "Login-Token"
 * response header in onResult, stores the user, and posts a LoginEvent. A user in the small-B role
 * is then checked for a registered shop, and sent to store registration when there is none; every
 * other user goes straight to the main screen. The home command and goToMain both post
 * MainTabChangeEvent(0) first, so the first tab is selected.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.sign.api.AccountApi;
import com.dalvotix.csx.sign.api.ShopApi;
import com.dalvotix.csx.sign.bean.response.ShopResultResponse;
import com.dalvotix.csx.sign.ui.activity.RegStoreInfo1Activity;
import com.dalvotix.csx.sign.ui.activity.RegisterActivity;

import retrofit2.Response;

import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;
import me.goldze.mvvmhabit.d.m;

import okhttp3.Headers;

public class LoginViewModel extends InputPhoneViewModel {

    /**
     * Commands bound from the layout, each of which only calls the private method named in it.
     */
    public b_2 registerCommand = new b_2(() -> goToRegister());
    public b_2 loginCommand = new b_2(() -> login());
    public b_2 homeCommand = new b_2(() -> finishToHome());

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * 跳转到注册界面
     */
    private void goToRegister() {
        a(RegisterActivity.class);
    }

    /**
     * 去首页
     */
    private void finishToHome() {
        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(0));
        n();
    }

    /**
     * 发送验证码
     *
     * @param phone 电话号码
     */
    @SuppressLint("CheckResult")
    public void sendVerifyCode(String phone) {
        // The phone is sent exactly as passed in, unlike login, which strips spaces first.
        AccountApi.sendSmsCode(j(), phone, new BaseObserver(LoginViewModel.this) {
            @Override
            public void onSuccess(a_2 response) {
                m.a("验证码已发送");
            }

            @Override
            public void onFailure(a_2 response) {
                m.a(response.getMessage());
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Spaces are removed only from the phone; the code text is sent unchanged.
        AccountApi.loginBySms(j(), phoneText.get().replaceAll(" ", ""), codeText.get(), new BaseObserver<a_2<UserBean>>(this) {
            @Override
            public void onResult(Response response) {
                Headers headers = response.headers();
                // The token comes from the response header, not the body, and is stored before any
                // user data.
                UserManager.getInstance().setToken(headers.get("Login-Token"));
            }

            @Override
            public void onSuccess(a_2<UserBean> response) {
                UserManager.getInstance().setUserBean(response.getResult());
                me.goldze.mvvmhabit.a.b_2.a().a(new LoginEvent(true));
                // For small-B users the screen stays open until the shop check below decides where
                // to go.
                if (UserManager.getInstance().isSmallBRole()) {
                    checkStoreRegistered();
                } else {
                    goToMain();
                    // Non-small-B users open the main route and then call n().
                    LoginViewModel.this.n();
                }
            }

            @Override
            public void onError(d_2 e) {
                // Only onError shows "登录失败"; a failure response falls back to BaseObserver's
                // default handling.
                m.b("登录失败");
            }
        });
    }

    public void checkStoreRegistered() {
        ShopApi.getShopDetail(j(), new BaseObserver<a_2<ShopResultResponse>>(this) {
            @Override
            public void onSuccess(a_2<ShopResultResponse> response) {
                // A missing result and a shopId of 0 are both treated as no registered shop, so
                // the user is sent to step 1 of store registration.
                if (response.getResult() == null || response.getResult().shopId == 0) {
                    LoginViewModel.this.a(RegStoreInfo1Activity.class);
                } else {
                    goToMain();
                    LoginViewModel.this.n();
                }
            }
        });
    }

    /**
     * Selects tab 0 through the event bus, then opens the "/main/Main" route through ARouter.
     */
    private void goToMain() {
        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(0));
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
           .build("/main/Main")
           .navigation();
    }
}
