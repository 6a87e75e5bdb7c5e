/*
 * Turns one ReportCountResponse into the display text for a bill-detail row. The constructor fills
 * priceText and dateText once from the report and sets oddRow for alternating rows. itemBinding
 * wraps openGoodsSummary, which passes GoodsSummaryActivity and a bundle holding the report's
 * delivery date to e().a.
 */
package com.dalvotix.csx.order.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.bean.ReportCountResponse;
import com.dalvotix.csx.order.ui.activity.GoodsSummaryActivity;
import com.dalvotix.csx.order.viewmodel.BillDetailViewModel;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.d.b_2;

@SuppressWarnings("unchecked")
public class BillDetailItemViewModel extends me.goldze.mvvmhabit.base.e_2<BillDetailViewModel> {
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ReportCountResponse report;
    public me.goldze.mvvmhabit.binding.a.b_2 itemBinding = new me.goldze.mvvmhabit.binding.a.b_2(this::openGoodsSummary);
    public ObservableBoolean oddRow = new ObservableBoolean();

    /**
     * @param listBillViewModel 上下文
     * @param report            item 数据
     * @param i                 序号
     */
    public BillDetailItemViewModel(BillDetailViewModel listBillViewModel, ReportCountResponse report, int i) {
        super(listBillViewModel);
        this.report = report;
        // Both texts are computed only here, so later changes to the report's fields do not show
        // in priceText or dateText.
        priceText.set(priceFormat.format(report.sendTotalPrice));
        dateText.set(b_2.a(report.requireDeliveryDate, "yyyy-MM-dd", "MM-dd"));
        // With a zero-based i, rows 0, 2 and 4 get true and rows 1 and 3 get false; if i starts at
        // 1 the pattern flips.
        oddRow.set(i % 2 == 0);
    }

    /**
     * 查看商品明细
     */
    private void openGoodsSummary() {
        Bundle bundle = new Bundle();
        // The raw requireDeliveryDate string goes under the key customDate, not the shortened
        // dateText.
        bundle.putString("customDate", report.requireDeliveryDate);
        e().a(GoodsSummaryActivity.class, bundle);
    }
}
