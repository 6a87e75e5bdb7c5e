/*
 * Turns one PayMethodBean into the texts of a payment-option row. Through payCommand, it records
 * that method as selected in the parent's payMethodState.
 */
package com.dalvotix.csx.order.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.bean.PayMethodBean;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

import java.text.DecimalFormat;


@SuppressWarnings("unchecked")
public class PayMethodItemViewModel extends me.goldze.mvvmhabit.base.e_2<OrderConfirmViewModel> {
    public ObservableField<PayMethodBean> payMethod = new ObservableField<>();
    public ObservableField<String> payPriceText = new ObservableField<>("");
    public ObservableField<String> subPriceText = new ObservableField<>("");
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();
    public me.goldze.mvvmhabit.binding.a.b_2 payCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onPayMethodClick);

    /**
     * @param viewModel 上下文
     */
    public PayMethodItemViewModel(OrderConfirmViewModel viewModel, PayMethodBean methodBean) {
        super(viewModel);
        payMethod.set(methodBean);
        // The amount is always shown with a leading minus, as a deduction.
        payPriceText.set(String.format("-￥%s", priceFormat.format(methodBean.payPrice)));
        // Only method 0 gets a second line; for any other method subPriceText stays empty. A
        // subPayPrice of 0 or more shows the balance left after paying. A negative one shows a red
        // note that the credit balance is too low to pay.
        if (methodBean.payMethod == 0) {
            subPriceText.set(
                    methodBean.subPayPrice >= 0 ? String.format("(扣除后余额¥%s)", priceFormat.format(methodBean.subPayPrice)) : "<font color='#FF6060'>(授信余额不足，无法支付)</font>"
            );
        }
    }

    /**
     * 选择支付方式
     */
    private void onPayMethodClick() {
        e().payMethodState.setSelectedPayMethod(payMethod.get().payMethod);
    }
}
