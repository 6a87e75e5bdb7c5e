/*
 * Holds one keyword string in an observable field for a bound list row, and has no command of its
 * own.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;

public class KeywordItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsViewModel> {

    public ObservableField<String> keyword = new ObservableField<>();

    public KeywordItemViewModel(GoodsViewModel vm, String keyword) {
        super(vm);
        this.keyword.set(keyword);
    }
}
