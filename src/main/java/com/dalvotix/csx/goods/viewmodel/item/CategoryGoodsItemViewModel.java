/*
 * Declares the bindable state of a goods row in the category screen: goods info, visibility,
 * title, a nested list of spec rows with its item binding and adapter, and five command slots.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.goods.ui.items.SpecPriceItem;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;

public class CategoryGoodsItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsCategoryViewModel> {
    public ObservableField<GoodsInfoResponse> goodsInfo;
    public ObservableBoolean visible;
    public ObservableField<String> title;
    public ObservableList<CategorySpecItemViewModel> items;
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CategorySpecItemViewModel> itemBinding;
    public SpecPriceItem adapter;
    public me.goldze.mvvmhabit.binding.a.b_2 onClickCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 addCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 subCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 detailCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 selectCommand;
    /**
     * Passes null to super and assigns nothing, so every public field stays null until a subclass
     * or same-package code fills it in; being protected, only those can call it.
     */
    protected CategoryGoodsItemViewModel() {
        super(null);
    }
}
