/*
 * Fills a goods row with its image, unit price, promotion price and main price after the library's
 * own binding. Each value is read from the product inside the item's group. Rows whose group type
 * is 0, or that have no product, stop after the base binding. The item's index chooses the image
 * source and whether a price range can appear, and priceVisible clears every price text. Prices go
 * through a formatter with at most two decimals and no trailing zeros, so 12.50 shows as 12.5 and
 * 8.0 as 8.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.util.ImageLoader;
import com.dalvotix.csx.base.util.JFontTagHandler;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.goods.databinding.GoodsSpecBinding3;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;

import java.text.DecimalFormat;

public class GoodsProductItem extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<GoodsGroupItemViewModel>{
    private DecimalFormat priceFormat = new DecimalFormat( "0.##" );

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return super.onCreateBinding(inflater, layoutId, parent);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, GoodsGroupItemViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        // Type 0 groups keep only what the base binding set, and none of the views below are
        // touched.
        if(item.group.get()!=null && item.group.get().type == 0){
            return ;
        }
        if (item.group.get()==null || item.group.get().product==null) return;
        GoodsInfoResponse data = item.group.get().product;
        GoodsSpecBinding3 viewBinding = (GoodsSpecBinding3) binding;
        String imageUrl;
        // Index 1 shows the first head image, or a null URL when the list is null or empty. Other
        // indexes use the product's single image.
        if (item.index.get()==1){
            imageUrl = data.headImages!=null && data.headImages.size()>0 ? data.headImages.get(0):null;
        }else {
            imageUrl = data.image;
        }
        new ImageLoader.Builder().setImageView(viewBinding.specImage)
                .setUrl(imageUrl)
                .setRadius(5).load();
        viewBinding.toggleText.setVisibility(data.hasChildSpec ? View.VISIBLE : View.GONE);
        // The per-unit label needs all three conditions: prices visible, the small-B role, and
        // product type 0. With salePrice 24 and purchaseUnitRate 12 it reads ￥2/spec, while a zero
        // rate skips the division and shows salePrice.
        if (item.priceVisible.get() && UserManager.getInstance().isSmallBRole() && data.type==0){
            String priceStr = data.purchaseUnitRate!=0? "￥"+priceFormat.format(data.salePrice/data.purchaseUnitRate)+"/"+data.spec : "￥"+priceFormat.format(data.salePrice)+"/"+data.spec;
            viewBinding.includedItem.tvGoodsTagLabel.setText(priceStr);
        }else {
            viewBinding.includedItem.tvGoodsTagLabel.setText("");
        }

        if (item.priceVisible.get() && data.promotionFlag){
            viewBinding.includedItem.tvGoodsPromotion.setText(String.format("￥%s/%s(%s%s)",priceFormat.format(data.originPrice),data.unit,priceFormat.format(data.purchaseUnitRate),data.spec));
        }else {
            viewBinding.includedItem.tvGoodsPromotion.setText("");
        }
        if (!item.priceVisible.get()){
            viewBinding.includedItem.tvSingleGoodsPrice.setText("");
        }
        else if (item.index.get()==1){
            // A range is shown only for a product with child specs whose lowest and highest prices
            // differ.
            if (data.hasChildSpec && data.minPrice!=data.maxPrice){
                String priceStr = String.format("￥%s~￥%s",priceFormat.format(data.minPrice),priceFormat.format(data.maxPrice));
                viewBinding.includedItem.tvSingleGoodsPrice.setText(priceStr);
            }
            else {
                // When a purchase limit is set and the quantity exceeds it, the origin price is
                // shown instead of the sale price. For example, limit 2 and quantity 3 pick
                // originPrice.
                String priceStr = priceFormat.format(data.purchaseLimitCount>0 && data.productQty>data.purchaseLimitCount ? data.originPrice:data.salePrice);
                // Splitting on the dot lets the integer part render bold at 18px. For 12.5 the
                // text becomes ￥, a bold 12, then .5/unit(spec). For 8 there is no fraction part.
                String[] array = priceStr.split("\\.");

                priceStr = String.format("￥<b><jfont size=18px>%s</jfont></b>%s/%s(%s)",array[0],array.length>1 ? "."+array[1] : "",data.unit,data.spec);
                viewBinding.includedItem.tvSingleGoodsPrice.setText(Html.fromHtml(priceStr,null,new JFontTagHandler()));
            }
        }else{
            // Same as the index 1 single-price case, but productSpec follows the unit instead of
            // spec.
            String priceStr = priceFormat.format(data.purchaseLimitCount>0 && data.productQty>data.purchaseLimitCount ? data.originPrice:data.salePrice);
            String[] array = priceStr.split("\\.");
            priceStr = String.format("￥<b><jfont size=18px>%s</jfont></b>%s/%s(%s)",array[0],array.length>1 ? "."+array[1] : "",data.unit,data.productSpec);
            viewBinding.includedItem.tvSingleGoodsPrice.setText(Html.fromHtml(priceStr,null,new JFontTagHandler()));
        }
    }
}
