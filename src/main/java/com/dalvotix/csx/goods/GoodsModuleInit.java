/*
 * Implements both ModuleInit hooks, the early and the late pass, by passing a fixed message to
 * e_2.b and returning false.
 */
package com.dalvotix.csx.goods;

import android.app.Application;

import com.dalvotix.csx.base.base.ModuleInit;

import me.goldze.mvvmhabit.d.e_2;

public class GoodsModuleInit implements ModuleInit {
    @Override
    public boolean initEarly(Application application) {
        e_2.b("模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean initLate(Application application) {
        e_2.b("模块初始化 -- onInitLow");
        return false;
    }
}
