/*
 * Builds a display list from one ShoppingCarResponse. loadGoods sets the merchant name, wraps each
 * goods entry in an item view model and writes a summary with the entry count and price total. The
 * summary uses an HTML font colour for the amount.
 */
package com.dalvotix.csx.shoppingcar.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.viewmodel.item.ShoppingCarGoodsItemViewModel;

import java.text.DecimalFormat;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AllShoppingCarGoodsViewModel extends BaseViewModel {

    /**
     * Formats the total with at most two decimals and no trailing zeros, e.g. 8.50 becomes "8.5".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");

    public ObservableField<String> merchantName = new ObservableField<>("");

    public ObservableField<String> summaryText = new ObservableField<>("");

    public ObservableList<ShoppingCarGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * Each item is bound to the goods list-item layout through the ShoppingCarTypes.viewModel
     * variable.
     */
    public ItemBinding<ShoppingCarGoodsItemViewModel> itemBinding =
            ItemBinding.of(ShoppingCarTypes.viewModel, R.layout.shoppingcar_goods_list_item_layout);

    public AllShoppingCarGoodsViewModel(Application application) {
        super(application);
    }

    public void loadGoods(ShoppingCarResponse cars) {
        // The name is set before the empty check, so an empty cart still shows it while
        // summaryText stays "".
        merchantName.set(cars.getMerchantName());
        if(cars.getItemResList() == null || cars.getItemResList().size() == 0) {
            return;
        }
        float sum = 0;
        // Items are appended to goodsItems without clearing, so each call adds to what is already
        // there.
        for(ShoppingGoods cart: cars.getItemResList()) {
            // The running total stays a float, so each product is cast back to float. For example,
            // 2 × 3.5 plus 1 × 1.25 gives 8.25.
            sum = (float) (sum + cart.getPurchasePrice() * cart.getProductQty());
            goodsItems.add(new ShoppingCarGoodsItemViewModel(this, cart));
        }
        // The count is the number of entries, not their summed quantities: entries with quantities
        // 3 and 5 still show "共2件".
        summaryText.set(String.format("共%s件/<font color='#ff6060'>￥%s</font>", cars.getItemResList().size(), priceFormat.format(sum)));
    }

}
