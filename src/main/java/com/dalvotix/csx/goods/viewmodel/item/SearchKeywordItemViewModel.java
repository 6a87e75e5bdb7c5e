/*
 * Holds one search keyword for a bound list row, and the lambda in searchCommand runs search().
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.goods.viewmodel.GoodsSearchViewModel;

public class SearchKeywordItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsSearchViewModel> {

    public ObservableField<String> keyword = new ObservableField<>();

    public me.goldze.mvvmhabit.binding.a.b_2 searchCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> search());

    public SearchKeywordItemViewModel(GoodsSearchViewModel vm, String keyword) {
        super(vm);
        this.keyword.set(keyword);
    }

    /**
     * Passes the keyword as read at call time, together with the flag true, to search on e().
     */
    private void search() {
        e().search(keyword.get(), true);
    }
}
