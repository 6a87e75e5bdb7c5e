/*
 * Lets the user pick or delete consignees for an order received under "orderConfirmKey", and
 * returns the view model's merged order under the same key when back is pressed. Deletion is
 * driven by the view model: each id posted to deleteId opens a confirm dialog, and only the
 * confirm button calls deleteConsignee with that id. The dialog is built on the first request,
 * kept in confirmDialog and reused afterwards, with the id to delete passed through a field read
 * at click time.
 */
package com.dalvotix.csx.order.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.ChooseConsigneeBaseBinding;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.viewmodel.ChooseConsigneeViewModel;

public class ChooseConsigneeActivity extends BaseActivity<ChooseConsigneeBaseBinding, ChooseConsigneeViewModel> {

    /**
     * Stays null until the first delete request, then holds the one dialog reused for every later
     * request.
     */
    public com.d.a.b_2 confirmDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_choose_consignee_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                // Back always reports RESULT_OK with the merged order, so the caller receives the
                // edited state rather than a cancel.
                Intent intent = new Intent();
                intent.putExtra("orderConfirmKey", viewModel.getMergedOrder());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        viewModel.updateOrderConfirm((OrderConfirmResponse) getIntent().getParcelableExtra("orderConfirmKey"));
    }

    @Override
    public void initViewObservable() {
        viewModel.deleteId.observe(this,new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                confirmDelete(s);
            }

            // Lives on the observer so the click lambda, built only once, reads the current id at
            // click time instead of the first id it saw.
            private String pendingDelId;

            public void confirmDelete(String delId) {
                if (confirmDialog == null) {
                    confirmDialog = DialogHelper.showConfirmDialog(ChooseConsigneeActivity.this, "是否确定删除此收货人？", "确定")
                            .a(new int[]{R.id.tv_cancel, R.id.tv_confirm})
                            .a((holder1, view, dialog) -> onDialogClick(pendingDelId,holder1, view, dialog))
                            .a();
                }
                // While the dialog is already showing, a new id is ignored, so the pending id
                // cannot change under an open dialog.
                if (!confirmDialog.isVisible()) {
                    pendingDelId = delId;
                    confirmDialog.n();
                }
            }

            private void onDialogClick(String delId, com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
                if (view.getId() == R.id.tv_confirm) {
                    viewModel.deleteConsignee(delId);
                }
                // Both buttons end here with dialog.a(); only a tap on the confirm id triggers the
                // delete.
                dialog.a();
            }
        });
    }
}
