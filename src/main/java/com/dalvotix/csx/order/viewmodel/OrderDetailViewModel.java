/*
 * Loads one order's detail by orderNo and exposes it as observable fields for data binding: status
 * text, price text, up to three item rows, and whether the cancel button shows. For an INIT order
 * with seconds left, a CountDownTimer feeds the remaining time into countDownSecond and reloads
 * the order when it ends; onDestroy cancels that timer. Changing an order is a chain of calls:
 * loadCartGoods checks the cart and either stores its goods and fires goodsLoadedEvent, or calls
 * modifyOrder directly. reorderGoods deletes the stored cart goods and then calls modifyOrder,
 * whose successful order action continues into putGoodsInCart. orderNo must be set before the
 * commands, refreshOrder or the update calls are used.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.CountDownTimer;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.bean.UpdateOrderInfoRequest;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.d.m;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderDetailViewModel extends BaseViewModel {

    public me.goldze.mvvmhabit.a.a.a_2 orderChangedEvent = new me.goldze.mvvmhabit.a.a.a_2();
    /**
     * Receives the milliseconds left on each timer tick, not seconds: roughly 60000, then 59000
     * and so on for a 60-second countdown.
     */
    public me.goldze.mvvmhabit.a.a.a_2<Long> countDownSecond = new me.goldze.mvvmhabit.a.a.a_2();
    /**
     * Fired by loadCartGoods only after goodsList has been filled from a non-empty cart.
     */
    public me.goldze.mvvmhabit.a.a.a_2 goodsLoadedEvent = new me.goldze.mvvmhabit.a.a.a_2();

    public ObservableField<OrderResultBean> orderResult = new ObservableField<>();
    /**
     * Plain field, not observable. It is read by refreshOrder, putGoodsInCart, submitOrderAction
     * and updateDeliveryTime, and loadOrder never writes it.
     */
    public String orderNo;
    public ObservableField<String> orderStatusText = new ObservableField<>("");
    public ObservableField<String> totalPriceText = new ObservableField<>();
    public ObservableBoolean showCancelButton = new ObservableBoolean(false);
    /**
     * Evaluated once when the view model is built, so a later role change is not reflected.
     */
    public ObservableBoolean canEditOrder = new ObservableBoolean(UserManager.getInstance().isSmallBRole());
    public ObservableList<OrderDetailItemViewModel> orderItems = new ObservableArrayList<>();
    public ItemBinding<OrderDetailItemViewModel> itemBinding = ItemBinding.of(OrderBindingKeys.viewModel, OrderResources.Layout.order_item_detail_goods_list_layout);
    public me.goldze.mvvmhabit.binding.a.b_2 refreshCommand = new me.goldze.mvvmhabit.binding.a.b_2(OrderDetailViewModel.this::refreshOrder);
    public me.goldze.mvvmhabit.binding.a.b_2 undebuggedCommand = new me.goldze.mvvmhabit.binding.a.b_2(OrderDetailViewModel::showUndebuggedToast);
    public me.goldze.mvvmhabit.binding.a.b_2 confirmCommand = new me.goldze.mvvmhabit.binding.a.b_2(OrderDetailViewModel.this::onConfirmClick);

    /**
     * Null until loadCartGoods finds cart goods; only reorderGoods reads it.
     */
    private List<ShoppingGoods> goodsList;

    public OrderDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Confirm goes straight to putGoodsInCart, with no order action sent first.
     */
    private void onConfirmClick() {
        putGoodsInCart();
    }

    private void putGoodsInCart() {
        OrderApi.putOrderGoodsInCart(j(), orderNo, new BaseObserver() {
            @Override
            public void onSuccess(a_2 response) {
                me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(3));
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Main").navigation();
                OrderDetailViewModel.this.n();
            }
        });
    }

    private static void showUndebuggedToast() {
        m.a("暂未调试");
    }


    /**
     * Reloads with the stored orderNo; the countdown's onFinish also ends up here.
     */
    public void refreshOrder() {
        loadOrder(orderNo);
    }

    /**
     * At most one timer is kept: each INIT load replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    public void loadOrder(String orderNo) {
        OrderApi.queryOrderDetail(j(), orderNo, new BaseObserver<a_2<OrderResultBean>>(this) {
            @Override
            public void onSuccess(a_2<OrderResultBean> response) {
                // A null result leaves every field as it was, including old rows and the cancel
                // button.
                if (response.getResult() == null) return;
                OrderResultBean orderResultBean = response.getResult();
                OrderDetailViewModel.this.orderResult.set(orderResultBean);
                // Set first so any status other than CREATED shows realTotalPrice; the CREATED
                // branch overwrites it with a message.
                OrderDetailViewModel.this.totalPriceText.set(orderResultBean.realTotalPrice + "");
                // CREATED and INIT are matched case-sensitively, the later statuses ignoring case;
                // an unmatched status keeps the previous status text, which starts as "".
                if ("CREATED".equals(orderResultBean.orderStatus)) {
                    OrderDetailViewModel.this.orderStatusText.set("正在等待接单…");
                    OrderDetailViewModel.this.totalPriceText.set("订单未接单，接单后确认金额");
                } else if ("INIT".equals(orderResultBean.orderStatus)) {
                    OrderDetailViewModel.this.orderStatusText.set("待支付订单…");
                    if (orderResultBean.countDownSecond > 0) {
                        // Cancelling the old timer keeps a reload from leaving two timers ticking,
                        // each calling refreshOrder when it finishes.
                        if (countDownTimer != null) countDownTimer.cancel();

                        // Seconds become milliseconds for the timer, e.g. 90 gives 90000 ms, with
                        // one tick every 1000 ms.
                        countDownTimer = new CountDownTimer(orderResultBean.countDownSecond * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                OrderDetailViewModel.this.countDownSecond.b(millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {
                                // The reload shows the server's new status; if the order is still
                                // INIT with seconds left, a fresh timer starts.
                                OrderDetailViewModel.this.refreshOrder();
                            }

                        };
                        countDownTimer.start();

                    }
                } else if ("CUTTED".equalsIgnoreCase(orderResultBean.orderStatus)) {
                    orderStatusText.set("正在发货中…");
                } else if ("STOCKOUT".equalsIgnoreCase(orderResultBean.orderStatus)) {
                    orderStatusText.set("正在配送中…");
                } else if ("HOME".equalsIgnoreCase(orderResultBean.orderStatus)) {
                    orderStatusText.set("已签收");
                }
                // A null or empty item list leaves the previously shown rows in place.
                if (orderResultBean.orderItems != null && orderResultBean.orderItems.size() > 0) {
                    OrderDetailViewModel.this.orderItems.clear();
                    // Only the first three items are shown
                    for (int i = 0; i < orderResultBean.orderItems.size(); i++) {
                        // With five items, indices 0, 1 and 2 are added and the loop stops at 3.
                        if (i >= 3) {
                            break;
                        }
                        OrderDetailViewModel.this.orderItems.add(new OrderDetailItemViewModel(OrderDetailViewModel.this, orderResultBean.orderItems.get(i)));
                    }

                }
                // Visible only for CREATED or INIT, matched case-sensitively.
                OrderDetailViewModel.this.showCancelButton.set("CREATED".equals(orderResultBean.orderStatus) || "INIT".equals(orderResultBean.orderStatus));
            }
        });
    }

    /**
     * The action string goes to the server unchanged. With cancel set, success continues into
     * putGoodsInCart; otherwise it fires orderChangedEvent and reloads the order.
     */
    public void submitOrderAction(String action, final boolean cancel) {
        OrderApi.cancelOrder(j(), orderNo, action, new BaseObserver(this) {
            @Override
            public void onSuccess(a_2 response) {
                if (cancel) {
                    putGoodsInCart();
                } else {
                    orderChangedEvent.n();
                    refreshOrder();
                }
            }
        });
    }

    /**
     * Sends only the two delivery-time values for the stored orderNo; success changes no field
     * here.
     */
    public void updateDeliveryTime(String requireDeliveryTime, String requireDeliveryTimeEnd) {
        UpdateOrderInfoRequest request = new UpdateOrderInfoRequest();
        request.requireDeliveryTime = requireDeliveryTime;
        request.requireDeliveryTimeEnd = requireDeliveryTimeEnd;
        // Left null on purpose: only the two time fields of the request are filled.
        request.orderItems = null;


        OrderApi.updateOrderInfo(j(), orderNo, request, new BaseObserver(this) {
            @Override
            public void onSuccess(a_2 response) {
                m.a("配送时间修改成功");
            }
        });
    }

    /**
     * Only the first ShoppingCarResponse in the result is examined.
     */
    public void loadCartGoods() {

        CartApi.fetchCart(j(), new BaseObserver<a_2<List<ShoppingCarResponse>>>(this) {
            @Override
            public void onSuccess(a_2<List<ShoppingCarResponse>> response) {
                // A null result, an empty list, or a first entry with a null or empty item list
                // all fall through to modifyOrder.
                if (response.getResult() != null && response.getResult().size() != 0 && response.getResult().get(0).getItemResList() != null && response.getResult().get(0).getItemResList().size() != 0) {
                    goodsList = response.getResult().get(0).getItemResList();
                    goodsLoadedEvent.n();
                } else {
                    modifyOrder();
                }
            }
        });
    }

    public void modifyOrder() {
        // The fixed action string with cancel set means success continues into putGoodsInCart.
        submitOrderAction("修改订单", true);
    }

    public void reorderGoods() {
        // Without loaded goods nothing is sent and modifyOrder is not reached.
        if (goodsList == null || goodsList.size() == 0) return;
        StringBuilder s = new StringBuilder();
        for (ShoppingGoods goods : goodsList) {
            // Ids are joined with a trailing comma, e.g. ids 7 and 9 give "7,9,".
            s.append(goods.getId() + ",");
        }
        CartApi.deleteCartItems(j(), s.toString(), new BaseObserver() {
            @Override
            public void onSuccess(a_2 response) {
                // modifyOrder runs only after the cart deletion succeeds.
                modifyOrder();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Stops the timer so it cannot call refreshOrder after the view model is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
