/*
 * Represents one order in an order list. The constructor keeps the OrderResultBean and builds a
 * TextItemViewModel for each shown goods thumbnail; these are laid out through itemBinding. Two
 * wrapped method references either open OrderDetailActivity for this order's number or hand the
 * order to orderResultEvent.
 */
package com.dalvotix.csx.order.viewmodel.item;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.ui.activity.OrderDetailActivity;
import com.dalvotix.csx.order.viewmodel.OrderListWithTypeViewModel;
import com.dalvotix.csx.order.viewmodel.TextItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("unchecked")
public class OrderListItemViewModel extends me.goldze.mvvmhabit.base.e_2<OrderListWithTypeViewModel> {
    public ObservableField<OrderResultBean> order = new ObservableField<>();
    public ObservableList<TextItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every entry in items is laid out with order_item_goods_list_img_layout under the viewModel
     * binding variable.
     */
    public ItemBinding<TextItemViewModel> itemBinding = ItemBinding.of(OrderBindingKeys.viewModel, OrderResources.Layout.order_item_goods_list_img_layout);
    public me.goldze.mvvmhabit.binding.a.b_2 detailCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::openOrderDetail);
    public me.goldze.mvvmhabit.binding.a.b_2 submitCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onConfirmClick);

    /**
     * @param viewModel 上下文
     */
    public OrderListItemViewModel(OrderListWithTypeViewModel viewModel, OrderResultBean order) {
        super(viewModel);
        this.order.set(order);
        // An order whose item list is null gets no thumbnails, and items stays empty.
        if (order.orderItems != null) {
            for (int i = 0; i < order.orderItems.size(); i++) {
                // Only the first three goods produce thumbnails. With five goods, indexes 0 to 2
                // are added and 3 and 4 are skipped, though the loop still visits them.
                if (i < 3) {
                    items.add(new TextItemViewModel(viewModel, order.orderItems.get(i).smallImg));
                }
            }
        }
    }

    /**
     * 点击查看订单详情
     */
    private void openOrderDetail() {
        Bundle bundle = new Bundle();
        // The detail screen receives only the order number, under orderNoKey.
        bundle.putString("orderNoKey", order.get().orderNo);
        o.a(OrderDetailActivity.class, bundle);
    }

    /**
     * 把当前订单交给列表页处理
     */
    private void onConfirmClick() {
        e().orderResultEvent.b(order.get());
    }
}
