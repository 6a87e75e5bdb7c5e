/*
 * Turns one ShoppingGoods into the price, total and remark strings that a cart row binds to. All
 * three are computed only in the constructor, so later changes to the goods do not update them.
 */
package com.dalvotix.csx.shoppingcar.viewmodel.item;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.shoppingcar.viewmodel.AllShoppingCarGoodsViewModel;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.e_2;

/**
 * @Description 购物车商品item
 */

public class ShoppingCarGoodsItemViewModel extends e_2<AllShoppingCarGoodsViewModel> {
    public ObservableField<ShoppingGoods> goods = new ObservableField<>();
    /**
     * The text fields start as empty strings, so bound views show nothing rather than null if the
     * constructor does not set them.
     */
    public ObservableField<String> priceText = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");
    public ObservableField<String> remarkText = new ObservableField<>("");

    public ShoppingCarGoodsItemViewModel(AllShoppingCarGoodsViewModel viewModel, ShoppingGoods goods) {
        super(viewModel);
        DecimalFormat formatter = PriceFormatter.createFormatter();
        this.goods.set(goods);
        // The quantity goes through the shared price formatter, then the unit, then "/￥" and the
        // unformatted purchase price.
        priceText.set(String.format("%s%s/￥%s", formatter.format(goods.getProductQty()), goods.unit, goods.getPurchasePrice()));

        // The total is quantity times purchase price, formatted once as a product, followed by the
        // purchase unit and the spec in parentheses.
        totalText.set(String.format
                ("￥%s/%s(%s)",
                        formatter.format(goods.getProductQty() * goods.getPurchasePrice()),
                        goods.purchaseUnit,
                        goods.productSpec));
        // A null or empty remark leaves remarkText as "", so no "备注：" label appears.
        if (!TextUtils.isEmpty(goods.remarks))
            remarkText.set(String.format("备注：%s", goods.remarks));

    }


}
