/*
 * Runs the main module's startup hooks: initEarly configures the crash screen with the app logo
 * and MainActivity, calls m.a with centered gravity and zero offsets, and loads the stored user
 * through UserManager. initLate does nothing, and both hooks return false.
 */
package com.dalvotix.csx.main;

import android.app.Application;
import android.view.Gravity;

import com.dalvotix.csx.base.base.ModuleInit;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.main.ui.MainActivity;

import me.goldze.mvvmhabit.d.e_2;
import me.goldze.mvvmhabit.d.m;

public class MainModuleInit implements ModuleInit {
    @Override
    public boolean initEarly(Application application) {
        e_2.b("主业务模块初始化 -- onInitAhead");

        //崩溃界面配置
        me.goldze.mvvmhabit.crash.a_2.a_3.a()
                .a(0)
                .a(false)
                .b(true)
                .c(true)
                .d(true)
                .b(2000)
                .a(Integer.valueOf(R.drawable.icon_logo))
                .a(MainActivity.class)
                .b();

        m.a(Gravity.CENTER,0,0);

        UserManager.getInstance().loadUserBean();

        return false;
    }

    @Override
    public boolean initLate(Application application) {
        return false;
    }
}
