/*
 * Prepares one row of a vertical goods list: a cart item view model, price strings and cart count
 * state for the product. Everything is computed once in the constructor, from the resource and the
 * login state at that moment. When no user is logged in, only the price strings are cleared, so
 * the cart count text stays unset and cartVisible stays 0.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.e_2;

public class GoodsVerticalItemViewModel extends e_2<HomeViewModel> {
    public ObservableField<CmsResultResponse.Resources> resources = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originPriceText = new ObservableField<>();
    public ObservableField<String> cartCountText = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();
    public GoodsVerticalListViewModel parent;
    public CartItemViewModel<HomeViewModel> productViewModel;
    // 1 when the product is already in the cart, otherwise 0
    public ObservableInt cartVisible = new ObservableInt(0);
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();

    public GoodsVerticalItemViewModel(GoodsVerticalListViewModel parent, CmsResultResponse.Resources resources) {
        super(parent.getModel());
        // This is built before parent is assigned, and it gets 1 as its third argument, where the
        // category and horizontal items pass 2.
        productViewModel = new CartItemViewModel<>(e(), resources.productInfo, 1, ((HomeViewModel)e()).dialogEvent);
        this.parent = parent;
        this.resources.set(resources);
        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        checked.set(loggedIn);
        if (loggedIn) {
            // Uses the same price split as the other goods items: 15.0 shows ￥15/unit, and 15.5
            // shows a bold ￥15 followed by .5/unit.
            String[] salePriceStr = ("" + resources.productInfo.salePrice).split("\\.");
            if(salePriceStr.length == 1)
                priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>/%s", salePriceStr[0], resources.productInfo.unit));
            else if (salePriceStr.length == 2){
                if ("0".equals(salePriceStr[1]))
                    priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>/%s", salePriceStr[0], resources.productInfo.unit));
                else
                    priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>.%s/%s", salePriceStr[0], salePriceStr[1], resources.productInfo.unit));
            }
            if (resources.productInfo.originPrice > resources.productInfo.salePrice){
                // A conversion rate of 0 or 1 adds nothing after the unit; any other rate appends
                // the formatted rate and the spec in parentheses after the unit.
                if (resources.productInfo.unitConvertRate ==0 || resources.productInfo.unitConvertRate==1){
                    originPriceText.set(String.format("￥%s/%s", priceFormat.format(resources.productInfo.originPrice),resources.productInfo.unit));
                }else {
                    originPriceText.set(String.format("￥%s/%s(%s%s)", priceFormat.format(resources.productInfo.originPrice),resources.productInfo.unit,priceFormat.format(resources.productInfo.unitConvertRate),resources.productInfo.spec));
                }

            }
            else{
                originPriceText.set("");
            }

            // The count text goes through the price formatter, and cartVisible becomes 1 for any
            // non-zero count.
            cartCountText.set(priceFormat.format(resources.productInfo.cartProductCount));
            cartVisible.set(resources.productInfo.cartProductCount  == 0 ? 0 : 1);
        } else {
            priceText.set("");
            originPriceText.set("");
        }
    }
}
