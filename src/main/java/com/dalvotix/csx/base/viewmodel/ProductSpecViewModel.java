/*
 * Wraps one spec of a GoodsDetailViewModel under the parent's host view model. It gives the spec
 * its own type 1 CartItemViewModel with no callback, so every plus tap changes the quantity and
 * cartState follows each successful update.
 */
package com.dalvotix.csx.base.viewmodel;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.e_2;

public class ProductSpecViewModel<VM extends BaseViewModel> extends e_2<VM> {
    public ObservableField<ProductMultiSpecs> specs = new ObservableField<>();
    public CartItemViewModel<VM> item;

    public GoodsDetailViewModel parent;

    public ProductSpecViewModel(GoodsDetailViewModel<VM> parent, ProductMultiSpecs specs) {
        super(parent.e());
        this.parent = parent;
        this.specs.set(specs);

        item = new CartItemViewModel<>(parent.e(), this.specs.get(), 1);
    }
}
