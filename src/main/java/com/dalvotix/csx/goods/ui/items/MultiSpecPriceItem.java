/*
 * Binds one spec row of a goods entry: the unit price, the pack price and the quantity already
 * chosen. Price visibility comes from the parent view model, and when it is off only the two price
 * texts are cleared. A null spec leaves the row as the base binding left it.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.text.Html;

import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.goods.databinding.GoodsListItemBinding;
import com.dalvotix.csx.goods.viewmodel.item.GoodsSpecItemViewModel;

import java.text.DecimalFormat;

public class MultiSpecPriceItem extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<GoodsSpecItemViewModel> {
    private DecimalFormat priceFormat = new DecimalFormat( "0.##" );

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, GoodsSpecItemViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        GoodsListItemBinding viewBinding = (GoodsListItemBinding) binding;

        ProductMultiSpecs multiSpecs = item.specs.get();

        if (multiSpecs == null){
            return;
        }

        if (!item.parent.priceVisible.get()){
            viewBinding.titleText.setText("");
            viewBinding.subtitleText.setText("");
        }else {
            // Type 0 specs get a per-unit price, salePrice divided by purchaseUnitRate. When the
            // rate is zero, salePrice is shown alone.
            if(multiSpecs.type==0){
                String priceStr = multiSpecs.purchaseUnitRate!=0? "￥"+priceFormat.format(multiSpecs.salePrice/multiSpecs.purchaseUnitRate)+"/"+multiSpecs.spec :
                        "￥"+priceFormat.format(multiSpecs.salePrice)+"/"+multiSpecs.spec;
                viewBinding.titleText.setText(priceStr);
            }
            else {
                viewBinding.titleText.setText("");
            }

            // The subtitle format is price/unit(rate spec), with the tail in small text. The
            // origin price replaces the sale price once the quantity passes a positive purchase
            // limit.
            viewBinding.subtitleText.setText(Html.fromHtml(String.format("￥%s<font><small>/%s(%s%s)</small></font>",
                    multiSpecs.purchaseLimitCount>0 && multiSpecs.productQty>multiSpecs.purchaseLimitCount ? priceFormat.format(multiSpecs.originPrice) : priceFormat.format(multiSpecs.salePrice),
                    multiSpecs.unit,priceFormat.format(multiSpecs.purchaseUnitRate),multiSpecs.spec)));

            // Child 1 of the switcher shows the formatted quantity, and child 0 is shown at zero
            // or below. The child is changed only when it differs from the one showing.
            if (multiSpecs.productQty>0){
                if (viewBinding.switcher.getDisplayedChild()!= 1){
                    viewBinding.switcher.setDisplayedChild(1);
                }
                viewBinding.priceText.setText(priceFormat.format(multiSpecs.productQty));
            }else if(viewBinding.switcher.getDisplayedChild() != 0) {
                viewBinding.switcher.setDisplayedChild(0);
            }
        }
    }
}
