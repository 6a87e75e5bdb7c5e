/*
 * Shows a bill detail screen bound to BillDetailViewModel, and starts its refresh as soon as the
 * data is initialised. The title bar's back button closes the screen. Tapping the date selector
 * opens a picker seeded with the view model's current calendar, and the date picked there goes
 * back to the view model through setDate. The refresh indicator started in initData is stopped in
 * onRefreshDone.
 */
package com.dalvotix.csx.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.a.a.d.e_2;
import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.BillDetailBaseBinding;
import com.dalvotix.csx.order.viewmodel.BillDetailViewModel;

import java.util.Calendar;
import java.util.Date;

public class BillDetailActivity extends BaseActivity<BillDetailBaseBinding, BillDetailViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_bill_detail_activity;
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

        binding.dateSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(viewModel.getCalendar());
            }
        });

        // This refresh triggers the first load; the matching finishRefreshing call is in
        // onRefreshDone.
        binding.refreshLayout.startRefresh();
    }

    @Override
    public void onRefreshDone() {
        super.onRefreshDone();
        // Stops the indicator started in initData once the base class has done its own
        // refresh-done work.
        binding.refreshLayout.finishRefreshing();
    }

    /**
     * 日期选择
     */
    public void showDatePicker(Calendar selDate) {
        // The earliest selectable moment is 1 January of last year at 00:00, with seconds left at
        // their current value; for a current year Y the range runs from 1 January of Y-1 up to now
        // (endDate).
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 1);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        Calendar endDate = Calendar.getInstance();
        // A null calendar from the view model falls back to now, so the picker always opens on a
        // concrete date.
        selDate = selDate == null ? Calendar.getInstance() : selDate;
        // 时间选择器
        new com.a.a.b.a_2(this,
                new e_2() {
                    @Override
                    public void a(Date date, View v) {
                        // The picked Date is handed straight to the view model, which owns the
                        // selected-date state read by the next call to showDatePicker.
                        viewModel.setDate(date,true);
                    }
                }
                ).a("")
                .b(getResources().getColor(R.color.textColorHint))
                .a(getResources().getColor(R.color.main_color))
                .a(startDate, endDate)
                .a(selDate)
                .a(new boolean[]{true, true, false, false, false, false}).a().c();
    }
}
