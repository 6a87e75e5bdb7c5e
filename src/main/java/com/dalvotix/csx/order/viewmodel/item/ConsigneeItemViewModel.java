/*
 * Wraps one ReceiverResultResponse for a consignee row and exposes three wrapped method
 * references. Each handler passes this row back to the parent ChooseConsigneeViewModel, and the
 * parent decides what editing, selecting or deleting does.
 */
package com.dalvotix.csx.order.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.viewmodel.ChooseConsigneeViewModel;


public class ConsigneeItemViewModel extends me.goldze.mvvmhabit.base.e_2<ChooseConsigneeViewModel> {
    public ObservableField<ReceiverResultResponse> receiver = new ObservableField<>();
    public me.goldze.mvvmhabit.binding.a.b_2 editCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onEdit);
    public me.goldze.mvvmhabit.binding.a.b_2 selectCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onSelect);
    public me.goldze.mvvmhabit.binding.a.b_2 deleteCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onDelete);

    /**
     * @param viewModel 上下文
     */
    public ConsigneeItemViewModel(ChooseConsigneeViewModel viewModel, ReceiverResultResponse item) {
        super(viewModel);
        receiver.set(item);
    }

    /**
     * 编辑
     */
    private void onEdit() {
        // The whole row view model is passed rather than just the receiver, so the parent gets
        // both the row and, through the receiver field, its data.
        o.editConsignee(this);
    }

    /**
     * 选择
     */
    private void onSelect() {
        o.selectConsignee(this);
    }

    /**
     * 删除
     */
    private void onDelete() {
        o.onDeleteClick(this);
    }
}
