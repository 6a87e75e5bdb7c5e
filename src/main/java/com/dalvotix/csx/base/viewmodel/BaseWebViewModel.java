/*
 * Adds nothing to BaseViewModel beyond passing the Application to its constructor.
 */
package com.dalvotix.csx.base.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class BaseWebViewModel extends BaseViewModel {
    public BaseWebViewModel(Application application) {
        super(application);
    }
}
