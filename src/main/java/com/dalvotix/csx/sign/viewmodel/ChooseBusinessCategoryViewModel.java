/*
 * Loads the business category tree as soon as the view model is created and publishes it through
 * categoriesLiveData for the selection UI. When the request fails or errors, a message is shown
 * and n() is called. The confirm command calls the same n().
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.sign.api.ShopApi;
import com.dalvotix.csx.sign.bean.response.ClassifyResultResponse;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.c.a_2;

public class ChooseBusinessCategoryViewModel extends BaseViewModel {

    /**
     * Receives the category list only on success; it stays unset if the request fails.
     */
    public MutableLiveData<List<ClassifyResultResponse>> categoriesLiveData = new MutableLiveData<>();

    /** The "sure" action: finishing returns the wheel's selection (ChooseBusinessCategoryActivity.finish). */
    public me.goldze.mvvmhabit.binding.a.b_2 sureCategoryCommand = new me.goldze.mvvmhabit.binding.a.b_2(() -> n());

    public ChooseBusinessCategoryViewModel(Application application) {
        super(application);
        // The request is issued in the constructor, so the list is fetched once per view model
        // instance.
        ShopApi
                .getClassifyTree(j(), new BaseObserver<a_2<List<ClassifyResultResponse>>>() {
                    @Override
                    public void onSuccess(a_2<List<ClassifyResultResponse>> response) {
                        // postValue is used because the callback may run off the main thread.
                        categoriesLiveData.postValue(response.getResult());
                    }

                    @Override
                    public void onFailure(a_2<List<ClassifyResultResponse>> response) {
                        me.goldze.mvvmhabit.d.m.a(response.getMessage());
                        ChooseBusinessCategoryViewModel.this.n();
                    }

                    @Override
                    public void onError(me.goldze.mvvmhabit.c.d_2 e) {
                        me.goldze.mvvmhabit.d.m.a("获取商户类型失败！");
                        // Both failure paths end in the same call as the sure command.
                        ChooseBusinessCategoryViewModel.this.n();
                    }
                });
    }
}
