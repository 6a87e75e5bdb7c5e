/*
 * Confirms an order built from the goods list, total price and merchant code in the intent, which
 * initData hands to the view model. Changes to the view model's orderConfirm switch the view
 * switcher between two children according to credit state. The coupon and delivery-date actions
 * also read their lists from orderConfirm. Footer taps open a bottom dialog listing the goods, and
 * a tap on the title opens a dialog with two wheels whose confirmed picks become the delivery date
 * and time. The coupon list opens in another screen for a result.
 */
package com.dalvotix.csx.order.ui.activity;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.OrderConfirmBinding;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.ui.adapter.ShoppingGoodsAdapter;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItemView;

public class OrderConfirmActivity extends BaseActivity<OrderConfirmBinding, OrderConfirmViewModel> {

    /**
     * Read from the intent in initParam and shown in the goods dialog; it is null when the extra
     * is absent.
     */
    public List<ShoppingGoods> goodsList;
    /**
     * Defaults to 0 when the intent carries no totalPrice.
     */
    public float totalPrice;
    public String merchantCode;

    /**
     * Rebuilt on every tap, while dateDialog is built once and reused.
     */
    private com.d.a.b_2 goodsDialog;
    private com.d.a.b_2 dateDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_confirm_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        goodsList = getIntent().getParcelableArrayListExtra("goodsListKey");
        totalPrice = getIntent().getFloatExtra("totalPrice", 0f);
        merchantCode = getIntent().getStringExtra("merchantCode");
    }

    @Override
    public void initData() {
        me.goldze.mvvmhabit.d.a.a_2.a(this, getResources().getColor(R.color.main_color));
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        // Turning off nested scrolling makes the footer list scroll with its parent rather than on
        // its own.
        binding.contentBinding.footerRecycler.setNestedScrollingEnabled(false);
        // Three footer views share one action; each gets its own listener instance from
        // createGoodsListener.
        binding.footerBinding.rootLayout.setOnClickListener(createGoodsListener());
        binding.footerBinding.goodsList.setOnClickListener(createGoodsListener());
        binding.footerBinding.goodsCountText.setOnClickListener(createGoodsListener());

        binding.actionBinding.titleView.setOnClickListener(createDateListener());

        binding.headerBinding.voucherContent.setOnClickListener(view -> openCouponList(view));

        // Passes on the three intent values read in initParam; goodsList itself is also used later
        // by fillGoodsList.
        viewModel.initData(goodsList, totalPrice, merchantCode);
    }

    private void openCouponList(View view) {
        //  进入优惠券
        if (viewModel.orderConfirm.get() == null || viewModel.orderConfirm.get().couponResList == null)
            return;
        // The coupons are copied into an ArrayList sized to the source, the type the router's
        // parcelable list extra requires.
        ArrayList couponList = new ArrayList<>(viewModel.orderConfirm.get().couponResList.size());
        couponList.addAll(viewModel.orderConfirm.get().couponResList);
        // Opens the coupon route in choose mode with request code 1000, so the chosen coupon
        // returns as an activity result.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/myCoupon").withBoolean("isNeedChooseKey", true).withParcelableArrayList("couponListKey", couponList).navigation(this, 1000);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.main_color);
    }

    @Override
    public void initViewObservable() {
        viewModel.orderConfirm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField obj = (ObservableField) sender;
                // Child 0 is shown only for a credit order whose subCreditAmount is zero or more;
                // e.g. isCredit with -5 gives child 1, as does any order that is not on credit.
                if (((OrderConfirmResponse) obj.get()).isCredit && ((OrderConfirmResponse) obj.get()).subCreditAmount >= 0) {
                    binding.viewSwitcher.setDisplayedChild(0);
                } else {
                    binding.viewSwitcher.setDisplayedChild(1);
                }
            }
        });
    }


    private View.OnClickListener createGoodsListener() {
        // Each call makes a new lambda; all of them open the same goods dialog.
        return view -> showGoodsDialog(view);
    }

    private void showGoodsDialog(View view) {
        goodsDialog = DialogHelper.showBottomDialog(this, R.layout.order_dialog_goods_list_layout)
                .a((holder, view1, dialog) -> onGoodsDialogClick(holder, view1, dialog))
                .a(new int[]{R.id.iv_close})
                .b(this, 0.66f)
                .a(holder -> fillGoodsList(holder))
                .a();
        goodsDialog.n();
    }

    /**
     * The clicked view is ignored: every click reaching this handler ends with dialog.a().
     */
    private static void onGoodsDialogClick(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
        dialog.a();
    }

    private void fillGoodsList(com.d.a.a.b_2 holder) {
        ShoppingGoodsAdapter adapter = new ShoppingGoodsAdapter(this);
        RecyclerView goodsRecycler = holder.getView(R.id.recycler_view);
        goodsRecycler.setAdapter(adapter);
        // Fills the list from the goodsList read from the intent, not from a copy in the view
        // model.
        adapter.setData(goodsList);
    }

    private View.OnClickListener createDateListener() {
        return view -> showDateDialog(view);
    }

    private void showDateDialog(View view) {
        // Without orderConfirm or either list the dialog is not opened, which is what lets
        // fillDateWheels read both lists without null checks.
        if (viewModel.orderConfirm.get() == null || viewModel.orderConfirm.get().dateList == null
                || viewModel.orderConfirm.get().timeList == null)
            return;
        // Built once and reused; the wheel-filling callback is attached only in this first build.
        if (dateDialog == null) {
            dateDialog = DialogHelper.showBottomDialog(this, R.layout.order_dialog_choose_send_date_layout)
                    .a((holder, view1, dialog) -> onDateDialogClick(holder, view1, dialog))
                    .a(holder -> onDateDialogCreated(holder))
                    .a(new int[]{R.id.tv_cancel, R.id.tv_confirm})
                    .a();
        }
        dateDialog.n();
    }

    private void onDateDialogClick(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
        if (view.getId() == R.id.tv_confirm) {
            WheelItemView dateWheel = holder.getView(R.id.wv_date);
            WheelItemView timeWheel = holder.getView(R.id.wv_time);
            // Each list is read only when non-empty, so an empty wheel's index is never used and
            // the earlier delivery value stays.
            if (viewModel.orderConfirm.get().dateList != null && viewModel.orderConfirm.get().dateList.size() > 0)
                viewModel.deliveryDate = viewModel.orderConfirm.get().dateList.get(dateWheel.getSelectedIndex());
            if (viewModel.orderConfirm.get().timeList != null && viewModel.orderConfirm.get().timeList.size() > 0)
                viewModel.deliveryTime = viewModel.orderConfirm.get().timeList.get(timeWheel.getSelectedIndex());
            // Date and time are joined with no separator: picking index 1 of date list ["A","B"]
            // and index 0 of time list ["X"] gives "BX".
            viewModel.deliveryText.set(viewModel.deliveryDate + viewModel.deliveryTime);
        }
        dialog.a();
    }

    private void onDateDialogCreated(com.d.a.a.b_2 holder) {
        fillDateWheels(holder);
    }

    private void fillDateWheels(com.d.a.a.b_2 holder) {
        WheelItemView dateWheel = holder.getView(R.id.wv_date);
        WheelItemView timeWheel = holder.getView(R.id.wv_time);
        // One wheel item is made per entry, in list order, so a wheel index maps straight back to
        // the same list index used in onDateDialogClick.
        jsc.kit.wheel.base.b_2[] dateItems = new jsc.kit.wheel.base.b_2[viewModel.orderConfirm.get().dateList.size()];
        for (int i = 0; i < viewModel.orderConfirm.get().dateList.size(); i++) {
            dateItems[i] = new jsc.kit.wheel.base.b_2(viewModel.orderConfirm.get().dateList.get(i));
        }
        dateWheel.setItems(dateItems);
        jsc.kit.wheel.base.b_2[] timeItems = new jsc.kit.wheel.base.b_2[viewModel.orderConfirm.get().timeList.size()];
        for (int i = 0; i < viewModel.orderConfirm.get().timeList.size(); i++) {
            timeItems[i] = new jsc.kit.wheel.base.b_2(viewModel.orderConfirm.get().timeList.get(i));
        }
        timeWheel.setItems(timeItems);
    }
}
