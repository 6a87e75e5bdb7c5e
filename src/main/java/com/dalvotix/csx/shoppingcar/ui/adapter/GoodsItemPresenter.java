/*
 * Adjusts each shopping-cart row after the generic binding has run. It fills in the subtotal and
 * unit price, the surcharge tag, the quantity field's keyboard type and cursor, and the dashed
 * divider, all read from the item view model's goods.
 */
package com.dalvotix.csx.shoppingcar.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.InputType;
import android.view.View;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.shoppingcar.databinding.CartGoodsItemBinding;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel;

import java.text.DecimalFormat;

public class GoodsItemPresenter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ShoppingCarItemViewModel> {

    /**
     * Prints at most two decimals and drops trailing zeros, so 3.0 prints as "3" and 3.456 as
     * "3.46".
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.##");

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemId, int pos, int totalCount, ShoppingCarItemViewModel viewModel) {
        // The super call binds the view model into the row first, and the settings below are
        // applied on top of that binding.
        super.onBindBinding(binding, itemId, pos, totalCount, viewModel);
        CartGoodsItemBinding itemBinding = (CartGoodsItemBinding) binding;
        ShoppingGoods goods = viewModel.goods.get();
        assert goods != null;
        itemBinding.ivArrow.setEnabled(viewModel.available.get());
        // The subtotal is quantity times purchase price, for example 2 × 3.5 gives "￥7".
        itemBinding.tvSubTotalPrice.setText(String.format("￥%s", priceFormat.format(goods.getProductQty() * goods.getPurchasePrice())));
        itemBinding.tvGoodsSalePrice.setText(String.format("￥%s", priceFormat.format(goods.getPurchasePrice())));
        // The surcharge tag is shown only when buyerRemarksRate is positive; zero or a negative
        // rate hides it.
        itemBinding.tvGoodsSalePriceFujia.setVisibility(goods.buyerRemarksRate > 0 ? View.VISIBLE : View.GONE);
        // A KG unit, in any letter case, allows decimal quantities; every other unit accepts whole
        // numbers only.
        if ("KG".equalsIgnoreCase(goods.purchaseUnit)) {
            itemBinding.tmwdEdit.inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            itemBinding.tmwdEdit.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Places the cursor after the current quantity text, so qtyText must hold a non-null value
        // by this point.
        itemBinding.tmwdEdit.inputField.setSelection(viewModel.quantityViewModel.qtyText.get().length());

        // the divider line is hidden on the last item only
        if(totalCount == getItemCount() - 1){
            // setVisibility is called only when the visibility actually changes, and never when it
            // is already in the wanted state.
            if(itemBinding.vDashLine.getVisibility() != View.GONE){
                itemBinding.vDashLine.setVisibility(View.GONE);
            }
        }else {
            if(itemBinding.vDashLine.getVisibility() != View.VISIBLE){
                itemBinding.vDashLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
