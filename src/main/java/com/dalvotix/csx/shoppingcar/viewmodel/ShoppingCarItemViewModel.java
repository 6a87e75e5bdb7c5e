/*
 * Builds the state for one cart row: the constructor derives a unit label, a multi-unit flag and
 * an availability flag from the ShoppingGoods it is given, and wires up a quantity editor whose
 * update callback refreshes the cart totals. The row's commands hand clicks, check toggles and
 * deletions to the owning ShoppingCarViewModel through e(). That view model reads checked and
 * available whenever it totals, selects all or checks out. The quantity editor has to exist before
 * its callback is created.
 */
package com.dalvotix.csx.shoppingcar.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.e_2;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.d.m;

public class ShoppingCarItemViewModel extends e_2<ShoppingCarViewModel> {
    public ObservableField<ShoppingGoods> goods = new ObservableField<>();

    public ObservableField<String> unitText = new ObservableField<>();
    public ObservableBoolean hasMultipleUnits = new ObservableBoolean();         //是否有多个单位
    /**
     * Starts unchecked, but ShoppingCarViewModel.loadCart then checks every available row through
     * syncItemChecks, and updateTotal counts only checked rows.
     */
    public ObservableBoolean checked = new ObservableBoolean(false);         //是否选中
    public CartItemViewModel<ShoppingCarViewModel> quantityViewModel;   //数量选择
    /**
     * Set once in the constructor; it gates onItemClick and decides whether select-all may check
     * this row.
     */
    public ObservableBoolean available = new ObservableBoolean();        //是否可用


    /**
     * Opens the goods detail route keyed by the entry's agreementDcCode and productCode; goods is
     * set in the constructor, so it is present by the time the command runs.
     */
    public b_2 detailCommand = new b_2(() -> {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goods/detail").withString("agreementDcCode", goods.get().getAgreementDcCode()).withString("productCode", goods.get().getProductCode()).navigation();
    });

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onItemClick);
    public b_2 checkCommand = new b_2(this::toggleChecked);
    public b_2 deleteCommand = new b_2(this::deleteItem);

    public ShoppingCarItemViewModel(ShoppingCarViewModel viewModel, ShoppingGoods snInfo) {
        super(viewModel);

        goods.set(snInfo);
        // The quantity editor must be assigned before createQuantityListener runs, because that
        // method wraps it in Objects.requireNonNull and creates an inner callback bound to it.
        quantityViewModel = new CartItemViewModel<>(e(), snInfo, 3);
        quantityViewModel.updateCallback = createQuantityListener();

        // More than one unit spec marks the entry as multi-unit; with a special spec the label
        // puts the unit on both sides of it, e.g. unit box and spec 12 give box-12/box.
        if (snInfo.extendUnitSpecs != null && snInfo.extendUnitSpecs.size() > 1) {
            //多单位
            if (!TextUtils.isEmpty(snInfo.specialSpec)) {
                //有扩展信息
                unitText.set(String.format("%s-%s/%s", snInfo.purchaseUnit, snInfo.specialSpec, snInfo.purchaseUnit));
            } else {
                //仅单位
                unitText.set(snInfo.purchaseUnit);
            }

            hasMultipleUnits.set(true);
        } else {
            unitText.set(snInfo.purchaseUnit);
            hasMultipleUnits.set(false);
        }

        //校验商品是否可用
        boolean isAvailable = false;
        // Looks for a unit spec equal to the purchase unit. When that spec has specs, or the entry
        // carries a specialSpec, some extendUnit must also match specialSpec; otherwise the unit
        // match alone is enough. A null spec list or an empty purchase unit leaves the entry
        // unavailable.
        if (snInfo.extendUnitSpecs != null && !TextUtils.isEmpty(snInfo.purchaseUnit)) {
            for (ExtendUnitSpecs extendUnitSpecs : snInfo.extendUnitSpecs) {
                if (TextUtils.equals(extendUnitSpecs.unit, snInfo.purchaseUnit)) {
                    if (extendUnitSpecs.hasSpec || !TextUtils.isEmpty(snInfo.specialSpec)) {
                        //匹配到了商品单位
                        if (extendUnitSpecs.extendUnits != null) {
                            for (ExtendUnits extendUnit : extendUnitSpecs.extendUnits) {
                                if (TextUtils.equals(extendUnit.spec, snInfo.specialSpec)) {
                                    isAvailable = true;
                                    break;
                                }
                            }

                            // Stops scanning the other unit specs once a spec match is found; a
                            // unit with no matching spec lets the loop go on.
                            if (isAvailable)
                                break;
                        }


                    } else
                        isAvailable = true;
                }
            }
        }


        // Even with a matching unit, the entry counts as available only when productStatus is 1
        // and salePrice is non-zero.
        if (snInfo.getProductStatus() == 1 && snInfo.salePrice != 0d && isAvailable)
            available.set(true);
        else {
            available.set(false);
        }
    }

    private void onItemClick() {
        // Unavailable rows ignore clicks, so they never raise goodsClickEvent.
        if (!available.get())
            return;

        quantityViewModel.inputEnabled.set(true);
        e().goodsClickEvent.setValue(goods.get());
    }

    //切换check状态
    private void toggleChecked() {
        checked.set(!checked.get());
        e().updateTotal();
    }

    private void deleteItem() {
        quantityViewModel.inputEnabled.set(true);
        // Turns the numeric id into a string before handing it to deleteGoodsEvent.
        e().deleteGoodsEvent.b(goods.get().getId() + "");
    }

    /**
     * 购物车的刷新逻辑
     */
    public CartItemViewModel.CartUpdateCallback createQuantityListener() {
        return Objects.requireNonNull(quantityViewModel).new CartUpdateCallback(e()) {
            @Override
            public boolean interceptRequest(UpdateShoppingCarRequest request) {
                //数量<=0时提示最低购买一个
                if (!showToast && request.qty <= 0) {
                    m.a("最低购买一个");
                    return true;
                }
                return super.interceptRequest(request);
            }

            @Override
            public void onSuccess(a_2 response) {
                // Recomputes the cart totals after the inherited success handling, since this
                // row's quantity feeds updateTotal.
                super.onSuccess(response);
                ShoppingCarItemViewModel.this.e().updateTotal();
            }
        };
    }
}
