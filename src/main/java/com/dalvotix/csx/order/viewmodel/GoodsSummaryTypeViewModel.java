/*
 * Backs one goods-summary tab. periodType and the start/end date strings make up each
 * queryGoodsList request, which fetches 20 rows per page and fills items. selectPeriod sets the
 * date strings for each period type: 0 is the month so far, 1 the week so far, 2 yesterday and 3 a
 * custom date. With no custom date it sets emptyViewVisibility to 1, which the fragment checks
 * before loading. The date setters keep startDate/endDate and their text in step, and the query
 * reads the text. The commands let the layout trigger refresh, load-more, the empty view and
 * reset.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.dalvotix.csx.base.bean.response.PageResponse;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.bean.GoodsSummaryResponse;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.viewmodel.item.GoodsSummaryItemViewModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.d.m;

public class GoodsSummaryTypeViewModel extends BaseViewModel {
    /**
     * A value from 0 to 3 as handled in selectPeriod, passed unchanged to the query.
     */
    public int periodType;
    public String shopCode;
    /**
     * The fragment's onLoadFinished also reads this to pick which indicator to stop.
     */
    public int pageNum = 1;
    /**
     * Updated from each response and checked before load-more raises pageNum.
     */
    private boolean hasNextPage = true;

    public ObservableField<String> totalText = new ObservableField<>();
    public ObservableField<String> startDateText = new ObservableField<>("");
    public ObservableField<String> endDateText = new ObservableField<>("");
    /**
     * 1 marks a custom period with no date; 0 lets loading go ahead.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(0);
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public ObservableList<GoodsSummaryItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GoodsSummaryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.order_item_goods_summary_layout);
    public Date endDate;
    public Date startDate;

    public GoodsSummaryTypeViewModel(Application application) {
        super(application);
        if (UserManager.getInstance().getCurrentSap() != null) {
            shopCode = UserManager.getInstance().getCurrentSap().sapSubCusCode;
        }
        // Both dates start as today, so both text fields hold the same yyyy-MM-dd string.
        endDate = Calendar.getInstance().getTime();
        startDate = endDate;
        startDateText.set(dateFormat.format(startDate));
        endDateText.set(startDateText.get());
    }

    public b_2 refreshCommand = new b_2(() -> loadGoodsSummary(true));
    public b_2 loadMoreCommand = new b_2(() -> loadGoodsSummary(false));
    /**
     * Setting 1 makes the fragment's loadData skip requests while periodType is 3.
     */
    public b_2 emptyCommand = new b_2(() -> emptyViewVisibility.set(1));
    public b_2 resetCommand = new b_2(() -> {
        // Clears the empty flag first so the reload that follows is not held back.
        emptyViewVisibility.set(0);
        loadGoodsSummary(true);
    });

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        startDateText.set(dateFormat.format(startDate));
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        endDateText.set(dateFormat.format(endDate));
    }

    public void selectPeriod(int periodType, String customDate) {
        this.periodType = periodType;
        Calendar calendar = Calendar.getInstance();
        switch (periodType) {
            case 0:
                emptyViewVisibility.set(0);
                endDateText.set(dateFormat.format(calendar.getTime()));
                // Start is the 1st of the current month and end is today; on the 15th the range is
                // the 1st to the 15th.
                calendar.set(Calendar.DATE, 1);
                startDateText.set(dateFormat.format(calendar.getTime()));
                break;
            case 1:
                emptyViewVisibility.set(0);
                endDateText.set(dateFormat.format(calendar.getTime()));
                // Moves to Monday of the current week as Calendar defines it from the locale's
                // first day of the week.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                startDateText.set(dateFormat.format(calendar.getTime()));
                break;
            case 2:
                emptyViewVisibility.set(0);
                // The lenient Calendar rolls day 0 back a month, so on the 1st this gives the last
                // day of the previous month.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
                startDateText.set(dateFormat.format(calendar.getTime()));
                endDateText.set(startDateText.get());
                break;
            case 3:
                // With an empty customDate, the empty view is raised and the previous date text is
                // kept.
                if (TextUtils.isEmpty(customDate)) {
                    emptyViewVisibility.set(1);
                } else {
                    emptyViewVisibility.set(0);
                    startDateText.set(customDate);
                    endDateText.set(customDate);
                }
                break;
        }

    }

    public void loadGoodsSummary(boolean isFirst) {
        if (isFirst) {
            pageNum = 1;
        } else {
            // Once hasNextPage is false, no request is sent; a message is shown and m() is called.
            if (!hasNextPage) {
                m.a("没有更多数据了！");
                m();
                return;
            }
            ++pageNum;
        }
        // Dates are sent as yyyy-MM-dd strings and each page holds 20 rows.
        OrderApi.queryGoodsList(j(), shopCode, periodType, startDateText.get(), endDateText.get(), pageNum, 20, new BaseObserver<a_2<PageResponse<GoodsSummaryResponse>>>(GoodsSummaryTypeViewModel.this) {
            @Override
            public boolean shouldShowError() {
                // Errors are shown only when nothing is listed yet, so a failed load-more keeps
                // the existing rows on screen.
                return items.size() == 0;
            }

            @Override
            public void onSuccess(a_2<PageResponse<GoodsSummaryResponse>> response) {
                // An empty page still updates hasNextPage when a page object exists. The empty
                // state and blank total apply only if the list is still empty.
                if (response.getResult() == null || response.getResult().result == null || response.getResult().result.size() == 0) {
                    if (response.getResult() != null) {
                        hasNextPage = response.getResult().hasNextPage();
                    }
                    if (shouldShowError()) {
                        GoodsSummaryTypeViewModel.this.b(1);
                        totalText.set("");
                    }
                    return;
                }
                hasNextPage = response.getResult().hasNextPage();
                GoodsSummaryTypeViewModel.this.b(0);
                // A refresh replaces the list and load-more appends to it.
                if (isFirst) {
                    items.clear();
                }
                for (int i = 0; i < response.getResult().result.size(); i++) {
                    items.add(new GoodsSummaryItemViewModel(GoodsSummaryTypeViewModel.this, response.getResult().result.get(i), i));
                    // Each page with rows overwrites the total with its first row's totalPrice.
                    if (i == 0) {
                        DecimalFormat format = PriceFormatter.createFormatter();
                        totalText.set(String.format("总计：%s元", format.format(response.getResult().result.get(i).totalPrice)));
                    }
                }
            }
        });
    }
}
