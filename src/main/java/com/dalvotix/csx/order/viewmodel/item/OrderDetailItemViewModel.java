/*
 * Precomputes three text lines for one order item from an OrderItemBean, which is also kept in
 * item. The lines are the purchase quantity with a coloured total price, the unit price with an
 * optional unit rate and the spec, and the sent and signed quantities.
 */
package com.dalvotix.csx.order.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.OrderItemBean;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.viewmodel.OrderDetailViewModel;

import java.text.DecimalFormat;


public class OrderDetailItemViewModel extends me.goldze.mvvmhabit.base.e_2<OrderDetailViewModel> {
    public ObservableField<OrderItemBean> item = new ObservableField<>();
    public ObservableField<String> sendText = new ObservableField<>("");
    public ObservableField<String> purchaseText = new ObservableField<>("");
    public ObservableField<String> unitPriceText = new ObservableField<>("");
    public DecimalFormat priceFormat = PriceFormatter.createFormatter();

    /**
     * @param viewModel 上下文
     */
    public OrderDetailItemViewModel(OrderDetailViewModel viewModel, OrderItemBean itemBean) {
        super(viewModel);
        item.set(itemBean);
        // The price sits inside an HTML font tag, which colours it only where the string is
        // rendered as HTML.
        purchaseText.set(String.format("%s%s/<font color='#ff6060'>￥%s</font>", priceFormat.format(itemBean.purchaseQty), itemBean.purchaseUnit, priceFormat.format(itemBean.realTotalPrice)));
        // Unit price is the total divided by purchaseQty, so 30 over 3 formats 10. A unit rate of
        // 0 or 1 becomes an empty string, leaving only the spec inside the parentheses. Any other
        // rate is written directly before the spec.
        unitPriceText.set(String.format("￥%s/%s(%s%s)", priceFormat.format(itemBean.realTotalPrice / itemBean.purchaseQty), itemBean.purchaseUnit, (itemBean.purchaseUnitRate == 0 || itemBean.purchaseUnitRate == 1) ? "" : priceFormat.format(itemBean.purchaseUnitRate), itemBean.spec));
        sendText.set(String.format("出库：%s%s    签收：%s%s", priceFormat.format(itemBean.sendQty), itemBean.unit, priceFormat.format(itemBean.signQty), itemBean.unit));
    }
}
