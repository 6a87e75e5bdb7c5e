/*
 * Base for the order detail screen's binding. It takes 48 views by position, stores each in a
 * public final field, and adds five second names that point at views already stored. Alias and
 * original are the same object, so reading either name gives the same view. A protected viewModel
 * slot is left for the subclass, and this class never assigns it. Most parameters are TextView, so
 * any change to the parameter list must be mirrored in the subclass call, or views are silently
 * swapped without a compile error.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.order.viewmodel.OrderDetailViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the order detail screen's views (order_detail_activity), in the order OrderDetailBindingImpl
 * passes them. The screen reads five of them under a second name: goodsRecycler is rvOrderItems,
 * goodsListView is tvMoreItems, deliveryTimeView is tvReceiverAction, cancelOrderView is
 * rtvActionMiddle and modifyOrderView is rtvActionEnd.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final CommonTitleBar titleBar;
    public final CardView cvGoodsInfoContainer;
    public final CardView cvOrderInfoContainer;
    public final CardView cvPayInfoContainer;
    public final CardView cvReceiverContainer;
    public final NestedScrollView scrollView;
    /**
     * Three bottom action buttons. rtvActionMiddle and rtvActionEnd are also reachable as
     * cancelOrderView and modifyOrderView, but those names are typed View.
     */
    public final RoundTextView rtvActionEnd;
    public final RoundTextView rtvActionMiddle;
    public final RoundTextView rtvActionStart;
    public final SuperTextView stvInitAction;
    /**
     * Order item list; its alias goodsRecycler keeps the CustomRecycleView type, unlike the other
     * four aliases.
     */
    public final CustomRecycleView rvOrderItems;
    public final TwinklingRefreshLayout refreshLayout;
    public final TextView tvMoreItems;
    public final TextView tvGoodsInfoTitle;
    /**
     * Typed RoundTextView although the neighbouring tv fields are TextView, so its slot in the
     * parameter list takes a RoundTextView and a plain TextView there does not compile.
     */
    public final RoundTextView tvGotoPay;
    public final TextView tvCountdown;
    public final TextView tvOrderCountDownLabel;
    public final TextView tvOrderTime;
    public final TextView tvOrderCreateTimeLabel;
    public final TextView tvOrderDetailTitle;
    public final TextView tvOrderNo;
    public final TextView tvOrderNoLabel;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTip;
    public final TextView tvPayInfoTitle;
    public final TextView tvPayMethod;
    public final TextView tvPayMethodLabel;
    public final TextView tvPayPrice;
    public final TextView tvPayPriceLabel;
    public final TextView tvPayRealPrice;
    public final TextView tvPayRealPriceLabel;
    public final TextView tvReceiverAddress;
    public final TextView tvReceiverAddressLabel;
    public final TextView tvReceiverAction;
    public final TextView tvReceiverInfoTitle;
    public final TextView tvReceiverStore;
    public final TextView tvReceiverStoreLabel;
    /**
     * tvDeliveryTime and tvReceiverAction are separate views; the alias deliveryTimeView points at
     * tvReceiverAction, not at this field.
     */
    public final TextView tvDeliveryTime;
    public final TextView tvReceiverTimeLabel;
    public final TextView tvReceiverUser;
    public final View vBottomBg;
    public final View vOrderInfoLine;
    public final View vOrderInfoLine1;
    public final View vPayPriceLine;
    public final View vPayRealPriceLine;
    public final View vReceiverInfoLine;
    public final View vReceiverStoreLine;
    public final View vTopBg;
    /**
     * The five alias fields come last and hold no views of their own.
     */
    public final CustomRecycleView goodsRecycler;
    public final View goodsListView;
    public final View deliveryTimeView;
    public final View cancelOrderView;
    public final View modifyOrderView;

    /**
     * Left for the subclass; nothing in this class reads or writes it.
     */
    protected OrderDetailViewModel viewModel;

    protected OrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CommonTitleBar titleBar
            , CardView cvGoodsInfoContainer
            , CardView cvOrderInfoContainer
            , CardView cvPayInfoContainer
            , CardView cvReceiverContainer
            , NestedScrollView scrollView
            , RoundTextView rtvActionEnd
            , RoundTextView rtvActionMiddle
            , RoundTextView rtvActionStart
            , SuperTextView stvInitAction
            , CustomRecycleView rvOrderItems
            , TwinklingRefreshLayout refreshLayout
            , TextView tvMoreItems
            , TextView tvGoodsInfoTitle
            , RoundTextView tvGotoPay
            , TextView tvCountdown
            , TextView tvOrderCountDownLabel
            , TextView tvOrderTime
            , TextView tvOrderCreateTimeLabel
            , TextView tvOrderDetailTitle
            , TextView tvOrderNo
            , TextView tvOrderNoLabel
            , TextView tvOrderStatus
            , TextView tvOrderTip
            , TextView tvPayInfoTitle
            , TextView tvPayMethod
            , TextView tvPayMethodLabel
            , TextView tvPayPrice
            , TextView tvPayPriceLabel
            , TextView tvPayRealPrice
            , TextView tvPayRealPriceLabel
            , TextView tvReceiverAddress
            , TextView tvReceiverAddressLabel
            , TextView tvReceiverAction
            , TextView tvReceiverInfoTitle
            , TextView tvReceiverStore
            , TextView tvReceiverStoreLabel
            , TextView tvDeliveryTime
            , TextView tvReceiverTimeLabel
            , TextView tvReceiverUser
            , View vBottomBg
            , View vOrderInfoLine
            , View vOrderInfoLine1
            , View vPayPriceLine
            , View vPayRealPriceLine
            , View vReceiverInfoLine
            , View vReceiverStoreLine
            , View vTopBg
            ) {
        // localFieldCount is passed to ViewDataBinding unchanged as the subclass's count of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.cvGoodsInfoContainer = cvGoodsInfoContainer;
        this.cvOrderInfoContainer = cvOrderInfoContainer;
        this.cvPayInfoContainer = cvPayInfoContainer;
        this.cvReceiverContainer = cvReceiverContainer;
        this.scrollView = scrollView;
        this.rtvActionEnd = rtvActionEnd;
        this.rtvActionMiddle = rtvActionMiddle;
        this.rtvActionStart = rtvActionStart;
        this.stvInitAction = stvInitAction;
        this.rvOrderItems = rvOrderItems;
        this.refreshLayout = refreshLayout;
        this.tvMoreItems = tvMoreItems;
        this.tvGoodsInfoTitle = tvGoodsInfoTitle;
        this.tvGotoPay = tvGotoPay;
        this.tvCountdown = tvCountdown;
        this.tvOrderCountDownLabel = tvOrderCountDownLabel;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderCreateTimeLabel = tvOrderCreateTimeLabel;
        this.tvOrderDetailTitle = tvOrderDetailTitle;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoLabel = tvOrderNoLabel;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTip = tvOrderTip;
        this.tvPayInfoTitle = tvPayInfoTitle;
        this.tvPayMethod = tvPayMethod;
        this.tvPayMethodLabel = tvPayMethodLabel;
        this.tvPayPrice = tvPayPrice;
        this.tvPayPriceLabel = tvPayPriceLabel;
        this.tvPayRealPrice = tvPayRealPrice;
        this.tvPayRealPriceLabel = tvPayRealPriceLabel;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverAddressLabel = tvReceiverAddressLabel;
        this.tvReceiverAction = tvReceiverAction;
        this.tvReceiverInfoTitle = tvReceiverInfoTitle;
        this.tvReceiverStore = tvReceiverStore;
        this.tvReceiverStoreLabel = tvReceiverStoreLabel;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvReceiverTimeLabel = tvReceiverTimeLabel;
        this.tvReceiverUser = tvReceiverUser;
        this.vBottomBg = vBottomBg;
        this.vOrderInfoLine = vOrderInfoLine;
        this.vOrderInfoLine1 = vOrderInfoLine1;
        this.vPayPriceLine = vPayPriceLine;
        this.vPayRealPriceLine = vPayRealPriceLine;
        this.vReceiverInfoLine = vReceiverInfoLine;
        this.vReceiverStoreLine = vReceiverStoreLine;
        this.vTopBg = vTopBg;
        // Aliases take the same references as the fields set above. For example,
        // cancelOrderView.setVisibility(View.GONE) hides rtvActionMiddle, and a cast back to
        // RoundTextView gives the original.
        this.goodsRecycler = rvOrderItems;
        this.goodsListView = tvMoreItems;
        this.deliveryTimeView = tvReceiverAction;
        this.cancelOrderView = rtvActionMiddle;
        this.modifyOrderView = rtvActionEnd;
    }
}
