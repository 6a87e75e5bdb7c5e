/*
 * Holds no state or commands of its own and only passes the Application to BaseViewModel.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyOrderViewModel extends BaseViewModel {
    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }
}
