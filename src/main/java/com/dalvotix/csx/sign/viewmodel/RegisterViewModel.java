/*
 * Runs registration from a phone number and SMS code. The submit command first calls
 * AccountApi.registerMerchant with the entered phone and code. Only if that succeeds does it log
 * in by SMS with the same two values. The login callbacks write the Login-Token response header
 * and the returned user into the UserManager singleton, then pass RegStoreInfo1Activity to a.
 * sendVerifyCode is a separate request that does not touch this chain.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Application;

import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.sign.api.AccountApi;
import com.dalvotix.csx.sign.bean.response.MerchantIDResponse;
import com.dalvotix.csx.sign.ui.activity.LoginActivity;
import com.dalvotix.csx.sign.ui.activity.RegStoreInfo1Activity;

import retrofit2.Response;

import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;
import me.goldze.mvvmhabit.d.m;

import okhttp3.Headers;

public class RegisterViewModel extends InputPhoneViewModel {
    public RegisterViewModel(Application application) {
        super(application);
    }

    /**
     * Each time this bound command fires, it starts the register-then-login chain through
     * onSubmit.
     */
    public b_2 submitCommand = new b_2(this::onSubmit);

    private void onSubmit() {
        queryMerchantId();
    }

    /**
     * Called only from a successful registerMerchant, with the phone already stripped of spaces.
     * onResult reads the token from the raw retrofit Response headers, and onSuccess reads the
     * user from the parsed body.
     */
    private void login(String phone, String code) {
        AccountApi.loginBySms(j(), phone, code, new BaseObserver<a_2<UserBean>>(){

            @Override
            public void onResult(Response response) {
                Headers headers = response.headers();
                // Headers.get returns null when the header is absent, and that null goes to
                // setToken unchanged.
                String token = headers.get("Login-Token");
                UserManager.getInstance().setToken(token);
            }

            @Override
            public void onSuccess(a_2<UserBean> data) {
                UserManager.getInstance().setUserBean(data.getResult());
                // RegStoreInfo1Activity is passed to a only after the user bean has been stored.
                RegisterViewModel.this.a(RegStoreInfo1Activity.class);
            }

            @Override
            public void onError(d_2 e) {
                m.b("登录失败");
            }
        });
    }

    /**
     * The code is requested through sendRegisterCode. On failure, the server's message is shown as
     * returned.
     */
    public void sendVerifyCode(String phone) {
        AccountApi.sendRegisterCode(j(), phone, new BaseObserver<a_2>() {

            @Override
            public void onSuccess(a_2 data) {
                m.a("验证码已发送");
            }

            @Override
            public void onFailure(a_2 data) {
                m.a(data.getMessage());
            }
        });
    }

    private void queryMerchantId() {
        // Every space is removed from the phone before sending, so "138 0000 0000" becomes
        // "13800000000". The code is sent unchanged. Unlike the login and code observers, this
        // observer is built with the view model.
        AccountApi.registerMerchant(j(), phoneText.get().replaceAll(" ", ""), codeText.get(), new BaseObserver<a_2<MerchantIDResponse>>(this) {
            @Override
            public void onSuccess(a_2<MerchantIDResponse> data) {
                // phoneText and codeText are read and stripped again when the callback runs. Any
                // edit made while the request was pending is therefore what login receives.
                login(phoneText.get().replaceAll(" ", ""), codeText.get());
            }

            @Override
            public void onFailure(a_2<MerchantIDResponse> data) {
                m.b(data.getMessage());
                // this error code sends the user back to the login screen
                if (data.getCode() == 412531) {
                    RegisterViewModel.this.a(LoginActivity.class);
                    RegisterViewModel.this.n();
                }
            }
        });
    }
}
