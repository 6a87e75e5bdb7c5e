/*
 * Sends shop requests: each method takes a call from SignApiFactory.getShopApi() and passes it,
 * with the lifecycle provider and the observer, to RequestManager.getInstance().request, so the
 * result reaches the callback. The detail lookup takes its id from the current session user. The
 * image upload first turns an UploadBean into multipart parts through UploadPartBuilder. Saving
 * sends a ShopInfoRequest, and its reply is typed as a map of string keys to long values. The
 * class keeps no state between calls.
 */
package com.dalvotix.csx.sign.api;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.bean.UploadBean;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.bean.response.ShopResultResponse;
import com.dalvotix.csx.sign.media.UploadPartBuilder;
import com.dalvotix.csx.sign.api2.SignApiFactory;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.c.a_2;
import okhttp3.MultipartBody;

/**
 * 描述：有关门店的接口
 */
public class ShopApi {

    /**
     * 门店详情接口
     *
     * @param lifecycle 生命周期
     * @param callback  结果接收器
     */
    public static void getShopDetail(LifecycleProvider lifecycle, BaseObserver<a_2<ShopResultResponse>> callback) {
        // The id is read from UserManager's current user bean each time this runs, so a user must
        // already be set in the session.
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getShopApi().getDefaultShop(UserManager.getInstance().getUserBean().id), callback);
    }

    /**
     * 获取经营品类接口
     *
     * @param lifecycle 生命周期
     * @param callback  结果接收器
     */
    public static void getClassifyTree(LifecycleProvider lifecycle, BaseObserver callback) {
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getShopApi().getClassifyTree(), callback);
    }

    /**
     * 提交门店图片
     *
     * @param lifecycle 生命周期
     * @param params    图片参数
     * @param callback  结果接收器
     */
    public static void uploadShopImages(LifecycleProvider lifecycle, UploadBean params, BaseObserver<a_2<List<UploadBean>>> callback) {
        // One UploadBean goes through the varargs parameter as a one-element array, so the list
        // holds exactly one file part.
        List<MultipartBody.Part> part = UploadPartBuilder.getInstance().buildParts(params);
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getShopApi().uploadImages(part), callback);
    }

    /**
     * 提交门店信息
     *
     * @param lifecycle 生命周期
     * @param info      门店信息
     * @param callback  结果接收器
     */
    public static void saveShopInfo(LifecycleProvider lifecycle, ShopInfoRequest info,
                                    BaseObserver<a_2<Map<String, Long>>> callback) {
        // The callback's map type is the reply shape for createShop; no reply field names are
        // given here.
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getShopApi().createShop(info), callback);
    }
}
