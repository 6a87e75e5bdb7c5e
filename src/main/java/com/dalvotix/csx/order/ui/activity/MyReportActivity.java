/*
 * Shows a report screen bound to MyReportViewModel through the viewModel binding variable; beyond
 * wiring the layout and view model, its own code only makes the title bar's back button close the
 * screen.
 */
package com.dalvotix.csx.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.MyReportBaseBinding;
import com.dalvotix.csx.order.viewmodel.MyReportViewModel;

public class MyReportActivity extends BaseActivity<MyReportBaseBinding, MyReportViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_my_report_activity;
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
                finish();
            }
        });
    }
}
