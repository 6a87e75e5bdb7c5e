/*
 * Builds the display text for one goods-summary row from a GoodsSummaryResponse. Quantity with its
 * unit, total price and row alternation are all set once, in the constructor.
 */
package com.dalvotix.csx.order.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.bean.GoodsSummaryResponse;
import com.dalvotix.csx.order.viewmodel.GoodsSummaryTypeViewModel;

import java.text.DecimalFormat;


@SuppressWarnings("unchecked")
public class GoodsSummaryItemViewModel extends me.goldze.mvvmhabit.base.e_2<GoodsSummaryTypeViewModel> {
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();
    public ObservableField<String> qtyText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableBoolean oddRow = new ObservableBoolean();
    public ObservableField<GoodsSummaryResponse> response = new ObservableField<>();

    /**
     * @param listBillViewModel 上下文
     * @param response          item 数据
     * @param i                 序号
     */
    public GoodsSummaryItemViewModel(GoodsSummaryTypeViewModel listBillViewModel, GoodsSummaryResponse response, int i) {
        super(listBillViewModel);
        this.response.set(response);
        // The quantity goes through the same price formatter as the price, and the unit is
        // appended with no space; a quantity of 12 and the unit box give the formatted 12 directly
        // followed by box.
        qtyText.set(priceFormat.format(response.sendTotalQty) + response.unit);
        priceText.set(priceFormat.format(response.sendTotalPrice));
        // Same index parity as elsewhere: i of 0 gives true and 1 gives false.
        oddRow.set(i % 2 == 0);
    }
}
