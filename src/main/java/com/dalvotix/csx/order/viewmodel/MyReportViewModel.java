/*
 * Backs the report menu with two bindable commands. Each wraps a private handler that passes
 * either GoodsSummaryActivity or BillDetailActivity to the inherited a(Class) call.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dalvotix.csx.order.ui.activity.BillDetailActivity;
import com.dalvotix.csx.order.ui.activity.GoodsSummaryActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;

/**
 * 我的报表
 */

public class MyReportViewModel extends BaseViewModel {
    public b_2 goodsSummaryCommand;
    public b_2 billDetailCommand;

    public MyReportViewModel(@NonNull Application application) {
        super(application);
        // The layout binds to these public fields, so the handlers themselves can stay private.
        goodsSummaryCommand = new b_2(this::openGoodsSummary);
        billDetailCommand = new b_2(this::openBillDetail);
    }

    private void openGoodsSummary() {
        a(GoodsSummaryActivity.class);
    }

    private void openBillDetail() {
        a(BillDetailActivity.class);
    }
}
