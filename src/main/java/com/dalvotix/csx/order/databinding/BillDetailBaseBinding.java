/*
 * Base for the bill detail screen's binding. It stores the nine views a subclass passes in public
 * final fields and keeps a protected view model slot for that subclass. Views are matched by
 * position only, and several neighbours are TextView, so the parameter order must stay in step
 * with the subclass call.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.BillDetailViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the bill detail screen's views (order_bill_detail_activity), in the order BillDetailBinding
 * passes them. dateSelector is the date row (v_date_line) that opens the date picker.
 */
public abstract class BillDetailBaseBinding extends ViewDataBinding {
    public final CommonTitleBar titleBar;
    public final TwinklingRefreshLayout refreshLayout;
    public final TextView tvBillPrice;
    public final TextView totalTextView;
    public final TextView dateTitleView;
    public final TextView tvDateLabel;
    /**
     * Typed View, so only View methods such as setOnClickListener are available without a cast.
     */
    public final View dateSelector;
    public final View vRowLine;
    public final FrameLayout viewStatusContainer;

    /**
     * This class declares no setter and never assigns it, so it stays null unless a subclass sets
     * it.
     */
    protected BillDetailViewModel viewModel;

    protected BillDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CommonTitleBar titleBar, TwinklingRefreshLayout refreshLayout, TextView tvBillPrice,
            TextView totalTextView, TextView dateTitleView, TextView tvDateLabel, View dateSelector,
            View vRowLine, FrameLayout viewStatusContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.tvBillPrice = tvBillPrice;
        this.totalTextView = totalTextView;
        this.dateTitleView = dateTitleView;
        this.tvDateLabel = tvDateLabel;
        this.dateSelector = dateSelector;
        this.vRowLine = vRowLine;
        this.viewStatusContainer = viewStatusContainer;
    }
}
