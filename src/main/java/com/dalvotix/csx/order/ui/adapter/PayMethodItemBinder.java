/*
 * Marks the selected payment row by comparing each row's payMethod with selectedPayMethod, which
 * is 0 until set; setting it rebinds every row.
 */
package com.dalvotix.csx.order.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dalvotix.csx.order.bean.PayMethodBean;
import com.dalvotix.csx.order.databinding.OrderProductBinding;
import com.dalvotix.csx.order.viewmodel.item.PayMethodItemViewModel;

public class PayMethodItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<PayMethodItemViewModel> {
    public int selectedPayMethod;

    public void setSelectedPayMethod(int selectedPayMethod) {
        this.selectedPayMethod = selectedPayMethod;
        notifyDataSetChanged();
    }

    public int getSelectedPayMethod() {
        return selectedPayMethod;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int positionInItemRange, int itemRangeCount, int globalPosition, PayMethodItemViewModel itemViewModel) {
        super.onBindBinding(binding, positionInItemRange, itemRangeCount, globalPosition, itemViewModel);
        OrderProductBinding b = (OrderProductBinding) binding;
        PayMethodBean method = itemViewModel.payMethod.get();

        // A method 0 row with a negative subPayPrice is never shown as selected, even while
        // selectedPayMethod is 0. For example, subPayPrice -5 keeps it cleared, while 0 or more
        // lets the normal comparison decide.
        if (method.payMethod == 0 && method.subPayPrice < 0) {
            //支付方式为0且subPayPrice小于0时不可选中
            b.imageView.setSelected(false);
        } else {
            //设置选中
            b.imageView.setSelected(method.payMethod == selectedPayMethod);
        }
    }
}
