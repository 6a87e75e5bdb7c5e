/*
 * Shows the goods summary for one period type, which comes from the fragment arguments and is
 * handed with an optional custom date to GoodsSummaryTypeViewModel.selectPeriod. initParam reads
 * summaryType before initView uses it. loadData starts the first page unless a custom period still
 * has no date. onLoadFinished reads the view model's pageNum to decide which refresh indicator to
 * stop. The date picker sends picked dates back through the view model's setters, which also
 * update the shown text.
 */
package com.dalvotix.csx.order.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.GoodsSummaryTypeBinding;
import com.dalvotix.csx.order.viewmodel.GoodsSummaryTypeViewModel;

import java.util.Calendar;
import java.util.Date;

public class GoodsSummaryTypeFragment extends BaseFragment<GoodsSummaryTypeBinding, GoodsSummaryTypeViewModel> implements View.OnClickListener {

    private int summaryType;

    /**
     * A null args gets a fresh Bundle. Otherwise summaryType is added to the caller's bundle, so
     * extras such as "customDate", which initView reads, arrive with it.
     */
    public static GoodsSummaryTypeFragment newInstance(int summaryType, Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        GoodsSummaryTypeFragment fragment = new GoodsSummaryTypeFragment();
        args.putInt("summaryType", summaryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.order_goods_summary_frgment;
    }

    @Override
    public int getStatusMode() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            summaryType = getArguments().getInt("summaryType");
        }
    }

    @Override
    public void initView() {
        // customDate is null when there are no arguments. selectPeriod sets periodType and
        // emptyViewVisibility, which loadData later checks.
        viewModel.selectPeriod(summaryType, getArguments() == null ? null : getArguments().getString("customDate"));
        if (summaryType == 3) {
            // Only period type 3, the custom period, shows the choose-time icon.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_choose_time);
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so they
            // are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.secondTextView.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Other period types clear any icon that was left on the view.
            binding.secondTextView.setCompoundDrawables(null, null, null, null);
        }
        binding.thirdSuperTextView.setOnClickListener(this);
        binding.secondSuperTextView.setOnClickListener(this);
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // pageNum is 1 after a refresh, so the pull-to-refresh indicator is stopped. Any larger
        // page came from load-more.
        if (viewModel.pageNum == 1) {
            binding.refreshLayout.finishRefreshing();
        } else {
            binding.refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void loadData() {
        //自定义时间段且尚未选定日期时不加载
        if (viewModel.periodType != 3 || viewModel.emptyViewVisibility.get() == 0) {
            viewModel.loadGoodsSummary(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.stv_start_time_bg) {
            showDatePicker(true, viewModel.startDate);
        } else if (id == R.id.stv_end_time_bg) {
            showDatePicker(false, viewModel.endDate);
        }
    }

    /**
     * For the start date the range runs from 00:00 on 1 January of the previous year up to now.
     * For the end date it runs from the view model's current startDate to now, so the end cannot
     * come before the start. If the year is Y, the earliest start is 1 January of Y-1.
     */
    public void showDatePicker(boolean isStartTime, Date selectedDate) {
        Calendar startDate = Calendar.getInstance();
        if (isStartTime) {
            startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 1);
            startDate.set(Calendar.MONTH, Calendar.JANUARY);
            startDate.set(Calendar.DATE, 1);
            startDate.set(Calendar.HOUR_OF_DAY, 0);
            startDate.set(Calendar.MINUTE, 0);
        } else {
            // The end picker's lower bound follows the start date chosen so far.
            startDate.setTime(viewModel.startDate);
        }
        Calendar endDate = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();
        // With no earlier selection, the picker opens on the current moment.
        if (selectedDate != null) {
            selectDate.setTime(selectedDate);
        }
        String title = isStartTime ? "请选择开始日期" : "请选择结束日期";
        // The lambda sends the picked date to setStartDate or setEndDate, and both also reformat
        // the matching text field.
        new com.a.a.b.a_2(getContext(), (date, v) -> {
            if (isStartTime) {
                viewModel.setStartDate(date);
            } else {
                viewModel.setEndDate(date);
            }
        }).a(title)
                .b(getResources().getColor(R.color.textColorHint))
                .a(getResources().getColor(R.color.main_color))
                .a(startDate, endDate)
                .a(selectDate)
                .a(new boolean[]{true, true, true, false, false, false}).a().c();
    }
}
