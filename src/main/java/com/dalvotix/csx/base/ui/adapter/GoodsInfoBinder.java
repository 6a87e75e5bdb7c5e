/*
 * Fills the goods-detail header row from the view model's goods item and flags, setting text that
 * depends on several conditions at once. On each bind the base adapter binds first; then loggedIn
 * and showDiscount are read once and four text views are set in turn: unit price, origin price,
 * main price and multi-spec label. The toggle tab is also styled. Once an item is present, every
 * branch writes each of the four views, either text or an empty string, so a reused row keeps none
 * of its earlier text. Numbers go through one shared formatter.
 */
package com.dalvotix.csx.base.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvotix.csx.base.R;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.binding.MainLayoutBinding;
import com.dalvotix.csx.base.util.JFontTagHandler;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.d.n;

/**商品信息Binder
 * 根据不同状态、类型设置不同的信息
 */
public class GoodsInfoBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<GoodsDetailViewModel> {

    /**
     * The pattern "0.##" drops trailing zeros and keeps at most two decimals: 12.5 gives "12.5",
     * 12.0 gives "12", 3.456 gives "3.46".
     */
    private DecimalFormat formatter = new DecimalFormat("0.##");

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        // Every layout this adapter inflates must produce a MainLayoutBinding; any other binding
        // type fails here with ClassCastException.
        return (MainLayoutBinding) super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemId, int layoutRes, int position, GoodsDetailViewModel viewModel) {
        // The base adapter binds the view model first, and the manual text setting below follows
        // it.
        super.onBindBinding(binding, itemId, layoutRes, position, viewModel);
        MainLayoutBinding layoutBinding = (MainLayoutBinding) binding;
        GoodsInfoResponse item = (GoodsInfoResponse) viewModel.goods.get();

        // With no goods loaded, the row is left as it was, including text from an earlier bind.
        if (item == null)
            return;

        boolean loggedIn = viewModel.loggedIn.get();
        boolean showDiscount = viewModel.showDiscount.get();

        /**设置价格、促销价格、优惠文案**/
        if (showDiscount && loggedIn && item.type == 0) {
            // Price per spec unit is salePrice divided by purchaseUnitRate. For example, salePrice
            // 30 with rate 10 gives "￥3/" plus spec. A zero rate skips the division and shows the
            // sale price itself.
            String price = item.purchaseUnitRate != 0
                    ? "￥" + formatter.format(item.salePrice / item.purchaseUnitRate) + "/" + item.spec
                    : "￥" + formatter.format(item.salePrice) + "/" + item.spec;
            layoutBinding.tvName.setText(price);
        } else {
            layoutBinding.tvName.setText("");
        }

        // The origin-price line appears only for promotions. The rate is always printed here, even
        // when it is 0 or 1, unlike the main price below, which hides those values.
        if (showDiscount && loggedIn && item.promotionFlag) {
            layoutBinding.tvUnit.setText(String.format("￥%s/%s(%s%s)"
                    , formatter.format(item.originPrice), item.unit, formatter.format(item.purchaseUnitRate), item.spec));
        } else {
            layoutBinding.tvUnit.setText("");
        }

        /**
         * 设置优惠价格
         * showDiscount：                   是否显示优惠价格面板
         *      loggedIn：                  已登录
         *          hasChildSpec：          多规格商品
         *              (显示价格区间)
         *          普通商品
         *              (显示价格)
         *      未登录
         *          (显示价格)
         * */
        if (!showDiscount) {
            layoutBinding.tvDesc.setText("");
        } else if (loggedIn) {
            // The range form is used only for multi-spec goods whose min and max differ; equal
            // bounds fall through to a single price.
            if (item.hasChildSpec && item.minPrice != item.maxPrice) {
                layoutBinding.tvDesc.setText(String.format("￥%s~￥%s", formatter.format(item.minPrice)
                        , formatter.format(item.maxPrice)));
            } else {
                // When a purchase limit is set and productQty exceeds it, originPrice is shown
                // instead of salePrice. For example, limit 5 with quantity 6 shows originPrice,
                // while quantity 5 shows salePrice.
                String price = item.purchaseLimitCount > 0 && item.productQty > item.purchaseLimitCount
                        ? formatter.format(item.originPrice) : formatter.format(item.salePrice);
                // Splitting on the decimal point lets only the integer part be enlarged by the
                // jfont tag. "12.5" puts "12" in the 18px span and ".5" after it; "12" has no
                // second part, so nothing is appended.
                String[] prices = price.split("\\.");
                // The rate is hidden when it is 0 or 1, leaving only the spec inside the brackets.
                // JFontTagHandler turns the jfont size attribute into a size span.
                layoutBinding.tvDesc.setText(Html.fromHtml(String.format("￥<b><jfont size=18px>%s</jfont></b>%s/%s(%s%s)", prices[0]
                        , prices.length > 1 ? "." + prices[1] : "", item.unit
                        , item.purchaseUnitRate != 0 && item.purchaseUnitRate != 1
                                ? formatter.format(item.purchaseUnitRate) : "", item.spec), null, JFontTagHandler.create()));
            }
        } else {
            // Logged-out users see the sale price per unit, with no spec bracket and no
            // purchase-limit check.
            String price = formatter.format(item.salePrice);
            String[] prices = price.split("\\.");
            layoutBinding.tvDesc.setText(Html.fromHtml(String.format("￥<b><jfont size=18px>%s</jfont></b>%s/%s", prices[0]
                    , prices.length > 1 ? "." + prices[1] : "", item.unit), null, JFontTagHandler.create()));
        }

        /**设置多规格商品标签、规格类型toggle按钮状态**/
        if (loggedIn && item.hasChildSpec && item.productMultiSpecs != null) {

            // Builds one label of all child specs as unit(rate spec) joined by "/". The rate shown
            // is each spec's own, but whether any rate is shown is decided by the parent item's
            // rate being other than 0 or 1.
            String spec = "";
            for (int i = 0; i < item.productMultiSpecs.size(); i++) {
                ProductMultiSpecs specMulti = item.productMultiSpecs.get(i);
                spec = spec + String.format("%s(%s%s)", specMulti.unit,
                        item.purchaseUnitRate != 0 && item.purchaseUnitRate != 1
                                ? formatter.format(specMulti.purchaseUnitRate) : "",
                        specMulti.spec);

                // No separator is added after the last spec.
                if (i < item.productMultiSpecs.size() - 1) {
                    spec = spec + "/";
                }
            }

            layoutBinding.tvLabel.setText(spec);

            // The tab is restyled only in multi-spec mode; otherwise its icon, colors and rotation
            // stay as they were.
            if (viewModel.multiSpec.get()) {
                layoutBinding.tvTab1.setIconRes(R.mipmap.icon_arrow_down);
                // Expanded shows a white title on the main color with the arrow rotated 180
                // degrees; collapsed swaps the two colors and resets the rotation to 0.
                if (viewModel.expanded.get()) {
                    layoutBinding.tvTab1.setTitleColor(n.a().getResources().getColor(R.color.white));
                    layoutBinding.tvTab1.setIconRotation(180.0f);
                    layoutBinding.tvTab1.setBgColor(n.a().getResources().getColor(R.color.main_color));
                } else {
                    layoutBinding.tvTab1.setIconRotation(0.0f);
                    layoutBinding.tvTab1.setTitleColor(n.a().getResources().getColor(R.color.main_color));
                    layoutBinding.tvTab1.setBgColor(n.a().getResources().getColor(R.color.white));
                }
            }

        } else {
            // Logged-out users and single-spec goods get an empty label.
            layoutBinding.tvLabel.setText("");
        }
    }
}
