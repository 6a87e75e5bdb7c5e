/*
 * Shows the result of a payment: it reads the order number and paid amount from the intent in
 * initParam, then in initData passes the order number to PayResultViewModel's orderNo field and
 * shows the amount with a ￥ sign. The back button in the title bar closes the screen.
 */
package com.dalvotix.csx.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.databinding.PayResultBinding;
import com.dalvotix.csx.order.viewmodel.PayResultViewModel;

public class PayResultActivity extends BaseActivity<PayResultBinding,PayResultViewModel> {
     private String orderNo;
     private float payPrice;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return OrderResources.Layout.order_pay_result_activity;
    }

    @Override
    public int initVariableId() {
        return OrderBindingKeys.viewModel;
    }
    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(OrderResources.Color2.main_color);
    }
    @Override
    public void initParam() {
         orderNo=getIntent().getStringExtra("orderNo");
         // A missing payPrice extra reads as 0, so the screen then shows a zero amount rather than
         // failing.
         payPrice=getIntent().getFloatExtra("payPrice",0);
    }

    @Override
    public void initData() {
        me.goldze.mvvmhabit.d.a.a_2.a(this,getResources().getColor(OrderResources.Color2.main_color));
        // Set into an observable field so bound views pick it up; it is null if the orderNo extra
        // is absent.
        viewModel.orderNo.set(orderNo);
        // The float goes through PriceFormatter and gets a ￥ prefix, so the digits shown depend on
        // that formatter's pattern.
        binding.tvPayPrice.setText(String.format("￥%s", PriceFormatter.createFormatter().format(payPrice)));
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter(){
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });
    }
}
