/*
 * Keeps the views of a goods summary screen in step with a GoodsSummaryTypeViewModel through
 * Android data binding. Setting the view model, or a change in one of five observables it exposes,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, then re-reads and rewrites only the views whose bit masks overlap them. Each observable is
 * registered in a numbered slot by updateRegistration, and onFieldChange maps that same slot
 * number back to its dirty bit. The slot numbers, the case labels and the bit layout listed at the
 * end of the class must therefore change together.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.binding.refresh.RefreshBinding;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.viewmodel.GoodsSummaryTypeViewModel;
import com.dalvotix.csx.order.viewmodel.item.GoodsSummaryItemViewModel;

public class GoodsSummaryTypeBindingImpl extends GoodsSummaryTypeBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this layout
     * itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives indexes 8 to 14 of the bindings array to views found by id. Indexes 0 to 7 are found
     * through their layout tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_goods_order_nums, 9);
        sViewsWithIds.put(R.id.tv_goods_order_price, 10);
        sViewsWithIds.put(R.id.v_row_line, 11);
        sViewsWithIds.put(R.id.view_status_container, 12);
        sViewsWithIds.put(R.id.tv_start_time_label, 13);
        sViewsWithIds.put(R.id.tv_end_time_label, 14);
    }
    /**
     * The ViewSwitcher at index 0 and the list at index 3 are held here rather than in the base
     * class; executeBindings writes to both.
     */
    private final ViewSwitcher statusSwitcher;
    private final CustomRecycleView goodsList;

    /**
     * The array size 15 passed to mapBindings must cover the highest index in use, which is 14
     * from sViewsWithIds.
     */
    public GoodsSummaryTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GoodsSummaryTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches the five cases in onFieldChange.
        // Each cast relies on that index holding a view of that type.
        super(bindingComponent, root, 5
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[6]
            , (SuperTextView) bindings[5]
            , (TwinklingRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (View) bindings[11]
            , (FrameLayout) bindings[12]
            );
        this.statusSwitcher = (ViewSwitcher) bindings[0];
        // Clears the lookup tags that mapBindings read, now that each bound view is held in a
        // field.
        this.statusSwitcher.setTag(null);
        this.goodsList = (CustomRecycleView) bindings[3];
        this.goodsList.setTag(null);
        this.firstSuperTextView.setTag(null);
        this.secondSuperTextView.setTag(null);
        this.thirdSuperTextView.setTag(null);
        this.refreshLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the initial-binding bit 0x40 instead of OR-ing it in. Every mask
     * tested in executeBindings includes 0x40, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((GoodsSummaryTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask except the initial-only 0x40, so a new view model, or null,
     * rebinds every model-driven view. With null, every read falls back to null, 0 or false.
     */
    public void setViewModel(GoodsSummaryTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsItems((android.databinding.ObservableList<GoodsSummaryItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only when fieldId is OrderBindingKeys.all, and
     * returns true so the base class requests a rebind; any other fieldId is ignored. For example,
     * an endDateText change sets 0x1.
     */
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPrice(android.databinding.ObservableField<String> ViewModelOrderPrice, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsItems(android.databinding.ObservableList<GoodsSummaryItemViewModel> ViewModelGoodsItems, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for another pass instead of being lost. All reads come first and all view writes
     * follow, each gated by a mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelStartTimeInPeriodTwo = null;
        java.lang.String viewModelEndTimeGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelEmptyCommand = null;
        int viewModelStatusGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<GoodsSummaryItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelResetCommand = null;
        int viewModelPeriodType = 0;
        boolean viewModelPeriodTypeCustom = false;
        GoodsSummaryTypeViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<GoodsSummaryItemViewModel> viewModelGoodsItems = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelLoadMoreCommand = null;
        android.databinding.ObservableField<String> viewModelStartTime = null;
        android.databinding.ObservableField<String> viewModelOrderPrice = null;
        java.lang.String viewModelStartTimeAndViewModelEndTimeInPeriodTwo = null;
        android.databinding.ObservableInt viewModelStatus = null;
        java.lang.String viewModelOrderPriceGet = null;
        android.databinding.ObservableField<String> viewModelEndTime = null;

        // 0x7f covers all seven flag bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x65 combines the initial, viewModel, startDateText and endDateText bits, and both
            // dates are re-read together because the range text needs both. Example: only
            // startDateText changes, so dirtyFlags is 0x4. This block runs, thirdSuperTextView
            // (0x64) and secondTextView (0x65) are rewritten, and secondSuperTextView (0x61) is
            // not.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndTime = viewModel.endDateText;
                        // read viewModel.startDateText
                        viewModelStartTime = viewModel.startDateText;
                    }
                    // Registering again on each pass moves the listener to whichever observable
                    // the current view model holds. A null observable leaves the slot without a
                    // listener.
                    updateRegistration(0, viewModelEndTime);
                    updateRegistration(2, viewModelStartTime);


                    // If an observable or its value is null, the read stays null, and the string
                    // concatenation below writes the text null in its place.
                    if (viewModelEndTime != null) {
                        // read viewModel.endDateText.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
                    if (viewModelStartTime != null) {
                        // read viewModel.startDateText.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }


                    // read viewModel.startDateText.get() + "至"
                    viewModelStartTimeInPeriodTwo = (viewModelStartTimeGet) + ("\u81f3");
                    // read (viewModel.startDateText.get() + "至") + (viewModel.endDateText.get())
                    viewModelStartTimeAndViewModelEndTimeInPeriodTwo = (viewModelStartTimeInPeriodTwo) + (viewModelEndTimeGet);
            }
            // 0x62 combines the initial, viewModel and emptyViewVisibility bits. A null view model
            // or observable leaves the status at 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelStatus = viewModel.emptyViewVisibility;
                    }
                    updateRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.emptyViewVisibility.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // 0x60 holds only the initial and viewModel bits, because the commands and periodType
            // are plain fields with no listener. Changing them on a live view model reaches the
            // views only after setViewModel or invalidateAll. secondTextView is later enabled only
            // when periodType equals 3, and a null view model leaves it at 0.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyCommand
                        viewModelEmptyCommand = viewModel.emptyCommand;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                        // read viewModel.periodType
                        viewModelPeriodType = viewModel.periodType;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }


                    // read viewModel.periodType == 3
                    viewModelPeriodTypeCustom = viewModelPeriodType == 3;
            }
            // 0x70 adds the items bit. Only the list is registered, so replacing itemBinding alone
            // does not trigger a rebind.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelGoodsItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelGoodsItems);
            }
            // 0x68 adds the totalText bit, and the value read here is later shown in
            // firstTextView.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalText
                        viewModelOrderPrice = viewModel.totalText;
                    }
                    updateRegistration(3, viewModelOrderPrice);


                    if (viewModelOrderPrice != null) {
                        // read viewModel.totalText.get()
                        viewModelOrderPriceGet = viewModelOrderPrice.get();
                    }
            }
        }
        // Passes statusSwitcher the emptyViewVisibility value read under the same 0x62 mask.
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.d.a_2.a(this.statusSwitcher, viewModelStatusGet);
        }
        // Gives goodsList the current item binding and list; both are null when the view model is
        // null.
        if ((dirtyFlags & 0x70L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelItemBinding, viewModelGoodsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The reset command goes to firstSuperTextView, the empty command goes to secondTextView,
        // and refreshLayout gets the refresh and load-more commands. All were read in the 0x60
        // block.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.firstSuperTextView, viewModelResetCommand, false);
            RefreshBinding.bindRefreshCallbacks(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            this.secondTextView.setEnabled(viewModelPeriodTypeCustom);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.secondTextView, viewModelEmptyCommand, false);
        }
        // Only the end date bit 0x1 (plus viewModel and initial) rewrites secondSuperTextView.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondSuperTextView, viewModelEndTimeGet);
        }
        // Only the start date bit 0x4 (plus viewModel and initial) rewrites thirdSuperTextView.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdSuperTextView, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelOrderPriceGet);
        }
        // Gated by 0x40 alone, so this call with constant arguments runs only on the first bind or
        // after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.firstTextView, 2, 0);
        }
        // Writes the combined start and end text built in the 0x65 read block.
        if ((dirtyFlags & 0x65L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelStartTimeAndViewModelEndTimeInPeriodTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateText
        flag 1 (0x2L): viewModel.emptyViewVisibility
        flag 2 (0x4L): viewModel.startDateText
        flag 3 (0x8L): viewModel.totalText
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
