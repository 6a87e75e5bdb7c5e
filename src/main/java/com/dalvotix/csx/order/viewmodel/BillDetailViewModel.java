/*
 * Holds one month of bill report counts for the current customer. setDate turns a date into string
 * year and month values and a title. With req true it also calls loadReportCounts, which replaces
 * items with one item view model per result row and sets the total text. The constructor reads the
 * customer code from the current SAP session and sets the current month without loading.
 * dateClickCommand reloads with the stored year and month.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.bean.ReportCountResponse;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.viewmodel.item.BillDetailItemViewModel;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;

public class BillDetailViewModel extends BaseViewModel {
    /**
     * The Calendar from the last setDate call, exposed through getCalendar.
     */
    public Calendar calendar;
    public String year;
    /**
     * The 1-based month as a string, as sent to queryReportCount.
     */
    public String month;
    private DecimalFormat decimalFormat = PriceFormatter.createFormatter();

    public ObservableField<String> totalText = new ObservableField<>();
    public ObservableField<String> dateTitle = new ObservableField<>();
    public ObservableList<BillDetailItemViewModel> items = new ObservableArrayList<>();
    public String customerCode;
    public ItemBinding<BillDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.order_item_bill_detail_layout);
    public b_2 dateClickCommand = new b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            loadReportCounts(customerCode, year, month);
        }
    });

    public BillDetailViewModel(Application application) {
        super(application);
        // customerCode stays null when the session has no current SAP record.
        if (UserManager.getInstance().getCurrentSap() != null) {
            customerCode = UserManager.getInstance().getCurrentSap().sapSubCusCode;
        }
        // req is false, so building the view model sends no request.
        setDate(null, false);
    }

    public void setDate(Date date, boolean req) {
        // A null date means the current moment.
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        calendar = c;
        year = c.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, so March gives 2 and is stored as "3".
        month = (c.get(Calendar.MONTH) + 1) + "";
        dateTitle.set(String.format("%s年%s月", year, month));
        if (req) {
            loadReportCounts(customerCode, year, month);
        }
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void loadReportCounts(String customerCode, String year, String month) {
        OrderApi.queryReportCount(j(), customerCode, year, month, new BaseObserver<a_2<List<ReportCountResponse>>>(BillDetailViewModel.this) {
            @Override
            public void onSuccess(a_2<List<ReportCountResponse>> response) {
                // A null or empty result calls b(1), blanks the total and returns before touching
                // items.
                if (response.getResult() == null || response.getResult().size() == 0) {
                    BillDetailViewModel.this.b(1);
                    totalText.set("");
                    return;
                }
                BillDetailViewModel.this.b(0);
                items.clear();
                for (int i = 0; i < response.getResult().size(); i++) {
                    items.add(new BillDetailItemViewModel(BillDetailViewModel.this, response.getResult().get(i), i));
                    // The total shown comes from the first row's totalPrice, formatted by
                    // PriceFormatter's DecimalFormat.
                    if (i == 0) {
                        totalText.set(String.format("总计：%s元", decimalFormat.format(response.getResult().get(i).totalPrice)));
                    }
                }
            }
        });
    }

}
