/*
 * Binds one category spec row, after the library's base binding: the unit price, the pack price
 * and the quantity already chosen, all read from the item's spec. A null spec leaves the row as
 * the base binding left it. No visibility flag is checked here, so both price texts are always
 * filled.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.text.Html;

import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.goods.databinding.GoodsSpecBaseBinding;
import com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel;

import java.text.DecimalFormat;

public class SpecPriceItem extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CategorySpecItemViewModel> {
    private DecimalFormat priceFormat = new DecimalFormat("0.##");

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, CategorySpecItemViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        GoodsSpecBaseBinding viewBinding = (GoodsSpecBaseBinding) binding;
        ProductMultiSpecs multiSpecs = item.specs.get();

        if (multiSpecs == null) return;

        // Only type 0 gets a per-unit price. For example, salePrice 24 with rate 12 shows ￥2/spec,
        // and a zero rate shows salePrice undivided.
        if(multiSpecs.type==0){
            String priceStr = multiSpecs.purchaseUnitRate!=0? "￥"+priceFormat.format(multiSpecs.salePrice/multiSpecs.purchaseUnitRate)+"/"+multiSpecs.spec :
                    "￥"+priceFormat.format(multiSpecs.salePrice)+"/"+multiSpecs.spec;
            viewBinding.singlePriceText.setText(priceStr);
        }
        else {
            viewBinding.singlePriceText.setText("");
        }

        // The origin price replaces the sale price when a positive purchase limit is exceeded.
        // Unit, rate and spec follow in small text.
        viewBinding.specPriceText.setText(Html.fromHtml(String.format("￥%s<font><small>/%s(%s%s)</small></font>",
                multiSpecs.purchaseLimitCount>0 && multiSpecs.productQty>multiSpecs.purchaseLimitCount ? priceFormat.format(multiSpecs.originPrice) : priceFormat.format(multiSpecs.salePrice),
                multiSpecs.unit,priceFormat.format(multiSpecs.purchaseUnitRate),multiSpecs.spec)));

        // Child 1 of the switch view holds the quantity text, and child 0 is shown at zero or
        // below. The view is switched only when a different child is showing.
        if (item.specs.get().productQty>0){
            if (viewBinding.switchView.getDisplayedChild()!= 1){
                viewBinding.switchView.setDisplayedChild(1);
            }
            viewBinding.specNameText.setText(priceFormat.format(item.specs.get().productQty));
        }else if(viewBinding.switchView.getDisplayedChild() != 0) {
            viewBinding.switchView.setDisplayedChild(0);
        }
    }
}
