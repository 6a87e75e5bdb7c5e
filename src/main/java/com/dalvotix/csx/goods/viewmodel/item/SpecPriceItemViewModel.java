/*
 * Holds one product spec and its price label for a bound row, and the anonymous a_2 in
 * clickCommand passes the current spec to addProductToCart on o.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;

import java.text.DecimalFormat;

public class SpecPriceItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsViewModel> {

    public ObservableField<ProductMultiSpecs> specs = new ObservableField<>();

    public ObservableField<String> priceText = new ObservableField<>();

    /**
     * Field initializers run before the constructor body, so this formatter already exists when
     * priceText is built.
     */
    public DecimalFormat priceFormat = PriceFormatter.createFormatter();

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            o.addProductToCart(specs.get());
        }
    });

    public SpecPriceItemViewModel(GoodsViewModel vm, ProductMultiSpecs specs) {
        super(vm);
        this.specs.set(specs);
        // priceText is computed once here, so setting specs later does not change it.
        priceText.set(PriceFormatter.formatUnit(specs, priceFormat));
    }
}
