/*
 * Configures the app at startup: onCreate calls the base class, sets CsxRefreshView as the default
 * TwinklingRefreshLayout header by class name, then runs ModuleManager's early pass before its
 * late pass.
 */
package com.dalvotix.csx.businesspurchase;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.modules.ModuleManager;
import com.dalvotix.csx.main.ui.widget.CsxRefreshView;

import me.goldze.mvvmhabit.base.BaseApplication;

public class AppApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        TwinklingRefreshLayout.setDefaultHeader(CsxRefreshView.class.getName());
        ModuleManager.getInstance().initModulesEarly(this);
        //组件初始化
        ModuleManager.getInstance().initModulesLate(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext, which runs before onCreate, so classes in secondary dex files
        // resolve in time.
        MultiDex.install(this);
    }


}
