/*
 * Plain view model with no state or behaviour of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GoodsSummaryViewModel extends BaseViewModel {
    public GoodsSummaryViewModel(Application application) {
        super(application);
    }
}
