/*
 * Holds one category-tree node for a bound list row, and the anonymous a_2 inside clickCommand
 * passes that node to selectCategory on o.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;

public class CategoryTreeItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsCategoryViewModel> {

    public ObservableField<GoodsCategoryTreeResultResponse> category = new ObservableField<>();

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            // category is read when call() runs, so whatever was last set on it is what gets
            // passed.
            o.selectCategory(category.get());
        }
    });

    public CategoryTreeItemViewModel(GoodsCategoryViewModel vm, GoodsCategoryTreeResultResponse category) {
        super(vm);
        this.category.set(category);
    }
}
