/*
 * Startup hook for the home module: the early and the late callback each pass a fixed message to
 * e_2.b and return false.
 */
package com.dalvotix.csx.home;

import android.app.Application;

import com.dalvotix.csx.base.base.ModuleInit;

import me.goldze.mvvmhabit.d.e_2;

public class HomeModuleInit implements ModuleInit {

    @Override
    public boolean initEarly(Application application) {
        e_2.b("首页模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean initLate(Application application) {
        e_2.b("首页模块初始化 -- onInitLow");
        return false;
    }

}
