/*
 * Binds one order list row to an OrderListItemViewModel. Two observables are watched: the order
 * field as local field 0 and the items list as local field 1. Their change callbacks, setViewModel
 * and invalidateAll each set a bit in mDirtyFlags, and a rebind follows. executeBindings snapshots
 * and clears the bits, then updates only the views whose inputs those bits cover: three labels
 * from the current order, the nested RecyclerView from itemBinding and items, and the row and
 * action button from two commands. The layout manager is set only on a full invalidate.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.viewmodel.TextItemViewModel;
import com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel;

import java.text.DecimalFormat;

public class OrderResultBinding extends OrderItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found through this id map; slots 1 to 5 are outside it, and slot 0 is
        // the root.
        sViewsWithIds.put(OrderResources.Id.v_total_tip, 6);
        sViewsWithIds.put(OrderResources.Id.v_line, 7);
        sViewsWithIds.put(OrderResources.Id.tv_order_create_time, 8);
        sViewsWithIds.put(OrderResources.Id.tv_order_pay_count_down, 9);
    }

    /**
     * Bits: 1 means the order field changed, 2 the items list changed, 4 a new view model, 8 a
     * full invalidate. The masks in executeBindings combine them: 12 (8|4) for the commands, 13
     * (8|4|1) for the order text, 14 (8|4|2) for the list, and 15 for any change.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutOrderList;

    public OrderResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the number of observables this binding can register: local field 0 for
        // viewModel.order and local field 1 for viewModel.items.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (SuperTextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[7]
                , (View) bindings[6]
        );
        this.layoutOrderList = (ConstraintLayout) bindings[0];
        this.layoutOrderList.setTag(null);
        recyclerView.setTag(null);
        actionButton.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. Masks 12, 13, 14 and 15 all include it, so every section runs,
            // along with the layout manager step that needs bit 8 alone.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 reruns the command, text and list sections, because masks 12, 13 and 14 all
            // contain it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices by registration slot; an unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeOrderResult((ObservableField) object, fieldId);
            case 1:
                return onChangeStatus((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderResult(ObservableField<OrderResultBean> OrderResult, int fieldId) {
        // Only whole-object notices (OrderBindingKeys.all) mark bit 1. A notice for a single
        // property returns false and leaves the labels as they are.
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableList<TextItemViewModel> Status, int fieldId) {
        // Marks bit 2, so only the adapter section (mask 14) reruns; other field ids are ignored.
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // the rebind therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListItemViewModel viewModel = this.viewModel;
        DecimalFormat decimalFormatterCreateFormatter = null;
        ObservableField<OrderResultBean> viewModelOrderResult = null;
        OrderResultBean viewModelOrderResultGet = null;
        float viewModelOrderResultGetTotalPurchaseQty = 0.0F;
        String viewModelOrderResultGetTotalPurchaseQtyFormat = null;
        String viewModelOrderResultGetOrderNo = null;
        String viewModelOrderResultGetOrderStatusDesc = null;
        String orderNoText = null;
        String totalCountText = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelPayClick = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelItemClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItemList = null;

        // The formatter is needed only for the order text, so it is built under the same mask 13;
        // on a list-only change (bits = 2), none is created.
        if ((dirtyFlags & 13L) != 0) {
            decimalFormatterCreateFormatter = PriceFormatter.createFormatter();
        }

        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelPayClick = viewModel.submitCommand;
                        // read viewModel.detailCommand
                        viewModelItemClick = viewModel.detailCommand;
                    }
            }
            // Example: setting a new order fires bit 1. Because 1 & 13 is nonzero, the text is
            // rebuilt here, while 1 & 12 and 1 & 14 are zero, so the commands and the adapter are
            // skipped.
            if ((dirtyFlags & 13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrderResult = viewModel.order;
                    }
                    // Re-registers slot 0 on whatever field the current view model holds. Swapping
                    // view models moves the listener to the new field, and a null view model
                    // registers null.
                    updateRegistration(0, viewModelOrderResult);


                    if (viewModelOrderResult != null) {
                        // read viewModel.order.get()
                        viewModelOrderResultGet = viewModelOrderResult.get();
                    }


                    // If the order field or its value is null, the quantity stays 0.0 and the
                    // status and number stay null.
                    if (viewModelOrderResultGet != null) {
                        // read viewModel.order.get().totalPurchaseQty
                        viewModelOrderResultGetTotalPurchaseQty = viewModelOrderResultGet.totalPurchaseQty;
                        // read viewModel.order.get().orderStatusDesc
                        viewModelOrderResultGetOrderStatusDesc = viewModelOrderResultGet.orderStatusDesc;
                        // read viewModel.order.get().orderNo
                        viewModelOrderResultGetOrderNo = viewModelOrderResultGet.orderNo;
                    }

                    if (decimalFormatterCreateFormatter != null) {
                        viewModelOrderResultGetTotalPurchaseQtyFormat = decimalFormatterCreateFormatter.format(viewModelOrderResultGetTotalPurchaseQty);
                    }

                    // Java concatenation accepts null parts and writes them as the text null; the
                    // same applies to a null formatted count in totalCountText.
                    orderNoText = ("订单号：") + (viewModelOrderResultGetOrderNo);
                    totalCountText = ("共") + (viewModelOrderResultGetTotalPurchaseQtyFormat) + ("件");
            }
            if ((dirtyFlags & 14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItemList = viewModel.items;
                    }
                    // Registers slot 1 on the items list so that list-level change notices reach
                    // onChangeStatus.
                    updateRegistration(1, viewModelItemList);
            }
        }

        if ((dirtyFlags & 12L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(layoutOrderList, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(actionButton, viewModelPayClick, false);
        }
        // Runs only on bit 8, which invalidateAll sets, including the call from the constructor,
        // so the layout manager isn't rebuilt on each data change. Its arguments are orientation 0
        // and reverse false.
        if ((dirtyFlags & 8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 14L) != 0) {
            // Passes null for the adapter, item ids and view holder factory, leaving those choices
            // to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The three labels are written together whenever the order may have changed; fifthLabel
        // receives orderStatusDesc unchanged, null included.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(firstLabel, totalCountText);
            TextViewBindingAdapter.setText(thirdLabel, orderNoText);
            TextViewBindingAdapter.setText(fifthLabel, viewModelOrderResultGetOrderStatusDesc);
        }
    }
}
