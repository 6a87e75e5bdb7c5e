/*
 * Binds one row per product spec, reading the spec from its own view model and the discount flag
 * from the parent view model. It sets a per-unit price and a main price with unit and rate. It
 * also chooses which child of the quantity switcher is shown and fills in the quantity when it is
 * positive. It follows the same "0.##" formatting and purchase-limit rule as GoodsInfoBinder, but
 * always prints the rate in the price line.
 */
package com.dalvotix.csx.base.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;

import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.binding.SpecPriceBaseBinding;
import com.dalvotix.csx.base.viewmodel.ProductSpecViewModel;

import java.text.DecimalFormat;

/**
 *多规格Binder类
 * 1.设置商品单价
 * 2.设置商品规格默认显示或加减按钮显示
 */
public class MultiSpecsBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ProductSpecViewModel> {

    private DecimalFormat formatter = new DecimalFormat("0.##");

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemId, int layoutRes, int position, ProductSpecViewModel viewModel) {
        super.onBindBinding(binding, itemId, layoutRes, position, viewModel);
        SpecPriceBaseBinding baseBinding = (SpecPriceBaseBinding) binding;
        // With a null spec nothing is written, so a reused row keeps its earlier texts and
        // switcher state.
        ProductMultiSpecs item = (ProductMultiSpecs) viewModel.specs.get();
        if (item == null)
            return;

        /**设置商品采购单价**/
        if (viewModel.parent.showDiscount.get() && item.type == 0) {
            // Same unit-price rule as the header: sale price over rate, or the plain sale price
            // when the rate is 0.
            String price = item.purchaseUnitRate != 0
                    ? "￥" + formatter.format(item.salePrice / item.purchaseUnitRate) + "/" + item.spec
                    : "￥" + formatter.format(item.salePrice) + "/" + item.spec;
            baseBinding.singlePrice.setText(price);
        } else {
            baseBinding.singlePrice.setText("");
        }

        /**设置商品单价**/
        if (!viewModel.parent.showDiscount.get()) {
            // With discounts hidden, the price is cleared and the quantity switcher is not touched
            // at all.
            baseBinding.specPrice.setText("");
        } else {

            // Uses originPrice instead of salePrice when productQty exceeds a positive purchase
            // limit. The rate is printed even when it is 0 or 1.
            baseBinding.specPrice.setText(Html.fromHtml(
                String.format("￥%s<font><small>/%s(%s%s)</small></font>"
                        , item.purchaseLimitCount > 0 && item.productQty > item.purchaseLimitCount
                                ? formatter.format(item.originPrice) : formatter.format(item.salePrice), item.unit
                        , formatter.format(item.purchaseUnitRate)
                        , item.spec)));

            /**设置初始商品数量**/
            if (item.productQty > 0) {
                // A positive quantity shows child 1 and writes the quantity into inputField, so
                // 3.0 appears as "3". The child is changed only when it differs, which leaves a
                // row already in that state alone.
                if (baseBinding.editPriceLayout.switcher.getDisplayedChild() != 1) {
                    baseBinding.editPriceLayout.switcher.setDisplayedChild(1);
                }
                baseBinding.editPriceLayout.inputField.setText(formatter.format(item.productQty));
            } else {
                if (baseBinding.editPriceLayout.switcher.getDisplayedChild() != 0) {
                    // A zero or negative quantity returns to child 0; the input text is left as it
                    // was.
                    baseBinding.editPriceLayout.switcher.setDisplayedChild(0);
                }
            }
        }
    }
}
