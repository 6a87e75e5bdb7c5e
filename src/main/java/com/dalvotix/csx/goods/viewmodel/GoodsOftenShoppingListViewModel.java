/*
 * Exposes one command, searchCommand, which opens the "/goods/search" route through ARouter; the
 * class keeps no other state.
 */
package com.dalvotix.csx.goods.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GoodsOftenShoppingListViewModel extends BaseViewModel {

    public me.goldze.mvvmhabit.binding.a.b_2 searchCommand;

    public GoodsOftenShoppingListViewModel(Application application) {
        super(application);
        searchCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(GoodsOftenShoppingListViewModel::openSearchPage);
    }

    private static void openSearchPage() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goods/search").navigation();
    }

}
