/*
 * Base-layer ModuleInit. initEarly calls e_2.a(true), initializes ARouter with the Application and
 * passes a message to e_2.b. initLate only passes a message, and both return false.
 */
package com.dalvotix.csx.base.base;

import android.app.Application;

import me.goldze.mvvmhabit.d.e_2;

/***** 基础层初始化 *****/
public class BaseModuleInit implements ModuleInit {

    @Override
    public boolean initEarly(Application application) {
        e_2.a(true);
        com.alibaba.android.arouter.launcher.ARouter.init(application);
        e_2.b("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean initLate(Application application) {
        e_2.b("基础层初始化 -- onInitLow");
        return false;
    }


}
