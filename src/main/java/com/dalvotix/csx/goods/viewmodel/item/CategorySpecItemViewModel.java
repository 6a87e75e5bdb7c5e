/*
 * Declares the bindable state of one spec row in the category screen: the spec, its quantity text,
 * and slots for a decrease and an increase command.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;

public class CategorySpecItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsCategoryViewModel> {
    public me.goldze.mvvmhabit.binding.a.b_2 decreaseCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 increaseCommand;
    public ObservableField<String> quantity;
    public ObservableField<ProductMultiSpecs> specs;
    /**
     * Passes null to super, and all four fields start null.
     */
    protected CategorySpecItemViewModel() {
        super(null);
    }
}
