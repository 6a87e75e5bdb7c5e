/*
 * Holds one category-tree node for a bound list row, and the lambda in clickCommand passes that
 * node to selectSubCategory on o with the flag true.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;

public class CategoryExpandItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsCategoryViewModel> {

    public ObservableField<GoodsCategoryTreeResultResponse> category = new ObservableField<>();

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> expand());

    public CategoryExpandItemViewModel(GoodsCategoryViewModel vm, GoodsCategoryTreeResultResponse category) {
        super(vm);
        this.category.set(category);
    }

    /**
     * Reads category when it runs, so whatever was last set on it is what gets passed.
     */
    private void expand() {
        o.selectSubCategory(category.get(), true);
    }
}
