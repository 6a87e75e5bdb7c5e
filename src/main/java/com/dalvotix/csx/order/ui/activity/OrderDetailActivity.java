/*
 * Shows one order, picked by the orderNoKey intent extra, and lets the user view its goods, change
 * the delivery time, cancel it or modify it. initParam reads the order number, initData hands it
 * to OrderDetailViewModel and starts the refresh, and initViewObservable links view-model events
 * and the orderResult field to the screen. Each time orderResult changes to a non-null bean, its
 * order time and delivery window are written into the layout. The goods, cancel and delivery-time
 * dialogs all read that same bean, and each button routes to a view-model call such as
 * submitOrderAction, updateDeliveryTime, loadCartGoods, modifyOrder or reorderGoods.
 */
package com.dalvotix.csx.order.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.databinding.OrderDetailBinding;
import com.dalvotix.csx.order.ui.adapter.OrderItemAdapter;
import com.dalvotix.csx.order.viewmodel.OrderDetailViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import jsc.kit.wheel.base.WheelItemView;

import me.goldze.mvvmhabit.d.h;

public class OrderDetailActivity extends BaseActivity<OrderDetailBinding,OrderDetailViewModel> {
    /**
     * Formats the order's epoch-millisecond orderTime as a full date and time in the device's
     * default time zone.
     */
    private DateFormat dateTimeFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * The countdown value is formatted as if it were a point in time, so only its minute and
     * second fields are printed and whole hours are dropped; for example 125000 ms prints as
     * 02分05秒 in a zone whose offset is whole hours.
     */
    private DateFormat durationFormat=new SimpleDateFormat("mm分ss秒", Locale.CHINA);
    private String orderNo;
    /**
     * Holds the most recently built dialog of each kind; every show method replaces its field with
     * a new dialog.
     */
    private com.d.a.b_2 goodsListDialog,cancelOrderDialog,modifyOrderDialog,dateDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return OrderResources.Layout.order_detail_activity;
    }

    @Override
    public int initVariableId() {
        return OrderBindingKeys.viewModel;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(OrderResources.Color2.main_color);
    }

    @Override
    public void initParam() {
       orderNo= getIntent().getStringExtra("orderNoKey");
       // An empty or missing extra ends the screen, since every later step needs an order number.
       if(TextUtils.isEmpty(orderNo))finish();
    }

    @Override
    public void initViewObservable() {
        // When the view model reports a changed order, the page is scrolled back to the top.
        viewModel.orderChangedEvent.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.scrollView.smoothScrollTo(0,0);
            }
        });
        this.viewModel.countDownSecond.a(this, l -> {
            showCountdown(l);
        });
        viewModel.orderResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField observed =(ObservableField) sender;
                // The callback can fire while the field is being cleared, so a null value is
                // skipped rather than formatted.
                if(observed==null||observed.get()==null){
                    return;
                }
                OrderResultBean result=(OrderResultBean)observed.get();
                // orderTime is parsed with Long.valueOf, so it must hold a decimal number;
                // anything else throws NumberFormatException here.
                binding.tvOrderTime.setText(dateTimeFormat.format(Long.valueOf(result.orderTime)));
                // Only the second element that h.a returns for the end value and a space is used;
                // when there is one, it is joined to the start value, so a start S and a second
                // element 12:00 give "S-12:00".
                String[] dateTime = h.a(result.requireDeliveryTimeEnd, " ");
                String time=result.requireDeliveryTime;
                // append the end time of the delivery window when present
                if(dateTime!=null&&dateTime.length>1){
                    time=String.format("%s-%s",time,dateTime[1]);
                }
                binding.tvDeliveryTime.setText(time);
            }
        });
        viewModel.goodsLoadedEvent.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showDuplicateGoodsDialog();
            }
        });
    }

    private void showCountdown(Long millis){
        binding.tvCountdown.setText(durationFormat.format(millis));
    }

    @Override
    public void onRefreshDone() {
        super.onRefreshDone();
        // Stops the refresh animation begun by startRefresh in initData.
        binding.refreshLayout.finishRefreshing();
    }

    @Override
    public void initData() {
        me.goldze.mvvmhabit.d.a.a_2.a(this,getResources().getColor(OrderResources.Color2.main_color));
       binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter(){
           @Override
           public void onBackClick(View v) {
                finish();
           }
       });
       // The order number is handed to the view model before the refresh starts.
       viewModel.orderNo=orderNo;
       binding.refreshLayout.startRefresh();
       // Lets the goods list scroll together with the enclosing scroll view instead of on its own.
       binding.goodsRecycler.setNestedScrollingEnabled(false);
       binding.deliveryTimeView.setOnClickListener(getDeliveryTimeListener());
       binding.goodsListView.setOnClickListener((view)->  showGoodsListDialog(view));
       binding.cancelOrderView.setOnClickListener((view)->  showCancelOrderDialog(view));
       binding.modifyOrderView.setOnClickListener((view)->  showModifyOrderDialog(view));
    }

    private void showGoodsListDialog(View clickView){
       // Nothing is shown until an order has loaded, because fillGoodsList reads orderItems from
       // the current result.
       if(viewModel.orderResult.get()==null)return;
       // The handler passed first receives the dialog and is registered for the close icon id; the
       // fill lambda puts the goods into the dialog's layout.
       goodsListDialog= DialogHelper.showBottomDialog(this, OrderResources.Layout.order_dialog_goods_list_layout)
                .a((holder, view, dialog)->{dismissDialogOnClick(holder,view,dialog);})
                .a(new int[]{OrderResources.Id.iv_close})
                .a((holder->{fillGoodsList(holder);}))
                .b(this,0.66F)
                .a();
        goodsListDialog.n();
    }

    private static void dismissDialogOnClick(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
        dialog.a();
    }

    private void fillGoodsList(com.d.a.a.b_2 holder){
        // The title text is set in code, so the same dialog layout can carry other titles.
        holder.setText(OrderResources.Id.tv_goods_list_title,"商品信息");
        OrderItemAdapter adp=new OrderItemAdapter(this);
        RecyclerView rv=(RecyclerView) holder.getView(OrderResources.Id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adp);
        // Items come from whatever orderResult holds when the dialog is filled, not from the
        // result at the time of the click.
        adp.setData(viewModel.orderResult.get().orderItems);
    }

    private void showCancelOrderDialog(View clickView){
        cancelOrderDialog= DialogHelper.showCenterDialog(this, OrderResources.Layout.order_dialog_cancel_order_layout)
                .a((holder, view, dialog)->{onCancelOrderClick(holder,view,dialog);})
                .a(new int[]{OrderResources.Id.tv_cancel,OrderResources.Id.tv_confirm})
                .a(holder->{fillCancelOrderDialog(holder);})
                .a();
        cancelOrderDialog.n();
    }

    private void onCancelOrderClick(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog){
         // Only the confirm button submits; the text in the reason box goes to submitOrderAction
         // with false as its second argument. Both buttons then reach dialog.a().
         if(view.getId()==OrderResources.Id.tv_confirm){
             EditText reasonEdit=(EditText) holder.getView(OrderResources.Id.et_reason_content);
             viewModel.submitOrderAction(reasonEdit.getText().toString(),false);
         }
        dialog.a();
    }

    private void fillCancelOrderDialog(com.d.a.a.b_2 holder){
        holder.setText(OrderResources.Id.tv_order_num_content,orderNo);
        // Copies the already formatted order time from the screen, so the dialog shows exactly
        // what tvOrderTime shows.
        holder.setText(OrderResources.Id.tv_order_create_time_content,binding.tvOrderTime.getText());
    }

    private void showModifyOrderDialog(View clickView){
        modifyOrderDialog= DialogHelper.showConfirmDialog(this,"修改订单将会取消本单并将商品重新加入购物车，是否确认修改订单？","确认修改")
                .a(new int[]{OrderResources.Id.tv_cancel,OrderResources.Id.tv_confirm})
                .a((holder, view, dialog)->{
                    // Only the confirm button calls loadCartGoods; the cancel button just reaches
                    // dialog.a().
                    if(view.getId()==OrderResources.Id.tv_confirm){
                        viewModel.loadCartGoods();
                    }
                    dialog.a();
                })
                .a();
        modifyOrderDialog.n();
    }

    /**
     * Each call builds a new listener; its helper methods are private to that anonymous class.
     */
    private View.OnClickListener createDeliveryTimeListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists must be non-null, because fillDateWheels sizes its wheel arrays from
                // them when the dialog is filled.
                if(viewModel.orderResult.get()==null||viewModel.orderResult.get().dateList==null||viewModel.orderResult.get().timeList==null)return;
                // The result is captured at click time, and confirmDateTime uses this copy even if
                // orderResult changes while the dialog is open.
                OrderResultBean result= viewModel.orderResult.get();
                dateDialog =DialogHelper.showBottomDialog(OrderDetailActivity.this, OrderResources.Layout.order_dialog_choose_send_date_layout)
                        .a((hold,view,dialog)->confirmDateTime(result,hold,view,dialog))
                        .a(holder->onDialogShow(holder))
                        .a(new int[]{OrderResources.Id.tv_cancel,OrderResources.Id.tv_confirm})
                        .a();
                dateDialog.n();
            }

            private void confirmDateTime(OrderResultBean result, com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog){
                if(view.getId()==OrderResources.Id.tv_confirm){
                    WheelItemView dateW=(WheelItemView) holder.getView(OrderResources.Id.wv_date);
                    WheelItemView timeW=(WheelItemView) holder.getView(OrderResources.Id.wv_time);
                    String date="";
                    String datePart="";
                    String[] timePart=null;
                    // Each list is checked for entries before indexing, since the wheels' selected
                    // index is used directly as a list index.
                    if(result.dateList!=null&&result.dateList.size()>0){
                        date= h.a(result.dateList.get(dateW.getSelectedIndex()));
                        datePart=date;
                    }
                    if(result.timeList!=null&&result.timeList.size()>0){
                        // The shown text is built as the date, a space and the raw time entry;
                        // with no dates it starts with just a space.
                        date+=" "+result.timeList.get(timeW.getSelectedIndex());
                        timePart= h.a(result.timeList.get(timeW.getSelectedIndex()),"-");
                    }
                    // The view model is updated only when h.a gives exactly two parts for the time
                    // entry and "-", sending the date plus the first part as start and the date
                    // plus the second part as end; otherwise only the screen text changes.
                    if(timePart!=null&&timePart.length==2){
                        viewModel.updateDeliveryTime(datePart+" "+timePart[0],datePart+" "+timePart[1]);
                    }
                    binding.tvDeliveryTime.setText(date);
                }
                dialog.a();
            }

            private void onDialogShow(com.d.a.a.b_2 holder){
                fillDateWheels(holder);
            }
        };
    }

    private void fillDateWheels(com.d.a.a.b_2 holder){
        WheelItemView dateW=(WheelItemView) holder.getView(OrderResources.Id.wv_date);
        WheelItemView timeW=(WheelItemView) holder.getView(OrderResources.Id.wv_time);
        // Wheel items are built in list order, so a wheel's selected index matches the position in
        // dateList or timeList that confirmDateTime reads.
        jsc.kit.wheel.base.b_2[] dateA = new jsc.kit.wheel.base.b_2[viewModel.orderResult.get().dateList.size()];
        for (int i = 0; i < viewModel.orderResult.get().dateList.size(); i++) {
            jsc.kit.wheel.base.b_2 item=new jsc.kit.wheel.base.b_2(viewModel.orderResult.get().dateList.get(i));
            dateA[i]=item;
        }
        dateW.setItems(dateA);

        jsc.kit.wheel.base.b_2[] timeA = new jsc.kit.wheel.base.b_2[viewModel.orderResult.get().timeList.size()];
        for (int i = 0; i < viewModel.orderResult.get().timeList.size(); i++) {
            jsc.kit.wheel.base.b_2 item=new jsc.kit.wheel.base.b_2(viewModel.orderResult.get().timeList.get(i));
            timeA[i]=item;
        }
        timeW.setItems(timeA);
    }

    public View.OnClickListener getDeliveryTimeListener(){
        // Returns a new listener on every call rather than a shared one.
        return createDeliveryTimeListener();
    }


    private void showDuplicateGoodsDialog(){
        // The confirm button leads to modifyOrder and the cancel button to reorderGoods; any other
        // click only reaches dialog.a(). Unlike the other dialogs, this one is not stored in a
        // field.
        DialogHelper.showConfirmDialog(this,"发现购物车中已有商品，是否加入到现在修改的订单中？若选择否，则购物车中当前商品会先被删除。","是","否")
                .a(new int[]{OrderResources.Id.tv_cancel,OrderResources.Id.tv_confirm})
                .a((holder, view, dialog)->{
                    if(view.getId()==OrderResources.Id.tv_confirm){
                        viewModel.modifyOrder();
                    }else if(view.getId()==OrderResources.Id.tv_cancel){
                        viewModel.reorderGoods();
                    }
                    dialog.a();
                })
                .a()
                .n();
    }

    public void onResult(String result) {

    }
}
