/*
 * Loads paged order lists filtered by a status string and wraps each OrderResultBean in an
 * OrderListItemViewModel row. loadOrders replaces the rows when the server reports page one and
 * appends otherwise, and recomputes hasMore by comparing totalNum with pageNo times pageSize.
 * changeOrderStatus sends an order action and fires refreshEvent on success, while onDestroy asks
 * listPresenter to cancel its timers.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.response.OrderListResultResponse;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.ui.adapter.OrderResultItemBinder;
import com.dalvotix.csx.order.util.OrderHelper;
import com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.c.a_2;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderListWithTypeViewModel extends BaseViewModel {

    public me.goldze.mvvmhabit.a.a.a_2<OrderResultBean> orderResultEvent = new me.goldze.mvvmhabit.a.a.a_2<>();
    /**
     * Fired with no value after changeOrderStatus succeeds; the list is not reloaded here.
     */
    public me.goldze.mvvmhabit.a.a.a_2<Integer> refreshEvent = new me.goldze.mvvmhabit.a.a.a_2<>();
    /**
     * Recomputed from every non-empty page; an empty response sets it false.
     */
    public boolean hasMore = true; //是否有更多数据

    public ObservableList<OrderListItemViewModel> orderItems = new ObservableArrayList<>();
    public ItemBinding<OrderListItemViewModel> itemBinding = ItemBinding.of(OrderBindingKeys.viewModel, OrderResources.Layout.order_my_order_list_item_layout);

    public OrderResultItemBinder listPresenter = new OrderResultItemBinder();

    public OrderListWithTypeViewModel(Application application) {
        super(application);
    }

    /**
     * status must not be null once a page has results, because status.equals is called on it.
     */
    public void loadOrders(int pageNo, final String status) {
        CartApi.fetchOrderList(j(), pageNo, status, new BaseObserver<a_2<OrderListResultResponse>>(this) {

            @Override
            public boolean shouldShowError() {
                // True only while no rows are shown; the empty-page branch also consults it.
                return orderItems.size() == 0;
            }

            @Override
            public void onSuccess(a_2<OrderListResultResponse> response) {
                // An empty page means no more orders; an empty page one also clears the old rows.
                if (response.getResult() == null || response.getResult().result == null || response.getResult().result.size() == 0) {
                    hasMore = false;
                    // This branch clears by the requested pageNo, while the non-empty branch uses
                    // the pageNo the server returns.
                    if (pageNo == 1)
                        orderItems.clear();
                    // After a page-one clear this is true and b(1) runs; an empty later page with
                    // rows still shown skips it.
                    if (shouldShowError())
                        OrderListWithTypeViewModel.this.b(1);
                    return;
                }
                // With totalNum 25 and pageSize 10, page 2 gives 25 > 20, so more pages remain,
                // and page 3 gives 25 > 30, so none remain.
                boolean hasContent = response.getResult().totalNum > response.getResult().pageNo * response.getResult().pageSize;
                hasMore = hasContent;
                // Runs only for INIT lists, and only on non-empty pages.
                if (status.equals("INIT")) {
                    me.goldze.mvvmhabit.a.b_2.a().a(new OrderHelper());
                }
                OrderListWithTypeViewModel.this.b(0);
                // The server's page number decides whether old rows are replaced or kept.
                if (response.getResult().pageNo == 1) {
                    orderItems.clear();
                }
                for (OrderResultBean bean : response.getResult().result) {
                    orderItems.add(new OrderListItemViewModel(OrderListWithTypeViewModel.this, bean));
                }
            }
        });
    }

    public void changeOrderStatus(String orderNo, String reason) {
        OrderApi.cancelOrder(j(), orderNo, reason, new BaseObserver(this) {
            @Override
            public void onSuccess(a_2 response) {
                refreshEvent.n();
            }
        });
    }

    @Override
    public void onDestroy() {

        // The presenter owns the timers, so the view model only asks it to stop them.
        listPresenter.cancelTimers();
    }
}
