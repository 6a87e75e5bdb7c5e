/*
 * Lets the user edit an order remark. The text arrives in the inputRemark intent extra, is set
 * into WriteOrderRemarkViewModel's remarkText field so the remark box shows it through data
 * binding, and the cursor is placed at its end. The back button in the title bar closes the
 * screen.
 */
package com.dalvotix.csx.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.databinding.RemarkBaseBinding;
import com.dalvotix.csx.order.viewmodel.WriteOrderRemarkViewModel;

public class WriteOrderRemarkActivity extends BaseActivity<RemarkBaseBinding,WriteOrderRemarkViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return OrderResources.Layout.order_write_remark_activity;
    }

    @Override
    public int initVariableId() {
        return OrderBindingKeys.viewModel;
    }

    @Override
    public void initData() {
        // A missing extra sets remarkText to null, and the remark box then shows as empty.
        this.viewModel.remarkText.set(getIntent().getStringExtra("inputRemark"));
        // Puts the cursor after the prefilled remark. Pending bindings are applied first so
        // remarkEdit shows remarkText.
        this.binding.executePendingBindings();
        this.binding.remarkEdit.setSelection(this.binding.remarkEdit.getText().length());
        // A back click only calls finish; this method sets no activity result, so the edited text
        // is not passed back from here.
        this.binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter(){
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });
    }
}
