/*
 * Binds an order-detail screen's views to an OrderDetailViewModel. The constructor maps 50 view
 * slots, passes most of them to OrderDetailBinding and calls invalidateAll so the first pass
 * applies everything. Afterwards, setViewModel and listeners on five observables
 * (showCancelButton, canEditOrder, totalPriceText, orderItems, orderResult) OR a bit into
 * mDirtyFlags under the object lock, and a rebind follows. executeBindings snapshots and clears
 * those bits, reads only the values whose bits are set, derives texts and visibilities from the
 * OrderResultBean, then pushes them to views grouped by the same masks.
 */
package com.dalvotix.csx.order.databinding;

import android.view.View;

import com.dalvotix.csx.base.bean.response.OrderItemBean;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.viewmodel.OrderDetailViewModel;
import com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailBindingImpl extends OrderDetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 18 hold views with binding expressions, located by their tags; this table adds
     * the id-only views as slots 19 to 49, so the total is 50 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_title, 19);
        sViewsWithIds.put(R.id.nsv_container, 20);
        sViewsWithIds.put(R.id.v_top_bg, 21);
        sViewsWithIds.put(R.id.cv_order_info_container, 22);
        sViewsWithIds.put(R.id.tv_order_detail_title, 23);
        sViewsWithIds.put(R.id.tv_order_no_label, 24);
        sViewsWithIds.put(R.id.v_order_info_line, 25);
        sViewsWithIds.put(R.id.tv_order_create_time_label, 26);
        sViewsWithIds.put(R.id.tv_order_create_time_content, 27);
        sViewsWithIds.put(R.id.v_order_info_line1, 28);
        sViewsWithIds.put(R.id.tv_order_count_down_label, 29);
        sViewsWithIds.put(R.id.tv_order_count_down, 30);
        sViewsWithIds.put(R.id.tv_goto_pay, 31);
        sViewsWithIds.put(R.id.cv_receiver_container, 32);
        sViewsWithIds.put(R.id.tv_receiver_info_title, 33);
        sViewsWithIds.put(R.id.tv_receiver_address_label, 34);
        sViewsWithIds.put(R.id.v_receiver_info_line, 35);
        sViewsWithIds.put(R.id.tv_receiver_store_label, 36);
        sViewsWithIds.put(R.id.v_receiver_store_line, 37);
        sViewsWithIds.put(R.id.tv_receiver_time_label, 38);
        sViewsWithIds.put(R.id.tv_receiver_time_content, 39);
        sViewsWithIds.put(R.id.cv_goods_info_container, 40);
        sViewsWithIds.put(R.id.tv_goods_info_title, 41);
        sViewsWithIds.put(R.id.cv_pay_info_container, 42);
        sViewsWithIds.put(R.id.tv_pay_info_title, 43);
        sViewsWithIds.put(R.id.tv_pay_price_label, 44);
        sViewsWithIds.put(R.id.v_pay_price_line, 45);
        sViewsWithIds.put(R.id.tv_pay_real_price_label, 46);
        sViewsWithIds.put(R.id.v_pay_real_price_line, 47);
        sViewsWithIds.put(R.id.tv_pay_method_label, 48);
        sViewsWithIds.put(R.id.v_bottom_bg, 49);
    }
    // dirty bits: 0x1 showOrderActions, 0x2 showOrderTip, 0x4 realPayPrice, 0x8 orderItems,
    // 0x10 orderResult, 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * A ConstraintLayout Group, so its visibility applies to the views it references; it is shown
     * or hidden together with stvInitAction by the INIT status check.
     */
    private final android.support.constraint.Group mboundView5;

    public OrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 50 must equal the highest slot index, 49, plus one, or the casts below
        // would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables registered through updateRegistration, ids 0 to 4,
        // and must match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dalvotix.csx.base.ui.widget.CommonTitleBar) bindings[19]
            , (android.support.v7.widget.CardView) bindings[40]
            , (android.support.v7.widget.CardView) bindings[22]
            , (android.support.v7.widget.CardView) bindings[42]
            , (android.support.v7.widget.CardView) bindings[32]
            , (android.support.v4.widget.NestedScrollView) bindings[20]
            , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[18]
            , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[16]
            , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (com.dalvotix.csx.base.ui.widget.CustomRecycleView) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that were used to locate these bound views during mapping, leaving them
        // free once mapping is done.
        this.rtvActionEnd.setTag(null);
        this.rtvActionStart.setTag(null);
        this.rtvActionMiddle.setTag(null);
        this.stvInitAction.setTag(null);
        this.rvOrderItems.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.support.constraint.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvMoreItems.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTip.setTag(null);
        this.tvPayMethod.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPayRealPrice.setTag(null);
        this.tvReceiverAddress.setTag(null);
        this.tvReceiverAction.setTag(null);
        this.tvReceiverStore.setTag(null);
        this.tvReceiverUser.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every apply mask in
                // executeBindings includes 0x40, so this single bit selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every mask except the last includes, so a new view model re-reads every
     * observable. Each updateRegistration call in the next pass then moves the listeners from the
     * old model's fields to the new ones. With a null model, all reads stay null and the
     * registrations are dropped.
     */
    public void setViewModel(com.dalvotix.csx.order.viewmodel.OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOrderActions((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowOrderTip((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRealPayPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderItems((android.databinding.ObservableList<com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderResult((android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.OrderResultBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true to request a rebind; any
     * other field id is ignored. The four handlers below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelShowOrderActions(android.databinding.ObservableBoolean viewModelShowOrderActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrderTip(android.databinding.ObservableBoolean viewModelShowOrderTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealPayPrice(android.databinding.ObservableField<java.lang.String> viewModelRealPayPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItems(android.databinding.ObservableList<com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel> viewModelOrderItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderResult(android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.OrderResultBean> viewModelOrderResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        // A new formatter is made on each pass, but only when orderResult, the view model or the
        // initial bit is set (0x70), because only the price text needs it.
        DecimalFormat priceFormat = null;
        if ((dirtyFlags & 0x70L) != 0) {
            // read PriceFormatter.createFormatter()
            priceFormat = PriceFormatter.createFormatter();
        }
        // Locals start at null, false or 0, and 0 equals View.VISIBLE. Each view is written only
        // under the same mask that computed its value, so these defaults never reach a view whose
        // block was skipped.
        int viewModelOrderResultInitVisibility = 0;
        java.lang.String viewModelOrderResultPriceText = null;
        int viewModelOrderResultItemsVisibility = 0;
        java.lang.String viewModelOrderResultReceiverText = null;
        java.lang.String viewModelOrderResultGetSapSubCusName = null;
        java.lang.String viewModelOrderResultGetOrderNo = null;
        java.lang.String viewModelOrderResultGetOrderStatusDesc = null;
        java.lang.String viewModelOrderResultGetReceiveAddr = null;
        java.lang.String viewModelOrderResultGetPayModeDesc = null;
        java.lang.String viewModelRealPayPriceGet = null;
        int viewModelShowOrderTipVisibility = 0;
        int viewModelShowOrderActionsVisibility = 0;
        android.databinding.ObservableList<OrderDetailItemViewModel> viewModelOrderItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelInitActionClickCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelStartActionClickCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnRefreshCommand = null;

        // 0x7f covers all seven tracked bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is showCancelButton, the view model and the initial bit. For example, a change
            // to showCancelButton alone (0x1) runs this block and the 0x61 apply block, and
            // nothing else.
            if ((dirtyFlags & 0x61L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowOrderActions = null;
                    boolean viewModelShowOrderActionsGet = false;

                    if (viewModel != null) {
                        // read viewModel.showCancelButton
                        viewModelShowOrderActions = viewModel.showCancelButton;
                    }
                    // Ties listener slot 0 to the current ObservableBoolean; passing null drops
                    // whatever listener that slot held before.
                    updateRegistration(0, viewModelShowOrderActions);


                    if (viewModelShowOrderActions != null) {
                        // read viewModel.showCancelButton.get()
                        viewModelShowOrderActionsGet = viewModelShowOrderActions.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowOrderActionsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showCancelButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowOrderActionsVisibility = ((viewModelShowOrderActionsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, not observables, so replacing one on the same view
            // model is picked up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.undebuggedCommand, viewModel.refreshCommand, viewModel.confirmCommand
                        viewModelInitActionClickCommand = viewModel.undebuggedCommand;
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        viewModelStartActionClickCommand = viewModel.confirmCommand;
                    }
            }
            // canEditOrder decides tvOrderTip's visibility: true gives VISIBLE, while false or a
            // missing observable gives GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowOrderTip = null;
                    boolean viewModelShowOrderTipGet = false;

                    if (viewModel != null) {
                        // read viewModel.canEditOrder
                        viewModelShowOrderTip = viewModel.canEditOrder;
                    }
                    updateRegistration(1, viewModelShowOrderTip);


                    if (viewModelShowOrderTip != null) {
                        // read viewModel.canEditOrder.get()
                        viewModelShowOrderTipGet = viewModelShowOrderTip.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowOrderTipGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.canEditOrder.get() ? View.VISIBLE : View.GONE
                    viewModelShowOrderTipVisibility = ((viewModelShowOrderTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null totalPriceText, or a null value inside it, leaves the text null when it is
            // written to tvPayRealPrice.
            if ((dirtyFlags & 0x64L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelRealPayPrice = null;

                    if (viewModel != null) {
                        // read viewModel.totalPriceText
                        viewModelRealPayPrice = viewModel.totalPriceText;
                    }
                    updateRegistration(2, viewModelRealPayPrice);


                    if (viewModelRealPayPrice != null) {
                        // read viewModel.totalPriceText.get()
                        viewModelRealPayPriceGet = viewModelRealPayPrice.get();
                    }
            }
            // Only the list is registered for changes. itemBinding is read alongside it, and both
            // reach the RecyclerView adapter together under mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderItems, viewModel.itemBinding
                        viewModelOrderItems = viewModel.orderItems;
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                updateRegistration(3, viewModelOrderItems);
            }

            // Every derived order field is computed here, and the 0x70 apply block below writes
            // all of them at once.
            if ((dirtyFlags & 0x70L) != 0) {
                    android.databinding.ObservableField<OrderResultBean> viewModelOrderResult = null;
                    OrderResultBean viewModelOrderResultGet = null;
                    java.lang.String viewModelOrderResultGetReceiveUsername = null;
                    java.lang.String viewModelOrderResultGetOrderStatus = null;
                    List<OrderItemBean> viewModelOrderResultGetOrderItems = null;
                    float viewModelOrderResultGetSum = 0.0F;
                    java.lang.String viewModelOrderResultGetReceivePhone = null;

                    if (viewModel != null) {
                        // read viewModel.orderResult
                        viewModelOrderResult = viewModel.orderResult;
                    }
                    updateRegistration(4, viewModelOrderResult);


                    if (viewModelOrderResult != null) {
                        // read viewModel.orderResult.get()
                        viewModelOrderResultGet = viewModelOrderResult.get();
                    }


                    // With no bean, every field stays null, the sum stays 0 and the item list
                    // stays null; the steps below still run on those values.
                    if (viewModelOrderResultGet != null) {
                        viewModelOrderResultGetReceiveUsername = viewModelOrderResultGet.receiveUsername;
                        viewModelOrderResultGetSapSubCusName = viewModelOrderResultGet.sapSubCusName;
                        viewModelOrderResultGetOrderNo = viewModelOrderResultGet.orderNo;
                        viewModelOrderResultGetOrderStatusDesc = viewModelOrderResultGet.orderStatusDesc;
                        viewModelOrderResultGetSum = viewModelOrderResultGet.sum;
                        viewModelOrderResultGetReceivePhone = viewModelOrderResultGet.receivePhone;
                        viewModelOrderResultGetReceiveAddr = viewModelOrderResultGet.receiveAddr;
                        viewModelOrderResultGetPayModeDesc = viewModelOrderResultGet.payModeDesc;
                        viewModelOrderResultGetOrderStatus = viewModelOrderResultGet.orderStatus;
                        viewModelOrderResultGetOrderItems = viewModelOrderResultGet.orderItems;
                    }


                    // String concatenation turns a null name into the text null. For example, name
                    // A and phone 123 give A 123.
                    java.lang.String viewModelOrderResultReceiveUsernameSpace = viewModelOrderResultGetReceiveUsername + " ";
                    // read "INIT".equals(viewModel.orderResult.get().orderStatus)
                    boolean viewModelOrderResultGetOrderStatusEqualsINIT = "INIT".equals(viewModelOrderResultGetOrderStatus);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelOrderResultGetOrderStatusEqualsINIT) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    java.lang.String viewModelOrderResultFormattedSum = null;
                    if (priceFormat != null) {
                        // read priceFormat.format(viewModel.orderResult.get().sum)
                        viewModelOrderResultFormattedSum = priceFormat.format(viewModelOrderResultGetSum);
                    }
                    // A null item list counts as 0 items.
                    int viewModelOrderResultItemCount = viewModelOrderResultGetOrderItems != null ? viewModelOrderResultGetOrderItems.size() : 0;
                    viewModelOrderResultReceiverText = viewModelOrderResultReceiveUsernameSpace + viewModelOrderResultGetReceivePhone;
                    // read "INIT".equals(viewModel.orderResult.get().orderStatus) ? View.VISIBLE : View.GONE
                    viewModelOrderResultInitVisibility = ((viewModelOrderResultGetOrderStatusEqualsINIT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Prefixes one fixed character to the formatted sum, using priceFormat from
                    // the top of the method.
                    viewModelOrderResultPriceText = "\uffe5" + viewModelOrderResultFormattedSum;
                    // The threshold is 3: two items hide tvMoreItems, while three or more show it.
                    boolean viewModelOrderResultManyItems = viewModelOrderResultItemCount >= 3;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelOrderResultManyItems) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.orderResult.get().orderItems.size() >= 3 ? View.VISIBLE : View.GONE
                    viewModelOrderResultItemsVisibility = ((viewModelOrderResultManyItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Applies everything derived from orderResult. mboundView5 and stvInitAction share the
        // INIT visibility.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(viewModelOrderResultInitVisibility);
            this.stvInitAction.setVisibility(viewModelOrderResultInitVisibility);
            this.tvMoreItems.setVisibility(viewModelOrderResultItemsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, viewModelOrderResultGetOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, viewModelOrderResultGetOrderStatusDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMethod, viewModelOrderResultGetPayModeDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, viewModelOrderResultPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverAddress, viewModelOrderResultGetReceiveAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverStore, viewModelOrderResultGetSapSubCusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverUser, viewModelOrderResultReceiverText);
        }
        // showCancelButton controls rtvActionEnd, rtvActionMiddle and tvReceiverAction;
        // rtvActionStart is not affected.
        if ((dirtyFlags & 0x61L) != 0) {

            this.rtvActionEnd.setVisibility(viewModelShowOrderActionsVisibility);
            this.rtvActionMiddle.setVisibility(viewModelShowOrderActionsVisibility);
            this.tvReceiverAction.setVisibility(viewModelShowOrderActionsVisibility);
        }
        // Rebinds the click commands for rtvActionStart and stvInitAction, and the refresh command
        // for refreshLayout, with null for the second command argument.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rtvActionStart, viewModelStartActionClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvInitAction, viewModelInitActionClickCommand, false);
            com.dalvotix.csx.base.binding.refresh.RefreshBinding.bindRefreshCallbacks(this.refreshLayout, viewModelOnRefreshCommand, (me.goldze.mvvmhabit.binding.a.b_2) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Hands the list and item binding to the RecyclerView; the adapter, item ids and view
            // holder factory arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrderItems, viewModelItemBinding, viewModelOrderItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvOrderTip.setVisibility(viewModelShowOrderTipVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayRealPrice, viewModelRealPayPriceGet);
        }
        // This block runs only when 0x40 is set, meaning on the first pass or after invalidateAll,
        // and not on setViewModel or any observable change.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.tvReceiverAction, true, (Boolean)null);
        }
    }

}
