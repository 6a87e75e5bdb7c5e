/*
 * Backs one goods entry for binding. It wraps the goods response and gives it a CartItemViewModel
 * for quantity changes. When multi-spec display is allowed and the goods has child specs, it also
 * creates one ProductSpecViewModel per spec. Its commands route to sign-in or to the detail page
 * with the goods codes, flip the expanded state, or add or remove the favourite through CartApi.
 * After each change to the row's look, changeListener, when set, is told to redraw.
 */
package com.dalvotix.csx.base.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.adapter.GoodsInfoBinder;
import com.dalvotix.csx.base.ui.adapter.MultiSpecsBinder;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.e_2;

public class GoodsDetailViewModel<VM extends BaseViewModel> extends e_2<VM> {
    public ObservableField<GoodsInfoResponse> goods = new ObservableField<>();
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableBoolean multiSpec = new ObservableBoolean();
    public ObservableBoolean loggedIn = new ObservableBoolean();
    public ObservableBoolean showDiscount = new ObservableBoolean();

    public ObservableList<ProductSpecViewModel> specItems = new ObservableArrayList<>();

    /**
     * Each spec row binds its ProductSpecViewModel to the AppContext.viewModel variable of the
     * goods spec item layout.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ProductSpecViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(com.dalvotix.csx.base.AppContext.viewModel, com.dalvotix.csx.base.R.layout.item_goods_spec_layout);

    public CartItemViewModel<VM> item;

    public GoodsInfoBinder changeListener;
    public MultiSpecsBinder specAdapter = new MultiSpecsBinder();

    public GoodsDetailViewModel(VM viewModel, GoodsInfoResponse response, int type, boolean multiSpec, MutableLiveData<CartItemViewModel> callback, GoodsInfoBinder changeListener) {
        super(viewModel);
        goods.set(response);
        // loggedIn takes the small-B role check and showDiscount takes the login check; both are
        // read once here and never refreshed.
        loggedIn.set(UserManager.getInstance().isSmallBRole());
        showDiscount.set(UserManager.getInstance().isLoggedIn());

        // The goods response is passed in as the product. Because the callback is shared, a user
        // who is not in the small-B role and taps plus reports this item to the caller.
        item = new CartItemViewModel<>(viewModel, response, type, callback);

        // Both the flag and the spec rows require the caller's multiSpec and hasChildSpec. The
        // rows also require a non-null spec list, so the flag can be true with no rows.
        this.multiSpec.set(multiSpec && response.hasChildSpec);
        this.changeListener = changeListener;
        if (multiSpec && response.hasChildSpec && response.productMultiSpecs != null) {
            for (ProductMultiSpecs specs : response.productMultiSpecs) {

                specItems.add(new ProductSpecViewModel<>(this, specs));
            }
        }
    }


    /*登录*/
    public me.goldze.mvvmhabit.binding.a.b_2 signInCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(
            () -> GoodsDetailViewModel.this.goSignIn()

    );
    private static void goSignIn() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
    }


    /*转至商品详情*/
    public me.goldze.mvvmhabit.binding.a.b_2 detailCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(
            () -> GoodsDetailViewModel.this.goDetail()

    );
    private void goDetail() {
        // Reads goods twice, so goods must be non-null; the page receives agreementDcCode and
        // productCode as extras.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goods/detail").withString("agreementDcCode", goods.get().agreementDcCode)
                .withString("productCode", goods.get().productCode).navigation();
    }


    /*切换展开 收起*/
    public me.goldze.mvvmhabit.binding.a.b_2 toggleCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(
            () -> GoodsDetailViewModel.this.toggleExpand()

    );
    private void toggleExpand() {
        expanded.set(!expanded.get());
        // The adapter, when given, is told to redraw after the flag flips; without a listener only
        // the flag changes.
        if (changeListener != null){
            changeListener.notifyDataSetChanged();
        }
    }

    /*切换收藏 取消收藏*/
    public me.goldze.mvvmhabit.binding.a.b_2 favCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(
            () -> GoodsDetailViewModel.this.toggleFavorite()

    );
    private void toggleFavorite() {
        // The branch follows the current favFlag, which changes only in onSuccess. A failed call
        // leaves it as it was, and a second tap before the reply sends the same call again.
        if (goods.get().favFlag){
            // 取消收藏
            CartApi.removeFavorite(e().j(), goods.get().productCode, goods.get().merchantCode, new BaseObserver(e()) {
                @Override
                public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {

                    GoodsInfoResponse item = goods.get();
                    item.favFlag = false;
                    goods.set(item);

                    if (changeListener != null){
                        changeListener.notifyDataSetChanged();
                    }
                }
            });
        }else{
            // 收藏
            CartApi.addFavorite(e().j(), goods.get().productCode, goods.get().firstCategoryCode, goods.get().merchantCode, new BaseObserver(e()) {
                @Override
                public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {

                    GoodsInfoResponse item = goods.get();
                    item.favFlag = true;
                    goods.set(item);

                    if (changeListener != null){
                        changeListener.notifyDataSetChanged();
                    }
                }
            });
        }
    }



}
