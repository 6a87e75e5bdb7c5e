/*
 * Binds order rows in a data-binding RecyclerView: writes the order time, then styles the status
 * label, the fourth label and the action button by order status and by whether the user has the
 * small-B role. Orders awaiting payment get a live countdown. A CountDownHolder per global
 * position owns a CountDownTimer and the label it writes to, and a rebind either reattaches that
 * holder or replaces it when a different order object sits at the position. cancelTimers stops and
 * drops every holder.
 */
package com.dalvotix.csx.order.ui.adapter;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.OrderItemBaseBinding;
import com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import me.goldze.mvvmhabit.d.n;

/**
 * Description: 订单列表数据绑定
 */
public class OrderResultItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<OrderListItemViewModel> {
    /**
     * Order time is printed with seconds; the countdown format shows only the minute and second
     * fields of the remaining milliseconds.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private DateFormat timeFormat = new SimpleDateFormat("mm分ss秒", Locale.CHINA);
    /**
     * Keyed by globalPosition; each value keeps the order it was created for, so a rebind can tell
     * whether the countdown still belongs to that row.
     */
    private SparseArray<CountDownHolder> countDownHolders = new SparseArray<>();
    private Resources resources = n.a().getResources();

    @Override
    public void onBindBinding(ViewDataBinding binding, int positionInItemRange, int itemRangeCount, int globalPosition, OrderListItemViewModel itemViewModel) {
        super.onBindBinding(binding, positionInItemRange, itemRangeCount, globalPosition, itemViewModel);
        OrderItemBaseBinding b = (OrderItemBaseBinding) binding;
        // Views are recycled, so a holder may still point at this row's fourth label from an
        // earlier position. Detaching it stops that countdown from overwriting the text bound
        // here; its timer keeps running.
        for (int i = 0; i < countDownHolders.size(); i++) {
            if (countDownHolders.valueAt(i).textView == b.fourthLabel) {
                countDownHolders.valueAt(i).textView = null;
            }
        }
        OrderResultBean order = itemViewModel.order.get();
        assert order != null;
        b.secondLabel.setText(dateFormat.format(order.orderTime));

        if (TextUtils.equals(order.orderStatus, "CREATED")) {
            //已下单
            b.fifthLabel.setTextColor(resources.getColor(R.color.color_e67308));
            b.fourthLabel.setText("");
            // The action button is shown only to small-B role users; for everyone else it is
            // hidden for this status.
            if (!UserManager.getInstance().isSmallBRole()) {
                b.actionButton.setVisibility(View.GONE);
            } else {
                b.actionButton.setTextColor(n.a().getResources().getColor(R.color.textColor));
                b.actionButton.a(false);
                b.actionButton.a((float) me.goldze.mvvmhabit.d.a_2.a(n.a(), 1f));
                b.actionButton.b(Color.parseColor("#cfcfcf"));
                b.actionButton.setText("取消订单");
                b.actionButton.setVisibility(View.VISIBLE);
            }
        } else if ("INIT".equals(order.orderStatus)) {
            //待支付
            b.fifthLabel.setTextColor(resources.getColor(R.color.price_txt));
            if (!UserManager.getInstance().isSmallBRole()) {
                b.actionButton.setVisibility(View.GONE);
            } else {
                b.actionButton.a(true);
                b.actionButton.e(n.a().getResources().getColor(R.color.main_color));
                b.actionButton.f(n.a().getResources().getColor(R.color.main_color_hint));
                b.actionButton.setTextColor(n.a().getResources().getColor(R.color.white));
                b.actionButton.setText("去支付");
                b.actionButton.setVisibility(View.VISIBLE);
            }
            //倒计时
            CountDownHolder holder = countDownHolders.get(globalPosition);
            // Identity, not equality, decides reuse: a new OrderResultBean at the same position
            // cancels the old timer and starts a fresh one from the new countDownSecond.
            if (holder == null || holder.order != order) {
                if (holder != null) {
                    holder.cancel();
                }
                holder = new CountDownHolder(b.fourthLabel, order.countDownSecond * 1000L);
                holder.order = order;
                countDownHolders.put(globalPosition, holder);
                holder.start();
            } else {
                // Same order coming back into view: attach the new label and show the remaining
                // time at once instead of waiting up to a second for the next tick.
                holder.textView = b.fourthLabel;
                holder.show();
            }
        } else if ("CUTTED".equals(order.orderStatus)) {
            //已开单
            b.fifthLabel.setTextColor(resources.getColor(R.color.color_e67308));
            b.fourthLabel.setText("");
            b.actionButton.setVisibility(View.GONE);
        } else if ("STOCKOUT".equals(order.orderStatus)) {
            //已出库
            b.fifthLabel.setTextColor(resources.getColor(R.color.color_e67308));
            b.actionButton.setVisibility(View.GONE);
        } else if ("HOME".equals(order.orderStatus)) {
            //已送达
            b.fifthLabel.setTextColor(resources.getColor(R.color.textColor));
            b.fourthLabel.setText("");
            if (!UserManager.getInstance().isSmallBRole()) {
                b.actionButton.setVisibility(View.GONE);
            } else {
                b.actionButton.setTextColor(n.a().getResources().getColor(R.color.main_color));
                b.actionButton.a(false);
                b.actionButton.a((float) me.goldze.mvvmhabit.d.a_2.a(n.a(), 1f));
                b.actionButton.b(n.a().getResources().getColor(R.color.main_color));
                b.actionButton.setText("再次购买");
                b.actionButton.setVisibility(View.VISIBLE);
            }
        }else if ("CANCELLED".equals(order.orderStatus)) {
            //已取消
            b.fifthLabel.setTextColor(resources.getColor(R.color.text_color_hint_light));
            b.fourthLabel.setText("");
            b.actionButton.setVisibility(View.GONE);
        }
    }

    //清除所有倒计时
    public void cancelTimers() {
        // Each timer is cancelled before clearing, because removing a holder from the map alone
        // would leave its CountDownTimer ticking and writing to its label.
        for (int i = 0; i < countDownHolders.size(); i++) {
            countDownHolders.valueAt(i).cancel();
        }
        countDownHolders.clear();
    }

    /**
     * Pairs one CountDownTimer with the label it currently writes to and the last remaining time,
     * so a countdown outlives its label being swapped or set to null.
     */
    public class CountDownHolder {
        public CountDownTimer timer;
        public TextView textView;
        /**
         * Updated on every tick and set to 0 on finish; show() reads it whenever a label is
         * attached.
         */
        public long remainingMillis;
        public OrderResultBean order;

        public CountDownHolder(TextView textView, long remainingMillis) {
            this.textView = textView;
            this.remainingMillis = remainingMillis;
        }

        public void start() {
            // The timer is built once, from remainingMillis with a one-second interval; a later
            // start call reuses it, and CountDownTimer.start runs from the duration it was built
            // with.
            if (timer == null) {
                timer = new CountDownTimer(remainingMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        remainingMillis = millisUntilFinished;
                        show();
                    }

                    @Override
                    public void onFinish() {
                        // Forcing zero makes show() switch from the minute-second text to the
                        // timeout text.
                        remainingMillis = 0;
                        show();
                    }
                };
            }
            timer.start();
        }

        public void cancel() {
            if (timer != null) {
                timer.cancel();
            }
        }

        private void show() {
            // A detached holder keeps counting but writes nothing until a label is attached again.
            if (textView != null) {
                textView.setText(remainingMillis > 0 ? timeFormat.format(remainingMillis) : "已超时");
            }
        }
    }
}
