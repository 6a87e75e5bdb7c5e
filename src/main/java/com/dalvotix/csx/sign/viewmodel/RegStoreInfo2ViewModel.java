/*
 * Backs step 2 of store registration. shopInfo has to be assigned by the hosting screen before the
 * commands are used. The category command sends the current classify string to the category picker
 * with request 1000, and the upload command passes shopInfo on to UpStoreFaceActivity. The result
 * handler writes a returned category back into shopInfo.basic and republishes the object.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;

import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.ui.activity.ChooseBusinessCategoryActivity;
import com.dalvotix.csx.sign.ui.activity.UpStoreFaceActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class RegStoreInfo2ViewModel extends BaseViewModel {
    //上传门店照片
    public b_2 uploadFaceCommand;
    //选择营业类别
    public b_2 categoryCommand;

    //门店详细信息
    public ShopInfoRequest shopInfo;
    public MutableLiveData<ShopInfoRequest> shopInfoLiveData = new MutableLiveData<>();

    public RegStoreInfo2ViewModel(Application application) {
        super(application);
        uploadFaceCommand = new b_2<>(() -> toUploadFace());
        categoryCommand = new b_2<>(new a_2() {
            @Override
            public void call() {
                // 分类
                Bundle bundle = new Bundle();
                // This dereferences shopInfo.basic, so both have to be non-null before this
                // command runs.
                bundle.putString("key_category_str", shopInfo.basic.classify);
                a(ChooseBusinessCategoryActivity.class, bundle,1000);
            }
        });
    }

    private void toUploadFace() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_store_info", shopInfo);
        // This activity is started without a request code, so it returns no result to this view
        // model.
        a(UpStoreFaceActivity.class, bundle);
    }


    @Override
    protected void a(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored, and the current category stays unchanged.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        // 1000 matches the category request above, and any other request code is ignored.
        if(requestCode == 1000){
            if( shopInfo != null){
                // A null shopInfo is skipped here, but a null basic is not, so basic has to exist
                // as well.
                shopInfo.basic.classify = data.getStringExtra("key_category_str");
                shopInfoLiveData.postValue(shopInfo);
            }

        }

    }
}
