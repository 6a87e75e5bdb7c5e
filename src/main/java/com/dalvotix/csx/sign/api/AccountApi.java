package com.dalvotix.csx.sign.api;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestCallback;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.sign.api2.SignApiFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：有关用户的接口
 */
public class AccountApi {

    /**
     * 验证码接口
     *
     * @param lifecycle  生命周期
     * @param phone      手机号
     * @param callback   结果接收器
     */
    public static void sendSmsCode(LifecycleProvider lifecycle, String phone, RequestCallback callback) {
        // businessType is fixed at "19" for both sending the code and logging in; keep the two in
        // step.
        Map<String, String> param = new HashMap<>();
        param.put("telephone", phone);
        param.put("businessType", "19");
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getLoginApi().sendSmsCode(param), callback);
    }

    /**
     * 登录接口
     *
     * @param lifecycle  生命周期
     * @param phone      手机号
     * @param smsCode    验证码
     * @param callback   结果接收器
     */
    public static void loginBySms(LifecycleProvider lifecycle, String phone, String smsCode,
                                  BaseObserver callback) {
        Map<String, String> param = new HashMap<>();
        // The phone goes under "telphone" here but "telephone" in sendSmsCode; each key must match
        // what its own endpoint reads.
        param.put("telphone", phone);
        param.put("smsCode", smsCode);
        param.put("businessType", "19");
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getLoginApi().loginBySms(param), callback);
    }

    /**
     * 注册验证码接口
     *
     * @param lifecycle      生命周期
     * @param mobile   手机号
     * @param callback       接收器
     */
    public static void sendRegisterCode(LifecycleProvider lifecycle, String mobile,RequestCallback callback) {
        // sendRegisterCode and registerMerchant send the number under "mobile" and carry no businessType.
        Map<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getLoginApi().loginWithSmsCode(param), callback);
    }

    /**
     * 用手机号和验证码注册商户接口
     *
     * @param lifecycle      生命周期
     * @param mobile        手机号
     * @param smsCode   验证码
     * @param callback       接收器
     */
    public static void registerMerchant(LifecycleProvider lifecycle,String mobile,String smsCode, BaseObserver callback) {
        Map<String, String> param = new HashMap<>();
        param.put("mobile",mobile);
        param.put("smsCode",smsCode);
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getLoginApi().registerMerchant(param), callback);
    }

}
