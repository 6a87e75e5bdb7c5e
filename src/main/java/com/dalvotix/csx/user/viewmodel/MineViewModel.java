/*
 * Holds the observable state for a user page: shop, user, credit, order-status and latest-order
 * fields that bindings read. loadUserData fills them from network calls, and the subscriptions
 * made in c() refresh or reset them when a ChooseSapEvent or LoginEvent arrives. The path taken
 * depends on UserManager's isSmallBRole. That role fetches its account and then its profile. Other
 * roles fetch the available amount and per-status counts. Both roles then fetch page one of all
 * orders, whose first entry becomes the latest order and supplies up to four thumbnails.
 */
package com.dalvotix.csx.user.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.OrderListResultResponse;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.bean.response.ShopDefaultResultResponse;
import com.dalvotix.csx.base.bean.response.ShopUserInfoResultResponse;
import com.dalvotix.csx.base.bean.response.StatusCountResponse;
import com.dalvotix.csx.base.eventbean.ChooseSapEvent;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.user.BR;
import com.dalvotix.csx.user.R;
import com.dalvotix.csx.user.ui.activity.MyCouponActivity;
import com.dalvotix.csx.user.ui.activity.MyProblemActivity;
import com.dalvotix.csx.user.ui.activity.MyServiceActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineViewModel extends BaseViewModel {
    public me.goldze.mvvmhabit.binding.a.b_2 couponCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 reportCommand;
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    /**
     * When invoked, copies bdMobile of the loaded user info into mobile. postValue hands it to
     * observers later on the main thread. Nothing is posted while userInfo is still unset.
     */
    public me.goldze.mvvmhabit.binding.a.b_2 copyMobileCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            if (userInfo.get() != null) {
                mobile.postValue(userInfo.get().bdMobile); //设置新值
            }
        }
    });
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<ShopDefaultResultResponse> shopDefault = new ObservableField<>();
    public ObservableField<ShopUserInfoResultResponse> userInfo = new ObservableField<>();
    /**
     * Shows "--" until account info arrives. After that it holds an HTML fragment with a small
     * currency sign, and it becomes empty on logout.
     */
    public ObservableField<String> creditBalanceText = new ObservableField<>("--");
    public me.goldze.mvvmhabit.binding.a.b_2 problemCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 serviceCommand;
    public ObservableField<String> orderTime = new ObservableField<>();
    /**
     * For the small-B role this keeps the fixed sales label. For other roles loadUserData
     * overwrites it with an HTML credit-balance line.
     */
    public ObservableField<String> vipLabel = new ObservableField<>("");
    public ObservableField<CurrentSapResponse> currentSap = new ObservableField<>();
    /**
     * Role snapshot taken from isSmallBRole at construction and on each login event. The
     * order-list callback reads it to decide whether it, rather than the status-count call, fills
     * the counters.
     */
    public ObservableBoolean vipFlag = new ObservableBoolean();
    public ObservableField<UserBean> userBean = new ObservableField<>();

    /**
     * Order counters by status. For the small-B role they are tallied from the first order page;
     * for other roles they are copied from the status-count endpoint. All of them are zeroed on
     * logout.
     */
    public ObservableInt totalCount = new ObservableInt();
    public ObservableInt createdCount = new ObservableInt();
    public ObservableInt cuttedCount = new ObservableInt();
    public ObservableInt stockoutCount = new ObservableInt();
    public ObservableInt homeCount = new ObservableInt();

    /**
     * The same latest order is published twice. postValue reaches LiveData observers
     * asynchronously, while latestOrderLive is set at once. Both receive null when the page has no
     * orders.
     */
    public MutableLiveData<OrderResultBean> latestOrder = new MutableLiveData<>(); //最近的一笔订单
    public ObservableField<OrderResultBean> latestOrderLive = new ObservableField<>(); //最近一笔订单

    public MineViewModel(Application application) {
        super(application);

        couponCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> openCoupon());
        reportCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
            @Override
            public void call() {
                ARouter.getInstance().build("/order/myReport").navigation();
            }
        });
        problemCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
            @Override
            public void call() {
                a(MyProblemActivity.class);
            }
        });
        serviceCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
            @Override
            public void call() {
                a(MyServiceActivity.class);
            }
        });

        // Role fields are filled here and refreshed again by the login handler in c(), so they
        // follow a change of user without a new instance.
        vipFlag.set(UserManager.getInstance().isSmallBRole());
        vipLabel.set(vipFlag.get() ? "专属销售" : "");
        userBean.set(UserManager.getInstance().getUserBean());
    }

    private void openCoupon(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedChooseKey", false);
        a(MyCouponActivity.class, bundle);
    }

    /**
     * Each call returns a fresh command bound to its own status, so every order-status entry
     * passes its value to the "/order/mine" route under orderStatusKey.
     */
    public me.goldze.mvvmhabit.binding.a.b_2 getClickCommand(int status) {
        return new me.goldze.mvvmhabit.binding.a.b_2<>(() -> {
            navigateToOrderList(status);
        });
    }

    private static void navigateToOrderList(int status) {
        ARouter.getInstance().build("/order/mine").withInt("orderStatusKey", status).navigation();
    }

    // order items
    public ObservableList<OrderItemViewModel> orderItems = new ObservableArrayList<>();

    // order item binding
    public ItemBinding<OrderItemViewModel> orderItemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_goods_list_img_layout);

    /**
     * Like getClickCommand, this captures the order number per call and opens "/order/detail" with
     * it under orderNoKey.
     */
    public me.goldze.mvvmhabit.binding.a.b_2 orderDetailCommand(String orderNo) {
        return new me.goldze.mvvmhabit.binding.a.b_2<>(() -> {
            navigateToOrderDetail(orderNo);
        });
    }

    private static void navigateToOrderDetail(String orderNo) {
        ARouter.getInstance().build("/order/detail").withString("orderNoKey", orderNo).navigation();
    }

    /**
     * Kept as fields so d() can hand the same two subscriptions to c_2.b after c() handed them to
     * c_2.a.
     */
    public Disposable chooseSapDisposable;
    public Disposable loginDisposable;

    @Override
    public void c() {
        // On each ChooseSapEvent the current SAP is re-read from UserManager rather than taken
        // from the event. Its sapSubCusName then replaces any shopName set earlier from the
        // profile.
        chooseSapDisposable = me.goldze.mvvmhabit.a.b_2.a().b(ChooseSapEvent.class).subscribe(new Consumer<ChooseSapEvent>() {
            @Override
            public void accept(ChooseSapEvent event) throws Exception {
                handleChooseSap(event);
            }

            public void handleChooseSap(ChooseSapEvent event) throws Exception {
                currentSap.set(UserManager.getInstance().getCurrentSap());
                shopName.set(UserManager.getInstance().getCurrentSap().sapSubCusName);
            }
        });

        loginDisposable = me.goldze.mvvmhabit.a.b_2.a().b(LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent event) throws Exception {
                handleLogin(event);
            }

            public void handleLogin(LoginEvent event) throws Exception {
                // On login only the role fields are refreshed. On logout the thumbnails, shop and
                // user objects, credit text and all counters are reset, with the two objects
                // replaced by empty instances rather than null.
                if (event.isLogin) {
                    vipFlag.set(UserManager.getInstance().isSmallBRole());
                    vipLabel.set(vipFlag.get() ? "专属销售" : "");
                    userBean.set(UserManager.getInstance().getUserBean());
                } else {
                    //退出登录
                    orderItems.clear();
                    shopDefault.set(new ShopDefaultResultResponse());
                    userInfo.set(new ShopUserInfoResultResponse());
                    creditBalanceText.set("");
                    totalCount.set(0);
                    createdCount.set(0);
                    cuttedCount.set(0);
                    stockoutCount.set(0);
                    homeCount.set(0);
                }
            }
        });

        me.goldze.mvvmhabit.a.c_2.a(chooseSapDisposable);
        me.goldze.mvvmhabit.a.c_2.a(loginDisposable);
    }

    @Override
    public void d() {
        me.goldze.mvvmhabit.a.c_2.b(chooseSapDisposable);
        me.goldze.mvvmhabit.a.c_2.b(loginDisposable);
    }

    /**
     * Does nothing when no user is logged in. The order-list request at the end runs for both
     * roles and is issued directly here, not from the role-specific callbacks.
     */
    public void loadUserData() {
        if (UserManager.getInstance().isLoggedIn()) {
            if(UserManager.getInstance().isSmallBRole()) {
                // On the small-B path the profile request is made only inside the account
                // callback, so the profile is fetched after, and only when, the account call
                // succeeds. The account result goes into userInfo and UserManager even when null,
                // but the balance text is set only when it is present.
                UserApi.fetchUserAccount(j(), new BaseObserver<me.goldze.mvvmhabit.c.a_2<ShopUserInfoResultResponse>>() {
                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2<ShopUserInfoResultResponse> shopUserInfoResultResponseResponse) {
                        userInfo.set(shopUserInfoResultResponseResponse.getResult());
                        if (shopUserInfoResultResponseResponse.getResult() != null) {
                            // With creditBalance 1200.5 this yields
                            // <font><small>￥</small></font>1200.5. %s uses the value's own string
                            // form, with no price formatting.
                            creditBalanceText.set(String.format("<font><small>￥</small></font>%s", shopUserInfoResultResponseResponse.getResult().creditBalance));
                        }
                        UserManager.getInstance().setShopUserInfo(shopUserInfoResultResponseResponse.getResult());

                        UserApi.fetchUserProfile(MineViewModel.this.j(), new BaseObserver<me.goldze.mvvmhabit.c.a_2<ShopDefaultResultResponse>>() {
                            @Override
                            public void onSuccess(me.goldze.mvvmhabit.c.a_2<ShopDefaultResultResponse> shopDefaultResponse) {
                                shopDefault.set(shopDefaultResponse.getResult());
                                if (shopDefaultResponse.getResult() != null) {
                                    // shopName follows the profile here, but a later
                                    // ChooseSapEvent replaces it with the SAP sub-customer name.
                                    shopName.set(shopDefaultResponse.getResult().shopName);
                                }
                                UserManager.getInstance().setShopDefault(shopDefaultResponse.getResult());
                            }
                        });
                    }
                });
            } else {

                // For other roles, the available amount for the user's currSubCus is formatted by
                // PriceFormatter into an HTML line stored in vipLabel.
                UserApi.fetchAvailableAmount(j(), UserManager.getInstance().getUserBean().currSubCus, new BaseObserver<me.goldze.mvvmhabit.c.a_2<Double>>() {
                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2<Double> phoneObj) {
                        vipLabel.set(String.format("信控余额：<font color='#F5A623'>￥%s</font>", PriceFormatter.createFormatter().format(phoneObj.getResult())));
                    }
                });
                CartApi.fetchStatusCounts(j(), new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<StatusCountResponse>>>() {
                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<StatusCountResponse>> statusCountResponses) {
                        // Counters are zeroed only when a list arrives, so a null result keeps the
                        // previous values.
                        if (statusCountResponses.getResult() == null) {
                            return;
                        }

                        totalCount.set(0);
                        createdCount.set(0);
                        cuttedCount.set(0);
                        stockoutCount.set(0);
                        homeCount.set(0);

                        int totalNum  = 0; //状态总数

                        // Only CREATED, CUTTED, STOCKOUT and HOME are counted. For [CREATED 2,
                        // CUTTED 3, CLOSED 5] the counters become 2 and 3 and totalCount becomes
                        // 5, because the unknown status is skipped. A repeated status overwrites
                        // its counter but adds to the total again: CREATED 2 then CREATED 1 gives
                        // 1 and a total of 3.
                        for (StatusCountResponse statusCount : statusCountResponses.getResult()) {
                            if ("CREATED".equals(statusCount.status)) {
                                createdCount.set(statusCount.count);
                                totalNum += statusCount.count;
                            } else if("CUTTED".equals(statusCount.status)) {
                                cuttedCount.set(statusCount.count);
                                totalNum += statusCount.count;
                            } else if("STOCKOUT".equals(statusCount.status)) {
                                stockoutCount.set(statusCount.count);
                                totalNum += statusCount.count;
                            } else if("HOME".equals(statusCount.status)) {
                                homeCount.set(statusCount.count);
                                totalNum += statusCount.count;
                            }
                        }

                        totalCount.set(totalNum);
                    }
                });
            }

            //获取最近订单,拿到订单时间和订单中包含商品图片
            CartApi.fetchOrderList(j(), 1, "ALL", createOrderListCallback());
        }
    }

    /**
     * Builds the callback for page one of all orders. It takes the first order in the returned
     * list as the latest one. For the small-B role it also derives the counters from that page.
     */
    private BaseObserver<me.goldze.mvvmhabit.c.a_2<OrderListResultResponse>> createOrderListCallback() {
        return new BaseObserver<me.goldze.mvvmhabit.c.a_2<OrderListResultResponse>>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<OrderListResultResponse> orderListResponse) {
                if (orderListResponse.getResult() == null) {
                    return;
                }

                // For the small-B role totalCount is the server's totalNum, while the per-status
                // counters count only orders on this page. With totalNum 30 and 10 orders
                // returned, the status counts sum to at most 10.
                if (vipFlag.get()) {
                    totalCount.set(0);
                    createdCount.set(0);
                    cuttedCount.set(0);
                    stockoutCount.set(0);
                    homeCount.set(0);
                    //统计订单状态
                    totalCount.set(orderListResponse.getResult().totalNum);
                }
                OrderResultBean latestOrderBean = null;

                // When there is no order list the method returns after the counters were reset.
                // orderTime, the thumbnails and both latest-order fields then keep their earlier
                // values.
                if (orderListResponse.getResult().result == null) {
                    return;
                }

                for (OrderResultBean order : orderListResponse.getResult().result) {
                    if (latestOrderBean == null) {
                        // Only the first element reaches this block, so orderTime shows that
                        // order's time, with two spaces between date and time.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
                        orderTime.set(simpleDateFormat.format(order.orderTime));
                        latestOrderBean = order;
                    }

                    if (vipFlag.get()) {
                        // The order list reports created orders as INIT, unlike the CREATED key
                        // used by the status-count endpoint.
                        if ("INIT".equals(order.orderStatus)) {
                            createdCount.set(createdCount.get() + 1);
                        } else if ("CUTTED".equals(order.orderStatus)) {
                            cuttedCount.set(cuttedCount.get() + 1);
                        } else if ("STOCKOUT".equals(order.orderStatus)) {
                            stockoutCount.set(stockoutCount.get() + 1);
                        } else if ("HOME".equals(order.orderStatus)) {
                            homeCount.set(homeCount.get() + 1);
                        }
                    }
                }

                // Thumbnails are replaced only when the latest order has an item list. The loop
                // walks every item but adds only the first four, so 6 items give 4 images and 2
                // give 2. Otherwise the earlier images stay.
                if (latestOrderBean != null && latestOrderBean.orderItems != null) {
                    orderItems.clear();
                    for (int i = 0; i < latestOrderBean.orderItems.size(); i++) {
                        //最多展示4张商品图片
                        if (i < 4) {
                            orderItems.add(new OrderItemViewModel(MineViewModel.this, latestOrderBean.orderItems.get(i).smallImg));
                        }
                    }
                }

                //最新的订单
                latestOrder.postValue(latestOrderBean);
                //最新的订单
                latestOrderLive.set(latestOrderBean);
            }
        };
    }
}
