/*
 * Prepares one product card of a horizontal goods strip: it wraps the resource, creates a cart
 * item view model, and formats the sale and original prices when a user is logged in. The checked
 * flag mirrors the login state, and logged-out users see empty price strings.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.e_2;

public class GoodsHorizontalItemViewModel extends e_2<HomeViewModel> {
    public ObservableField<CmsResultResponse.Resources> resources = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originPriceText = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();
    public GoodsHorizontalListViewModel parent;
    public CartItemViewModel productViewModel;
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();

    public GoodsHorizontalItemViewModel(GoodsHorizontalListViewModel parent, CmsResultResponse.Resources resources) {
        super(parent.getModel());
        this.parent = parent;
        this.resources.set(resources);
        // The third argument is 2, the same as in CategoryItemViewModel and different from the
        // vertical item's 1.
        productViewModel = new CartItemViewModel<>(parent.e(), resources.productInfo, 2, ((HomeViewModel) e()).dialogEvent);

        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        checked.set(loggedIn);
        if (loggedIn) {
            // The integer part of the sale price is drawn bold at 18px, and a fraction of exactly
            // "0" is dropped. So 8.0 shows ￥8/unit, while 8.5 shows a bold ￥8 followed by .5/unit.
            String[] salePriceStr = ("" + resources.productInfo.salePrice).split("\\.");
            if(salePriceStr.length == 1)
                priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>/%s", salePriceStr[0], resources.productInfo.unit));
            else if (salePriceStr.length == 2){
                if ("0".equals(salePriceStr[1]))
                    priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>/%s", salePriceStr[0], resources.productInfo.unit));
                else
                    priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>.%s/%s", salePriceStr[0], salePriceStr[1], resources.productInfo.unit));
            }

            // The original price appears only when it is higher than the sale price; for example,
            // an original price of 10 against a sale price of 8 shows it, while equal prices show
            // nothing.
            if (resources.productInfo.originPrice > resources.productInfo.salePrice){
                originPriceText.set(String.format("￥%s/%s", priceFormat.format(resources.productInfo.originPrice), resources.productInfo.unit));
            }else {
                originPriceText.set("");
            }
        } else {
            originPriceText.set("");
            priceText.set("");
        }
    }
}
