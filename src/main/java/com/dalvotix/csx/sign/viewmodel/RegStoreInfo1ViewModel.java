/*
 * Backs step 1 of store registration with one ShopInfoRequest that is filled in across screens.
 * The userId is taken from the current user if there is one, and the object is published in the
 * constructor. The location command sends its basic part to LocationActivity with request 1000,
 * and setBasicInfo stores what comes back. The next command passes the whole object on to step 2
 * with request 1001.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.ui.activity.LocationActivity;
import com.dalvotix.csx.sign.ui.activity.RegStoreInfo2Activity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;

public class RegStoreInfo1ViewModel extends BaseViewModel {
    //下一步按钮
    public b_2 nextCommand;
    //定位按钮
    public b_2 locationCommand;
    //门店详细信息
    public MutableLiveData<ShopInfoRequest> shopInfoLiveData = new MutableLiveData<>();
    /**
     * The single instance that is published, handed on, and edited; every post republishes this
     * same object.
     */
    private ShopInfoRequest shopInfo = new ShopInfoRequest();

    public RegStoreInfo1ViewModel(Application application) {
        super(application);
        nextCommand = new b_2<>(() -> toStoreInfo2());
        locationCommand = new b_2(() -> toLocation());
        // With no logged-in user, userId stays at its default.
        if(UserManager.getInstance().getUserBean() != null){
            shopInfo.userId = UserManager.getInstance().getUserBean().id;
        }

        // setValue is used here because the constructor runs on the main thread.
        shopInfoLiveData.setValue(shopInfo);
    }

    private void toStoreInfo2() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_store_info", shopInfo);
        a(RegStoreInfo2Activity.class, bundle,1001);
    }

    private void toLocation() {
        Bundle bundle = new Bundle();
        // basic may still be null on the first visit, so the location screen receives no basic
        // bean.
        bundle.putParcelable("key_basic_bean", shopInfo.basic);
        a(LocationActivity.class, bundle, 1000);
    }

    public void setBasicInfo(ShopInfoRequest.ShopInfoBasic basic) {
        // A null result, such as one from a cancelled location screen, leaves the existing basic
        // info in place.
        if (basic == null) {
            return;
        }
        shopInfo.basic = basic;
        shopInfoLiveData.postValue(shopInfo);
    }

}
