/*
 * Keeps one product's cart quantity for data binding. The typed-in quantity and the plus and minus
 * commands all end in sendCartUpdate, which builds a request from the product plus any selected
 * unit, spec and remarks, then picks the add, update or remove call. A single CartUpdateCallback,
 * created lazily, serves every request. On success it posts the cart-count refresh key and writes
 * the new quantity back into the product, qtyText and, for type 1, cartState.
 */
package com.dalvotix.csx.base.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.MappBuyerRemarks;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.PriceFormatter;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CartItemViewModel<VM extends BaseViewModel> {
    protected VM model;

    public ObservableField<ProductInfo> productInfo = new ObservableField<>();

    public ExtendUnitSpecs selectedUnitSpecs;
    public ExtendUnits selectedSpec;
    public MappBuyerRemarks buyerRemarks;
    public String remarks;
    public MutableLiveData<CartItemViewModel> callback;

    public ObservableInt cartState = new ObservableInt(0);
    public ObservableField<String> qtyText = new ObservableField<>("");
    public ObservableBoolean inputEnabled = new ObservableBoolean(false);

    public int type;

    public CartItemViewModel(VM viewModel, ProductInfo info, int type) {
        this(viewModel, info, type, null);
    }

    public CartItemViewModel(VM viewModel, ProductInfo info, int type, MutableLiveData<CartItemViewModel> callback) {
        // With no product the constructor leaves every field at its default, so productInfo stays
        // empty and sendCartUpdate returns at once.
        if (info == null) {
            return;
        }
        this.model = viewModel;
        this.productInfo.set(info);
        this.type = type;
        this.remarks = info.remarks;
        // Type 2 starts with cartState 0, and type 3 starts at 1 with qtyText showing the current
        // quantity. Other types keep 0 and an empty qtyText until an update succeeds.
        if (type == 2) {
            cartState.set(0);
        } else if (type == 3) {
            cartState.set(1);
            qtyText.set(PriceFormatter.createFormatter().format(info.getProductQty()));
        }
        this.callback = callback;
    }

    public VM getModel() {
        return model;
    }

    /**
     * 数量变化
     */
    public me.goldze.mvvmhabit.binding.a.b_2<Boolean> qtyChangedCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.c_2<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            this.onQtyChanged(aBoolean);
        }

        // A true value locks inputEnabled. On false, an empty or "0" entry becomes "1", then the
        // text is parsed and sent only if it differs from the current quantity. Example: quantity
        // 3 with the field cleared gives 1.0, so sendCartUpdate(1, true, false, false) calls
        // updateCartItem. Non-numeric text makes parseFloat throw.
        private void onQtyChanged(Boolean editing) {
            inputEnabled.set(!editing);
            if (!editing) {
                // 结束编辑
                if (TextUtils.isEmpty(qtyText.get()) || "0".equals(qtyText.get())) {
                    qtyText.set("1");
                }
                float buyQty = Float.parseFloat(qtyText.get());
                if (buyQty == productInfo.get().getProductQty()) {
                    return;
                }
                sendCartUpdate(buyQty, true, false, false);
            }
        }
    });

    /**
     * 增加购买数量
     */
    public me.goldze.mvvmhabit.binding.a.b_2 increaseCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(
            () -> CartItemViewModel.this.increase()

    );

    /**
     * 减少购买数量
     */
    public me.goldze.mvvmhabit.binding.a.b_2 decreaseCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(
            () -> CartItemViewModel.this.decrease()
    );


    private void increase() {
        // A user who is not in the small-B role gets this item posted to the callback instead of a
        // quantity change, but only when a callback was given; otherwise the increment goes ahead.
        if (!UserManager.getInstance().isSmallBRole() && callback != null) {
            if (callback != null) {
                callback.postValue(this);
            }
            return;
        }
        updateQty(productInfo.get().getProductQty() + 1, true, false);
    }

    private void decrease() {
        // No role check here. Example: quantity 1 gives 0 and calls removeFromCart, since the
        // current quantity is not above 1; quantity 5 gives 4 and calls updateCartItem.
        updateQty(productInfo.get().getProductQty() - 1, false, false);
    }

    public void setSelectedUnitSpecs(ExtendUnitSpecs unitSpecs) {
        this.selectedUnitSpecs = unitSpecs;
    }

    public void setSelectedSpec(ExtendUnits spec) {
        this.selectedSpec = spec;
    }

    public void setRemarks(MappBuyerRemarks remarks, String content) {
        this.buyerRemarks = remarks;
        this.remarks = content;
    }

    public void updateQty(float qty, boolean isAdd, boolean showToast) {
        sendCartUpdate(qty, isAdd, showToast, true);
    }

    public CartUpdateCallback updateCallback;

    public void sendCartUpdate(float qty, boolean isAdd, boolean showToast, boolean isAddAction) {
        ProductInfo item = productInfo.get();
        if (item == null) {

            return;
        }
        UpdateShoppingCarRequest request = new UpdateShoppingCarRequest();
        request.merchantCode = item.merchantCode;
        request.productCode = item.productCode;
        // The selected unit and spec override the product's own. A chosen buyer remark supplies
        // both the remark text and its rate; without one, the free text is sent with rate 0.
        request.purchaseUnit = selectedUnitSpecs != null ? selectedUnitSpecs.unit : item.purchaseUnit;
        request.specialSpec = selectedSpec != null ? selectedSpec.spec : item.specialSpec;
        request.remarks = buyerRemarks == null ? remarks : buyerRemarks.name;
        request.buyerRemarksRate = buyerRemarks != null ? buyerRemarks.scale : 0;
        request.qty = qty;
        // The single callback is created once, and its qty, showToast and isAddAction are
        // overwritten on every call, so onSuccess applies whatever the latest call set.
        updateCallback = updateCallback == null ? new CartUpdateCallback(model) : updateCallback;
        // The toast flag takes isAdd; the showToast argument only steers the choice of API below.
        updateCallback.showToast = isAdd;
        updateCallback.isAddAction = isAddAction;
        updateCallback.qty = qty;
        // interceptRequest returns false here; an overriding callback that returns true stops the
        // request after the flags are set.
        if (updateCallback.interceptRequest(request)) {
            return;
        }
        // Adding uses addToCart when showToast is set or the cart holds 0, and updateCartItem
        // otherwise. Removing updates while the current quantity is above 1 and deletes the line
        // otherwise.
        if (isAdd) {
            if (showToast || item.getProductQty() == 0) {
                CartApi.addToCart(getModel().j(), request, updateCallback);
            } else {
                CartApi.updateCartItem(getModel().j(), request, updateCallback);
            }
        } else {
            if (item.getProductQty() > 1) {
                CartApi.updateCartItem(getModel().j(), request, updateCallback);
            } else {
                CartApi.removeFromCart(getModel().j(), request, updateCallback);
            }
        }
    }

    public class CartUpdateCallback extends BaseObserver {
        protected float qty;
        protected boolean showToast;
        protected boolean isAddAction;

        public CartUpdateCallback(BaseViewModel viewModel) {
        }

        @Override
        public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
            if (showToast && isAddAction) {
                me.goldze.mvvmhabit.d.m.a("添加购物车成功");
            }
            me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");
            ProductInfo item = productInfo.get();
            if (item == null) {

                return;
            }
            item.setProductQty(qty);
            qtyText.set(PriceFormatter.createFormatter().format(qty));
            productInfo.set(item);

            if (type == 1) {
                cartState.set(qty == 0 ? 0 : 1);
            }
        }

        public boolean interceptRequest(UpdateShoppingCarRequest request) {
            return false;
        }
    }
}
