/*
 * Marks the chosen receiver among consignee rows. Until one is set, the first bound row flagged
 * isDefault becomes the choice; after that, rows match it by id.
 */
package com.dalvotix.csx.order.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.databinding.OrderConfirmItemBaseBinding;
import com.dalvotix.csx.order.viewmodel.item.ConsigneeItemViewModel;

public class ReceiverItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ConsigneeItemViewModel> {
    public ReceiverResultResponse receiver;

    public void setReceiver(ReceiverResultResponse receiver) {
        this.receiver = receiver;
        notifyDataSetChanged();
    }

    public ReceiverResultResponse getReceiver() {
        return receiver;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int positionInItemRange, int itemRangeCount, int globalPosition, ConsigneeItemViewModel itemViewModel) {
        super.onBindBinding(binding, positionInItemRange, itemRangeCount, globalPosition, itemViewModel);
        OrderConfirmItemBaseBinding b = (OrderConfirmItemBaseBinding) binding;
        // With no choice yet, each row shows its own default flag. Binding a default row fills
        // receiver, so rows bound later are compared by id instead.
        if (receiver == null) {
            b.valueView.setSelected(itemViewModel.receiver.get().isDefault);
            if (itemViewModel.receiver.get().isDefault) {
                //记录默认收货人为选中项
                receiver = itemViewModel.receiver.get();
            }
        } else {
            // TextUtils.equals accepts nulls, so a row whose id is null matches a receiver whose
            // id is also null.
            b.valueView.setSelected(TextUtils.equals(itemViewModel.receiver.get().id, receiver.id));
        }
    }
}
