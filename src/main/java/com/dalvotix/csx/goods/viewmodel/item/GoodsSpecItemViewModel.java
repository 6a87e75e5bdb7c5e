/*
 * Drives one spec row under a goods group: it formats the spec's prices once at construction and
 * moves its cart quantity by one for each decrease or increase. updateCart picks the cart call
 * from the spec's current productQty. The callback built by createCartCallback changes productQty
 * and the quantity text only after the server reports success, so the display waits for the round
 * trip. The parent group row supplies the price visibility, and also the adapter and list used to
 * redraw this row.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;

import java.text.DecimalFormat;

public class GoodsSpecItemViewModel extends me.goldze.mvvmhabit.base.e_2<MyGoodsListViewModel> {

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 12.50 prints as "12.5" and
     * 3.0 as "3"; it formats both prices and quantities.
     */
    private DecimalFormat quantityFormat = new DecimalFormat("0.##");

    public ObservableField<ProductMultiSpecs> specs = new ObservableField<>();

    public ObservableField<String> originPrice = new ObservableField<>();

    public ObservableField<String> salePrice = new ObservableField<>();

    public ObservableField<String> cartPrice = new ObservableField<>();

    public ObservableField<String> quantity = new ObservableField<>();

    public me.goldze.mvvmhabit.binding.a.b_2 decreaseCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> decrease());

    public me.goldze.mvvmhabit.binding.a.b_2 increaseCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> increase());

    public GoodsGroupItemViewModel parent;

    public GoodsSpecItemViewModel(GoodsGroupItemViewModel groupItemViewModel, ProductMultiSpecs spec) {
        super(groupItemViewModel.e());
        this.parent = groupItemViewModel;
        this.specs.set(spec);

        // When the parent hides prices, all three strings are empty; otherwise each gets a "￥"
        // prefix, and cartPrice shows the sale price rather than the origin price.
        if(!this.parent.priceVisible.get()){
            this.originPrice.set("");
            this.salePrice.set("");
            this.cartPrice.set("");
        }else{
            this.originPrice.set(String.format("￥%s", quantityFormat.format(spec.originPrice)));
            this.salePrice.set(String.format("￥%s", quantityFormat.format(spec.salePrice)));
            this.cartPrice.set(String.format("￥%s", quantityFormat.format(spec.salePrice)));
        }
    }

    private void decrease() {
        updateCart(false);
    }

    private void increase() {
        updateCart(true);
    }

    /**
     * The line is identified by productCode, unit and spec, and qty carries the target quantity
     * after the change, not a delta.
     */
    private void updateCart(boolean increase) {
        ProductMultiSpecs spec = this.specs.get();

        UpdateShoppingCarRequest request = new UpdateShoppingCarRequest();
        request.productCode = spec.productCode;
        request.purchaseUnit = spec.unit;
        request.specialSpec = spec.spec;

        // Increasing from 0 sends qty 1 through addToCart, while increasing from 2 sends qty 3
        // through updateCartItem.
        if (increase) {
            request.qty = spec.productQty + 1;
            if (spec.productQty > 0) {
                CartApi.updateCartItem(e().j(), request, createCartCallback(increase, request));
            } else {
                CartApi.addToCart(e().j(), request, createCartCallback(increase, request));
            }
        } else {
            // Decreasing from 3 sends qty 2 through updateCartItem; at 1 or below it calls
            // removeFromCart with no qty and with a callback that has no request.
            if (spec.productQty > 1) {
                request.qty = spec.productQty - 1;
                CartApi.updateCartItem(e().j(), request, createCartCallback(increase, request));
            } else {
                CartApi.removeFromCart(e().j(), request, createCartCallback(increase));
            }
        }
    }

    /**
     * On success the local quantity moves by one, whatever the server returned. The row is
     * redrawn only when the quantity crosses between 0 and 1.
     */
    public BaseObserver createCartCallback(final boolean increase){
        return createCartCallback(increase, null);
    }

    /**
     * As above, but the local quantity moves only while it has not yet reached the quantity the
     * request sent.
     */
    private BaseObserver createCartCallback(final boolean increase, final UpdateShoppingCarRequest request){
        return new BaseObserver(e()) {

            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 data) {
                if (increase) {
                    me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");
                    ProductMultiSpecs spec = GoodsSpecItemViewModel.this.specs.get();
                    // With a request, the count rises only while it is below the sent qty: sending
                    // 3 from 2 moves it to 3, but if it already reads 3 it stays, so the same
                    // success never counts twice.
                    if (request == null || spec.productQty < request.qty) {
                        spec.productQty += 1;
                    }
                    // The quantity text is rewritten on every success, even when the guard left
                    // productQty unchanged.
                    GoodsSpecItemViewModel.this.quantity.set(quantityFormat.format(spec.productQty));
                    GoodsSpecItemViewModel.this.specs.set(spec);

                    // The spec has just entered the cart: refresh its row
                    if (spec.productQty == 1) {
                        GoodsSpecItemViewModel.this.parent.adapter.notifyItemChanged(GoodsSpecItemViewModel.this.parent.specItems.indexOf(GoodsSpecItemViewModel.this));
                    }
                } else {
                    me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");
                    ProductMultiSpecs spec = GoodsSpecItemViewModel.this.specs.get();
                    if (request == null || spec.productQty > request.qty) {
                        // With a request, 3 drops to 2 only while it is above the sent 2; without
                        // one, as after removeFromCart, 1 drops to 0 and 0 stays 0.
                        spec.productQty = spec.productQty == 0 ? 0 : spec.productQty - 1;
                    }
                    GoodsSpecItemViewModel.this.quantity.set(quantityFormat.format(spec.productQty));
                    GoodsSpecItemViewModel.this.specs.set(spec);

                    // The spec has just left the cart: refresh its row
                    if (spec.productQty == 0) {
                        GoodsSpecItemViewModel.this.parent.adapter.notifyItemChanged(GoodsSpecItemViewModel.this.parent.specItems.indexOf(GoodsSpecItemViewModel.this));
                    }
                }
            }
        };
    }
}
