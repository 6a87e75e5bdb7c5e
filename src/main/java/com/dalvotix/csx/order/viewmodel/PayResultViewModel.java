/*
 * Backs the payment result screen with two bound commands: going back to the main screen with a
 * MainTabChangeEvent(0), or opening OrderDetailActivity for orderNo. Both paths end with the same
 * n() call after navigating.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.order.ui.activity.OrderDetailActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PayResultViewModel extends BaseViewModel {

    public PayResultViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> orderNo = new ObservableField<>();


    public void backToHome() {
        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(0));
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Main").navigation();
        n();
    }

    private void openOrderDetail() {
        Bundle bundle = new Bundle();
        // The receiving screen has to read the same "orderNoKey" key; an unset orderNo is stored
        // as null.
        bundle.putString("orderNoKey", orderNo.get());
        a(OrderDetailActivity.class, bundle);
        n();

    }

    public me.goldze.mvvmhabit.binding.a.b_2 backHomeCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::backToHome);
    public me.goldze.mvvmhabit.binding.a.b_2 viewOrderCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::openOrderDetail);


}
