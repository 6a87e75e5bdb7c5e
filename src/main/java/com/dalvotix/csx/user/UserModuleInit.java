/*
 * Both ModuleInit hooks pass a fixed string to e_2.b and return false. Nothing else is set up in
 * either hook.
 */
package com.dalvotix.csx.user;

import android.app.Application;

import com.dalvotix.csx.base.base.ModuleInit;

import me.goldze.mvvmhabit.d.e_2;

/**
 *@Description 初始化
 */
public class UserModuleInit implements ModuleInit {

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
