/*
 * Holds one product group for a bound title row, and the anonymous a_2 in clickCommand passes the
 * group, read at call time, to selectGroup on o.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;

public class GoodsGroupTitleViewModel extends me.goldze.mvvmhabit.base.e_2<MyGoodsListViewModel> {

    public ObservableField<GoodsGroupBean> group = new ObservableField<>();

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            o.selectGroup(group.get());
        }
    });

    /**
     * Passes vm to super and stores group without checking it, so a null group reaches selectGroup
     * as null.
     */
    public GoodsGroupTitleViewModel(MyGoodsListViewModel vm, GoodsGroupBean group) {
        super(vm);
        this.group.set(group);
    }
}
