/*
 * Prepares the display state for one product inside a category tab: it wraps the resource, builds
 * a cart item view model for it, and derives price strings only when a user is logged in.
 * Logged-out users get empty price strings and an unchecked flag.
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

public class CategoryItemViewModel extends e_2<HomeViewModel> {
    public ObservableField<CmsResultResponse.Resources> resources = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originPriceText = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean();
    public ComponentViewModel parent;
    public CartItemViewModel productViewModel;
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();

    public CategoryItemViewModel(ComponentViewModel parent, CmsResultResponse.Resources resources) {
        super(parent.getModel());
        this.parent = parent;
        this.resources.set(resources);
        // The third argument is 2 here, where GoodsVerticalItemViewModel passes 1.
        productViewModel = new CartItemViewModel<>(parent.e(), resources.productInfo, 2, ((HomeViewModel) e()).dialogEvent);

        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        checked.set(loggedIn);
        if (loggedIn) {
            // Splits the sale price's string form at the decimal point so the integer part can be
            // drawn bold at 18px. For example, 12.5 gives "12" and "5" and renders as a bold ￥12
            // followed by .5/unit, while 12.0 gives a trailing "0", so the fraction is dropped.
            String[] salePriceStr = ("" + resources.productInfo.salePrice).split("\\.");
            if(salePriceStr.length == 1)
                priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>/%s", salePriceStr[0], resources.productInfo.unit));
            else if (salePriceStr.length == 2){
                if ("0".equals(salePriceStr[1]))
                    priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>/%s", salePriceStr[0], resources.productInfo.unit));
                else
                    priceText.set(String.format("￥<b><jfont size=18px>%s</jfont></b>.%s/%s", salePriceStr[0], salePriceStr[1], resources.productInfo.unit));
            }
            // Unlike the horizontal and vertical goods items, this shows the original price
            // whenever a user is logged in, even when it is not above the sale price.
            originPriceText.set(String.format("￥%s/%s", priceFormat.format(resources.productInfo.originPrice), resources.productInfo.unit));
        } else {
            priceText.set("");
            originPriceText.set("");
        }
    }
}
