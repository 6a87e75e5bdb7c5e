/*
 * Lists the consignees for the shop in the current order confirmation and lets the user add, edit,
 * delete or select one. updateOrderConfirm must run first, since loading, adding, editing and
 * deleting all read orderConfirm's subCusCode. Adding and editing open ModifyConsigneeActivity
 * with request code 1000, and an OK result reloads the list. Deleting takes two steps:
 * onDeleteClick posts the id to deleteId for an observer, then deleteConsignee calls the API and
 * removes the matching item. getMergedOrder copies the selected receiver's contact details into
 * the order.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.ui.activity.ModifyConsigneeActivity;
import com.dalvotix.csx.order.ui.adapter.ReceiverItemBinder;
import com.dalvotix.csx.order.viewmodel.item.ConsigneeItemViewModel;

import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;

public class ChooseConsigneeViewModel extends BaseViewModel {
    /**
     * Carries the id of the consignee to delete to an observer. The request itself goes through
     * deleteConsignee.
     */
    public MutableLiveData<String> deleteId = new MutableLiveData<>();
    public ObservableField<OrderConfirmResponse> orderConfirm = new ObservableField<>();
    public ObservableList<ConsigneeItemViewModel> consignees = new ObservableArrayList<>();
    public ItemBinding<ConsigneeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.order_item_choose_consignee_layout);
    /**
     * Holds the selected receiver, which getMergedOrder reads.
     */
    public ReceiverItemBinder consigneeSelector = new ReceiverItemBinder();

    public b_2 addCommand = new b_2<>(() -> {
        openAddConsignee();
    });

    public ChooseConsigneeViewModel(Application application) {
        super(application);
    }

    private void openAddConsignee() {
        Bundle bundle = new Bundle();
        // Throws NullPointerException if updateOrderConfirm has not set an order yet.
        bundle.putString("shopIdKey", orderConfirm.get().subCusCode);
        a(ModifyConsigneeActivity.class, bundle, 1000);
    }

    public void updateOrderConfirm(OrderConfirmResponse orderConfirm) {
        this.orderConfirm.set(orderConfirm);
        loadConsignees();
    }

    public void loadConsignees() {
        // requireNonNull fails fast with NullPointerException when no order confirmation is set.
        OrderApi.queryReceiverList(j(), Objects.requireNonNull(orderConfirm.get()).subCusCode, new BaseObserver<a_2<List<ReceiverResultResponse>>>(this) {
            @Override
            public void onSuccess(a_2<List<ReceiverResultResponse>> result) {
                // A null result leaves the current list as it was.
                if (result.getResult() == null) {
                    return;
                }
                consignees.clear();
                for (ReceiverResultResponse item : result.getResult()) {
                    consignees.add(new ConsigneeItemViewModel(ChooseConsigneeViewModel.this, item));
                }
            }
        });
    }

    public void deleteConsignee(String id) {
        OrderApi.deleteReceiver(j(), id, orderConfirm.get().subCusCode, new BaseObserver() {
            @Override
            public void onSuccess(a_2 result) {
                // Removes only the first item with a matching id, then returns at once so the loop
                // never goes on over a list it has just changed.
                for (ConsigneeItemViewModel consignee : consignees) {
                    if (TextUtils.equals(consignee.receiver.get().id, id)) {
                        consignees.remove(consignee);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void a(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results from the add/edit screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            loadConsignees();
        }
    }

    /**
     * Changes and returns the same OrderConfirmResponse held in orderConfirm. It returns null when
     * no consignee is selected or no order is set.
     */
    public OrderConfirmResponse getMergedOrder() {
        OrderConfirmResponse orderConfirmResponse = orderConfirm.get();
        ReceiverResultResponse selectedConsignee = consigneeSelector.getReceiver();
        if (selectedConsignee == null || orderConfirmResponse == null) {
            return null;
        }
        orderConfirmResponse.telephone = selectedConsignee.mobile;
        orderConfirmResponse.custCon = selectedConsignee.name;
        return orderConfirmResponse;
    }

    public void selectConsignee(ConsigneeItemViewModel item) {
        consigneeSelector.setReceiver(item.receiver.get());
    }

    public void editConsignee(ConsigneeItemViewModel item) {
        Bundle args = new Bundle();
        // Unlike the add path, this also passes the existing receiver under "receiverKey".
        args.putParcelable("receiverKey", item.receiver.get());
        args.putString("shopIdKey", orderConfirm.get().subCusCode);
        a(ModifyConsigneeActivity.class, args, 1000);
    }

    public void onDeleteClick(ConsigneeItemViewModel item) {
        deleteId.postValue(item.receiver.get().id);
    }
}
