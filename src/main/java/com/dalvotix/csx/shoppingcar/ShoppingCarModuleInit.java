/*
 * Start-up hooks for the shopping car module: initEarly and initLate each pass a fixed message
 * string to e_2.b and return false.
 */
package com.dalvotix.csx.shoppingcar;

import android.app.Application;

import com.dalvotix.csx.base.base.ModuleInit;

import me.goldze.mvvmhabit.d.e_2;

public class ShoppingCarModuleInit implements ModuleInit {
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
