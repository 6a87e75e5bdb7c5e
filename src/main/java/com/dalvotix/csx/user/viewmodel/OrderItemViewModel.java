/*
 * Wraps one product image URL for a thumbnail in MineViewModel's latest-order row, passing its
 * owning view model to the superclass constructor.
 */
package com.dalvotix.csx.user.viewmodel;

import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderItemViewModel extends me.goldze.mvvmhabit.base.e_2<BaseViewModel> {

    public ObservableField<String> imageUrl = new ObservableField<>();

    public OrderItemViewModel(BaseViewModel viewModel, String imgUrl) {
        super(viewModel);
        imageUrl.set(imgUrl);
    }
}
