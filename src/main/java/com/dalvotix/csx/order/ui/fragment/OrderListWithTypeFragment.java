/*
 * Shows a paged order list for one status tab. orderType, read from the arguments, picks a status
 * string from statusNames. loadOrders keeps pageNum and asks the view model for that page.
 * Refresh, loadData and the view model's refreshEvent restart at page 1; load-more moves on only
 * while viewModel.hasMore is true. When orderResultEvent delivers an order, a dialog shows its
 * number and time, and confirming sends the typed reason to changeOrderStatus.
 */
package com.dalvotix.csx.order.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.OrderListBaseBinding;
import com.dalvotix.csx.order.viewmodel.OrderListWithTypeViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import me.goldze.mvvmhabit.d.m;

public class OrderListWithTypeFragment extends BaseFragment<OrderListBaseBinding, OrderListWithTypeViewModel> {
    /**
     * Argument key for orderType. It is public and not final.
     */
    public static String ORDER_TYPE_KEY = "order_type";
    private int orderType = 0;
    /**
     * Indexed by orderType, so only values 0 to 4 are valid; any other value throws
     * ArrayIndexOutOfBoundsException in loadOrders. Index 1 holds two statuses joined by '&', and
     * the user's role picks one of them.
     */
    private String[] statusNames = new String[]{"ALL", "INIT&CREATED", "CUTTED", "STOCKOUT", "HOME"};
    /**
     * Page counter shared by loadOrders, which sets it, and onLoadFinished, which reads it.
     */
    private int pageNum = 1;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * The role is read once when the fragment is built, not on each load.
     */
    private boolean isHomeUser = UserManager.getInstance().isSmallBRole();
    /**
     * Holds the most recently shown cancel dialog; each new event replaces it.
     */
    private com.d.a.b_2 cancelDialog;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.order_list_with_type_fragment;
    }

    @Override
    public int getStatusMode() {
        return BR.viewModel;
    }

    @Override
    protected CommonNoDataLayout.Builder createEmptyBuilder() {
        return super.createEmptyBuilder().setErrorImageResId(R.drawable.no_order).setErrorTipText("暂无相关订单");
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Without arguments orderType stays 0, which maps to "ALL".
            orderType = getArguments().getInt(ORDER_TYPE_KEY);
        }
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadOrders(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadOrders(false);
            }
        });
    }

    @Override
    public void observeViewModel() {
        // Any value posted to refreshEvent reloads from page 1; the Integer itself is ignored.
        viewModel.refreshEvent.a(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                loadOrders(true);
            }
        });
        viewModel.orderResultEvent.a(this, new Observer<OrderResultBean>() {
            @Override
            public void onChanged(OrderResultBean orderResultBean) {
                showCancelDialog(orderResultBean);
            }

            private void showCancelDialog(OrderResultBean orderResultBean) {
                // A null event value opens no dialog.
                if (orderResultBean == null) {
                    return;
                }
                // The lambdas passed in route the tv_cancel and tv_confirm clicks to onCancelClick
                // and fill the layout through bindDialogContent.
                cancelDialog = DialogHelper.showCenterDialog(getActivity(), R.layout.order_dialog_cancel_order_layout)
                        .a((dialogHolder, view, dialog) -> onCancelClick(orderResultBean, dialogHolder, view, dialog))
                        .a(new int[]{R.id.tv_cancel, R.id.tv_confirm})
                        .a(dialogHolder -> bindDialogContent(orderResultBean, dialogHolder))
                        .a();
                cancelDialog.n();
            }

            private void bindDialogContent(OrderResultBean orderResultBean, com.d.a.a.b_2 dialogHolder) {
                dialogHolder.setText(R.id.tv_order_num_content, orderResultBean.orderNo);
                // orderTime is formatted with dateFormat as yyyy-MM-dd HH:mm:ss.
                dialogHolder.setText(R.id.tv_order_create_time_content, dateFormat.format(orderResultBean.orderTime));
            }

            private void onCancelClick(OrderResultBean orderResultBean, com.d.a.a.b_2 dialogHolder, View view, com.d.a.b_2 dialog) {
                // Only the confirm button sends the reason from et_reason_content. Both buttons
                // then reach dialog.a().
                if (view.getId() == R.id.tv_confirm) {
                    viewModel.changeOrderStatus(orderResultBean.orderNo, ((EditText) dialogHolder.getView(R.id.et_reason_content)).getText().toString());
                }
                dialog.a();
            }
        });
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // pageNum 1 means the last load was a refresh, so the refresh indicator is stopped;
        // otherwise the load-more indicator is.
        if (pageNum == 1) {
            binding.refreshLayout.finishRefreshing();
        } else {
            binding.refreshLayout.finishLoadmore();
        }
    }

    private void loadOrders(boolean isFirst) {
        if (isFirst) {
            pageNum = 1;
        } else {
            // When there are no more pages, pageNum is not incremented, a message is shown, and
            // the load-more indicator is stopped straight away because no request follows.
            if (!viewModel.hasMore) {
                m.a("没有更多数据了！");
                binding.refreshLayout.finishLoadmore();
                return;
            }
            ++pageNum;
        }
        // With orderType 1, "INIT&CREATED" splits into INIT and CREATED. Small-B-role users query
        // INIT and everyone else queries CREATED.
        if (orderType == 1) {
            String[] split = statusNames[orderType].split("&");
            viewModel.loadOrders(pageNum, isHomeUser ? split[0] : split[1]);
        } else {
            viewModel.loadOrders(pageNum, statusNames[orderType]);
        }
    }

    @Override
    public void loadData() {
        loadOrders(true);
    }
}
