/*
 * Adds or edits a receiver: a ReceiverResultResponse under "receiverKey" means edit, its absence
 * means add, and the title is set to match. The shop id and the receiver go to the view model's
 * initReceiver. Each value posted to receiverTitle is treated as an id to delete and opens a
 * confirm dialog; only the confirm button calls deleteReceiver with it.
 */
package com.dalvotix.csx.order.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.ModifyConsigneeBaseBinding;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.viewmodel.ModifyConsigneeViewModel;

public class ModifyConsigneeActivity extends BaseActivity<ModifyConsigneeBaseBinding, ModifyConsigneeViewModel> {
    public com.d.a.b_2 confirmDialog;
    private ReceiverResultResponse receiver;
    /**
     * Written on every request before the dialog is shown and read by the click lambda when a
     * button is tapped, so the dialog acts on the latest id.
     */
    private String pendingDelId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_modify_consignee_layout;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        //  获取收货人
        receiver = getIntent().getParcelableExtra("receiverKey");
        if (receiver == null) {
            binding.titleBar.setTitle("添加收货人");
        } else {
            binding.titleBar.setTitle("修改收货人");
        }
        // The receiver may be null here; that null is what marks add mode for the view model too.
        viewModel.initReceiver(getIntent().getStringExtra("shopIdKey"), receiver);
    }

    @Override
    public void initViewObservable() {
        viewModel.receiverTitle.observe(this,new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                confirmDelete(s);
            }

            public void confirmDelete(String delId) {
                pendingDelId = delId;
                if (confirmDialog == null) {
                    confirmDialog = DialogHelper.showConfirmDialog(ModifyConsigneeActivity.this, "是否确定删除此收货人？", "确定")
                            .a(new int[]{R.id.tv_cancel, R.id.tv_confirm})
                            .a((holder1, view, dialog) -> onDialogClick(pendingDelId, holder1, view, dialog))
                            .a();
                }
                // Unlike the consignee list screen, the dialog is shown on every request, even
                // while already visible, and the pending id is overwritten first.
                confirmDialog.n();
            }

            private void onDialogClick(String delId, com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
                if (view.getId() == R.id.tv_confirm) {
                    viewModel.deleteReceiver(delId);
                }
                // Both buttons end here with dialog.a(); only a tap on the confirm id triggers the
                // delete.
                dialog.a();
            }
        });
    }
}
